/*
 * Binds the activity's four view fields to layout views by id, and clears them again on unbind.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.MultiSampleVideo;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class OneToOneStudentActivityActivity_ViewBinding implements Unbinder {
  private OneToOneStudentActivityActivity target;

  @UiThread
  public OneToOneStudentActivityActivity_ViewBinding(OneToOneStudentActivityActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneToOneStudentActivityActivity_ViewBinding(OneToOneStudentActivityActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and names
    // the field in its error.
    target.videoStuPlay = Utils.findRequiredViewAsType(source, R.id.video_stuPlay, "field 'videoStuPlay'", MultiSampleVideo.class);
    target.recyclerMorePlay = Utils.findRequiredViewAsType(source, R.id.recycler_morePlay, "field 'recyclerMorePlay'", RecyclerView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OneToOneStudentActivityActivity target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected once the activity no longer uses them.
    target.videoStuPlay = null;
    target.recyclerMorePlay = null;
    target.tabs = null;
    target.vp = null;
  }
}

/*
 * Copies the lecture activity's layout views into its fields and clears them again on unbind. The
 * one-argument constructor searches from the window's decor view and hands off to the two-argument
 * form. That form looks up each view by resource id and casts it to the field's type. unbind works
 * once, because it drops the stored target first.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;

public class ClassDetailLectureActivity_ViewBinding implements Unbinder {
  private ClassDetailLectureActivity target;

  @UiThread
  public ClassDetailLectureActivity_ViewBinding(ClassDetailLectureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDetailLectureActivity_ViewBinding(ClassDetailLectureActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, naming the field in the
    // quoted description.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvTrainingTime = Utils.findRequiredViewAsType(source, R.id.tv_training_time, "field 'tvTrainingTime'", TextView.class);
    target.tvClassMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_class_member_count, "field 'tvClassMemberCount'", TextView.class);
    target.tvTrainingAddress = Utils.findRequiredViewAsType(source, R.id.tv_training_address, "field 'tvTrainingAddress'", TextView.class);
    // The field rvStudyOffline is bound to the view with id rv_offline_class; the field and id
    // names differ, so a layout change must keep that id.
    target.rvStudyOffline = Utils.findRequiredViewAsType(source, R.id.rv_offline_class, "field 'rvStudyOffline'", RecyclerView.class);
    target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
    target.swpieRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swpieRefreshLayout'", SwipeRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDetailLectureActivity target = this.target;
    // Calling unbind again after the target is cleared throws rather than nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tvClassName = null;
    target.tvTrainingTime = null;
    target.tvClassMemberCount = null;
    target.tvTrainingAddress = null;
    target.rvStudyOffline = null;
    target.nsvContainer = null;
    target.swpieRefreshLayout = null;
    target.rootView = null;
  }
}

/*
 * Butter Knife binding that finds the description TextView and the courseware RecyclerView in the
 * inflated view and assigns them to the fragment, then nulls them on unbind. A lookup throws with
 * the field's name when an id is missing or has the wrong type.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class MiniLiveIntroFragment_ViewBinding implements Unbinder {
  private MiniLiveIntroFragment target;

  @UiThread
  public MiniLiveIntroFragment_ViewBinding(MiniLiveIntroFragment target, View source) {
    this.target = target;

    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mRvCourseWares = Utils.findRequiredViewAsType(source, R.id.rv_course_wares, "field 'mRvCourseWares'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniLiveIntroFragment target = this.target;
    // A second unbind throws instead of passing quietly, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDescription = null;
    target.mRvCourseWares = null;
  }
}

/*
 * Looks up the intro fragment's description text view and courseware list in an inflated layout,
 * stores them on the fragment, and clears them again on unbind.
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

public class SerialCoursesIntroFragment_ViewBinding implements Unbinder {
  private SerialCoursesIntroFragment target;

  @UiThread
  public SerialCoursesIntroFragment_ViewBinding(SerialCoursesIntroFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not the expected type; the quoted field name goes
    // into that error message.
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mRvCourseWares = Utils.findRequiredViewAsType(source, R.id.rv_course_wares, "field 'mRvCourseWares'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerialCoursesIntroFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDescription = null;
    target.mRvCourseWares = null;
  }
}

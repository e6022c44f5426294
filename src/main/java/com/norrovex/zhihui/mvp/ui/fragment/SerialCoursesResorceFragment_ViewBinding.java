/*
 * Finds the courseware RecyclerView in the inflated layout, stores it on the fragment, and clears
 * it on unbind.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class SerialCoursesResorceFragment_ViewBinding implements Unbinder {
  private SerialCoursesResorceFragment target;

  @UiThread
  public SerialCoursesResorceFragment_ViewBinding(SerialCoursesResorceFragment target,
      View source) {
    this.target = target;

    // Throws when the id is missing or names a view that is not a RecyclerView.
    target.mRvCourseWares = Utils.findRequiredViewAsType(source, R.id.rv_course_wares, "field 'mRvCourseWares'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerialCoursesResorceFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCourseWares = null;
  }
}

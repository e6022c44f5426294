/*
 * Binds the lessons fragment's list and swipe-refresh views from the inflated layout onto its
 * fields, and releases them on unbind.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class SerialCoursesLessonsFragment_ViewBinding implements Unbinder {
  private SerialCoursesLessonsFragment target;

  @UiThread
  public SerialCoursesLessonsFragment_ViewBinding(SerialCoursesLessonsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain both views.
    target.mRvLessons = Utils.findRequiredViewAsType(source, R.id.rv_lessons, "field 'mRvLessons'", RecyclerView.class);
    target.mSrflLessons = Utils.findRequiredViewAsType(source, R.id.srfl_lessons, "field 'mSrflLessons'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerialCoursesLessonsFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLessons = null;
    target.mSrflLessons = null;
  }
}

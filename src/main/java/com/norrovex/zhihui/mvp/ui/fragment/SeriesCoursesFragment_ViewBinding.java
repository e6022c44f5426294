package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

/**
 * Binds SeriesCoursesFragment's fields.
 */
public class SeriesCoursesFragment_ViewBinding implements Unbinder {
  private SeriesCoursesFragment target;

  @UiThread
  public SeriesCoursesFragment_ViewBinding(SeriesCoursesFragment target, View source) {
    this.target = target;

    target.recyclerViewSeriesCourses = Utils.findRequiredViewAsType(source, R.id.recyclerView_series_courses, "field 'recyclerViewSeriesCourses'", RecyclerView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesCoursesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSeriesCourses = null;
    target.swiperefreshlayout = null;
  }
}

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
 * Binds AllCoursesFragment's fields.
 */
public class AllCoursesFragment_ViewBinding implements Unbinder {
  private AllCoursesFragment target;

  @UiThread
  public AllCoursesFragment_ViewBinding(AllCoursesFragment target, View source) {
    this.target = target;

    target.mRvAllCourse = Utils.findRequiredViewAsType(source, R.id.rv_all_course, "field 'mRvAllCourse'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCoursesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAllCourse = null;
    target.mSwipeRefresh = null;
  }
}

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
 * Binds FindLiveHomeFragment's fields.
 */
public class FindLiveHomeFragment_ViewBinding implements Unbinder {
  private FindLiveHomeFragment target;

  @UiThread
  public FindLiveHomeFragment_ViewBinding(FindLiveHomeFragment target, View source) {
    this.target = target;

    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.rcyFindLiveHome = Utils.findRequiredViewAsType(source, R.id.rcy_findLiveHome, "field 'rcyFindLiveHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindLiveHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefresh = null;
    target.rcyFindLiveHome = null;
  }
}

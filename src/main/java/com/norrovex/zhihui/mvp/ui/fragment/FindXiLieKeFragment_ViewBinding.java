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
 * Binds FindXiLieKeFragment's fields.
 */
public class FindXiLieKeFragment_ViewBinding implements Unbinder {
  private FindXiLieKeFragment target;

  @UiThread
  public FindXiLieKeFragment_ViewBinding(FindXiLieKeFragment target, View source) {
    this.target = target;

    target.rcyFindXiLie = Utils.findRequiredViewAsType(source, R.id.rcy_findXiLie, "field 'rcyFindXiLie'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindXiLieKeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyFindXiLie = null;
    target.mSwipeRefresh = null;
  }
}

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
 * Binds FindObjectFragment's fields.
 */
public class FindObjectFragment_ViewBinding implements Unbinder {
  private FindObjectFragment target;

  @UiThread
  public FindObjectFragment_ViewBinding(FindObjectFragment target, View source) {
    this.target = target;

    target.rcyFindhour = Utils.findRequiredViewAsType(source, R.id.rcy_findhour, "field 'rcyFindhour'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindObjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyFindhour = null;
    target.mSwipeRefresh = null;
  }
}

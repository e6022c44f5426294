/*
 * Connects TechnicalCaseListFragment's three annotated view fields to views in an inflated layout
 * and clears them again. The constructor looks up each view by ID in source. unbind nulls the
 * fields so the fragment stops holding them after its view is destroyed.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class TechnicalCaseListFragment_ViewBinding implements Unbinder {
  private TechnicalCaseListFragment target;

  @UiThread
  public TechnicalCaseListFragment_ViewBinding(TechnicalCaseListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this ID is missing or has another type, and
    // names the field in the message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalCaseListFragment target = this.target;
    // A second unbind call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.ivNoData = null;
  }
}

/*
 * Fills the fragment's swipe refresh layout, recycler view and no-data image fields from its
 * inflated layout, checking each view's id and type. unbind sets these fields to null, so fragment
 * code that runs after onDestroyView, such as a late network response, sees null views. A second
 * unbind finds no target and throws.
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

public class CreativeCollegeListFragment2_ViewBinding implements Unbinder {
  private CreativeCollegeListFragment2 target;

  @UiThread
  public CreativeCollegeListFragment2_ViewBinding(CreativeCollegeListFragment2 target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreativeCollegeListFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.ivNoData = null;
  }
}

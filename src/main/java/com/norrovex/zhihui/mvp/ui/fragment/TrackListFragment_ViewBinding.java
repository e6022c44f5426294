/*
 * Binds TrackListFragment's swipe-refresh layout and track list RecyclerView to views in the
 * inflated layout by ID, and clears both fields on unbind. The instance holds the target only
 * between construction and the first unbind call.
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

public class TrackListFragment_ViewBinding implements Unbinder {
  private TrackListFragment target;

  @UiThread
  public TrackListFragment_ViewBinding(TrackListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has a different type, so the layout must
    // contain both views.
    target.mSrlTrackList = Utils.findRequiredViewAsType(source, R.id.srl_track_list, "field 'mSrlTrackList'", SwipeRefreshLayout.class);
    target.mRvTrackList = Utils.findRequiredViewAsType(source, R.id.rv_track_list, "field 'mRvTrackList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackListFragment target = this.target;
    // Guards against unbinding twice: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlTrackList = null;
    target.mRvTrackList = null;
  }
}

/*
 * Binds and clears the RecommendationFragment's @BindView fields. The constructor looks up each of
 * the eight views in source by id. A view that is missing or of the wrong type makes the lookup
 * fail, with the quoted field name in the error. unbind() nulls the same fields and forgets the
 * target, so it can run only once.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.norrovex.zhihui.mvp.ui.widget.PullLeftToRefreshLayout;
import com.norrovex.zhihui.mvp.ui.widget.VerticalBannerView;

public class RecommendationFragment_ViewBinding implements Unbinder {
  private RecommendationFragment target;

  @UiThread
  public RecommendationFragment_ViewBinding(RecommendationFragment target, View source) {
    this.target = target;

    target.mStatusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'mStatusBar'");
    target.mTvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'mTvSuperText'", SuperTextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", LinearLayout.class);
    target.mRecylerSnap = Utils.findRequiredViewAsType(source, R.id.recyler_snap, "field 'mRecylerSnap'", RecyclerView.class);
    target.mVerticalBanner = Utils.findRequiredViewAsType(source, R.id.vertical_banner, "field 'mVerticalBanner'", VerticalBannerView.class);
    target.mTvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'mTvBanner'", TextView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadDataLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'mRefreshLayout'", PullLeftToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendationFragment target = this.target;
    // A second unbind() finds target already null and throws, which makes a double teardown fail
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTvSuperText = null;
    target.mTopbar = null;
    target.mRecylerSnap = null;
    target.mVerticalBanner = null;
    target.mTvBanner = null;
    target.loadView = null;
    target.mRefreshLayout = null;
  }
}

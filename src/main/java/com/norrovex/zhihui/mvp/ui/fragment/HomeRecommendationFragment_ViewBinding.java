package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds HomeRecommendationFragment's fields.
 */
public class HomeRecommendationFragment_ViewBinding implements Unbinder {
  private HomeRecommendationFragment target;

  @UiThread
  public HomeRecommendationFragment_ViewBinding(HomeRecommendationFragment target, View source) {
    this.target = target;

    target.rlvHomeRecommendation = Utils.findRequiredViewAsType(source, R.id.rlv_home_recommendation, "field 'rlvHomeRecommendation'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHomeRecommendation = null;
    target.smartRefresh = null;
  }
}

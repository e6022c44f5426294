/*
 * Binds six views of a VIPBuyActivity by id and wires the back and buy views to the activity's
 * onClick through debouncing listeners. The two clickable views are also kept in this object so
 * unbind can remove their listeners after it nulls the activity's fields. Any missing id or wrong
 * view class throws during binding, and unbind may run only once.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;

public class VIPBuyActivity_ViewBinding implements Unbinder {
  private VIPBuyActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View mBtnAppTopbarLeftView;

  private View mTvBuyVipView;

  @UiThread
  public VIPBuyActivity_ViewBinding(VIPBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPBuyActivity_ViewBinding(final VIPBuyActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View because it is used both for the typed field and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_app_topbar_left, "field 'mBtnAppTopbarLeft' and method 'onClick'");
    target.mBtnAppTopbarLeft = Utils.castView(view, R.id.btn_app_topbar_left, "field 'mBtnAppTopbarLeft'", ImageView.class);
    mBtnAppTopbarLeftView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before its posted reset runs,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'mTvVipTitle'", TextView.class);
    target.mRvPriceSwitch = Utils.findRequiredViewAsType(source, R.id.rv_priceSwitch, "field 'mRvPriceSwitch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_vip, "field 'mTvBuyVip' and method 'onClick'");
    target.mTvBuyVip = Utils.castView(view, R.id.tv_buy_vip, "field 'mTvBuyVip'", TextView.class);
    mTvBuyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLoadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mLoadDataLayout'", LoadDataLayout.class);
    target.tvSuper = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'tvSuper'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPBuyActivity target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAppTopbarLeft = null;
    target.mTvVipTitle = null;
    target.mRvPriceSwitch = null;
    target.mTvBuyVip = null;
    target.mLoadDataLayout = null;
    target.tvSuper = null;

    // Removing the listeners drops their references to the activity; the fields are then nulled so
    // a view is not held past unbind.
    mBtnAppTopbarLeftView.setOnClickListener(null);
    mBtnAppTopbarLeftView = null;
    mTvBuyVipView.setOnClickListener(null);
    mTvBuyVipView = null;
  }
}

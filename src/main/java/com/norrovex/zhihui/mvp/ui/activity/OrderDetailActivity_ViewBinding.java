/*
 * Connects OrderDetailActivity's annotated fields to views in its layout. The constructor looks up
 * each id under the given root, casts the view to the field's type and stores it. It also wires
 * the confirm button to target.onClick through a debouncing listener. unbind reverses all of this
 * by clearing the fields and the click listener, and it may be called only once.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  private View tvSureOrderView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // With no root view given, the search runs from the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

      // Each lookup fails with an exception if the id is missing or the view has the wrong type.
      // The quoted text names the field in that error.
      target.mIvConver = Utils.findRequiredViewAsType(source, R.id.iv_conver, "field 'mIvConver'", ImageView.class);
      target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
      target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
      target.mTvRefundWhy = Utils.findRequiredViewAsType(source, R.id.tv_refund_why, "field 'mTvRefundWhy'", TextView.class);
      target.mTvRefundMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_title, "field 'mTvRefundMoneyTitle'", TextView.class);
      target.mTvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'mTvRefundMoney'", TextView.class);
      target.mTvOrderInstructionsTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_instructions_title, "field 'mTvOrderInstructionsTitle'", TextView.class);
      target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
      target.mTvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'mTvPaymentTime'", TextView.class);
      // The raw view is also kept in tvSureOrderView, so unbind can still remove its listener
      // after the activity field is cleared.
      View view = Utils.findRequiredView(source, R.id.tv_sure_order, "field 'mTvSureOrder' and method 'onClick'");
      target.mTvSureOrder = Utils.castView(view, R.id.tv_sure_order, "field 'mTvSureOrder'", TextView.class);
      tvSureOrderView = view;
      // The debouncing listener ignores rapid repeated clicks before passing a click to the
      // activity's onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
      target.tvSuper = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'tvSuper'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvConver = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvRefundWhy = null;
    target.mTvRefundMoneyTitle = null;
    target.mTvRefundMoney = null;
    target.mTvOrderInstructionsTitle = null;
    target.mTvOrderNumber = null;
    target.mTvPaymentTime = null;
    target.mTvSureOrder = null;
    target.tvSuper = null;

    tvSureOrderView.setOnClickListener(null);
    tvSureOrderView = null;
  }
}

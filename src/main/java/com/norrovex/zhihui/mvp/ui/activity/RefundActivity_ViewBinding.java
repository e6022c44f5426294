/*
 * Connects RefundActivity's view fields and click handler to the inflated layout. The constructor
 * finds each view by id under source, assigns it to the matching field on target, and gives the
 * reason and confirm views a DebouncingOnClickListener that forwards to target.onClick. unbind
 * reverses this by clearing the fields and detaching the listeners, so it can run only once.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  /**
   * Kept so unbind can detach the click listener from the reason view.
   */
  private View refundWhyClickView;

  private View sureOrderClickView;

  @UiThread
  public RefundActivity_ViewBinding(RefundActivity target) {
    // Uses the window's decor view as the root, so the call must come after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, and the
    // quoted field name appears in that error.
    target.mIvConver = Utils.findRequiredViewAsType(source, R.id.iv_conver, "field 'mIvConver'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.tvSuper = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'tvSuper'", SuperTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refund_why, "field 'mTvRefundWhy' and method 'onClick'");
    target.mTvRefundWhy = Utils.castView(view, R.id.tv_refund_why, "field 'mTvRefundWhy'", TextView.class);
    refundWhyClickView = view;
    // ButterKnife's debouncing listener ignores a click that comes straight after one it has just
    // handled, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRefundMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_title, "field 'mTvRefundMoneyTitle'", TextView.class);
    target.mTvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'mTvRefundMoney'", TextView.class);
    target.mTvRefundInstructionsTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_instructions_title, "field 'mTvRefundInstructionsTitle'", TextView.class);
    target.mTvRefundInstructions = Utils.findRequiredViewAsType(source, R.id.tv_refund_instructions, "field 'mTvRefundInstructions'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_order, "field 'mTvSureOrder' and method 'onClick'");
    target.mTvSureOrder = Utils.castView(view, R.id.tv_sure_order, "field 'mTvSureOrder'", TextView.class);
    sureOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundActivity target = this.target;
    // A second call throws because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvConver = null;
    target.mTvName = null;
    target.tvSuper = null;
    target.mTvPrice = null;
    target.mTvRefundWhy = null;
    target.mTvRefundMoneyTitle = null;
    target.mTvRefundMoney = null;
    target.mTvRefundInstructionsTitle = null;
    target.mTvRefundInstructions = null;
    target.mTvSureOrder = null;

    // Detaching the listeners drops the views' references to the inner classes that hold target.
    refundWhyClickView.setOnClickListener(null);
    refundWhyClickView = null;
    sureOrderClickView.setOnClickListener(null);
    sureOrderClickView = null;
  }
}

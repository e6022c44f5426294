/*
 * Wires a RefundDetailActivity's view fields to the views in its layout, routes taps on the
 * confirm-order view to the activity's onClick, and undoes all of it on unbind. The one-argument
 * constructor searches the window's decor view, and the two-argument one does the lookups. Each
 * lookup throws if the id is missing or the view has another type. The binding keeps the activity
 * and the clickable view so that unbind can clear both, and unbind may run only once.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private RefundDetailActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View view7f0801db;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // Uses the whole window hierarchy as the search root, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvRefundState = Utils.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'mTvRefundState'", TextView.class);
    target.mTvRefundStateInstructions = Utils.findRequiredViewAsType(source, R.id.tv_refund_state_instructions, "field 'mTvRefundStateInstructions'", TextView.class);
    target.mLinearRefund = Utils.findRequiredViewAsType(source, R.id.linear_refund, "field 'mLinearRefund'", LinearLayout.class);
    target.mIvConver = Utils.findRequiredViewAsType(source, R.id.iv_conver, "field 'mIvConver'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvRefundWhy = Utils.findRequiredViewAsType(source, R.id.tv_refund_why, "field 'mTvRefundWhy'", TextView.class);
    target.mTvRefundMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_title, "field 'mTvRefundMoneyTitle'", TextView.class);
    target.mTvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'mTvRefundMoney'", TextView.class);
    target.tvSuper = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'tvSuper'", SuperTextView.class);
    target.mTvRefundInstructionsTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_instructions_title, "field 'mTvRefundInstructionsTitle'", TextView.class);
    target.mTvRefundInstructions = Utils.findRequiredViewAsType(source, R.id.tv_refund_instructions, "field 'mTvRefundInstructions'", TextView.class);
    // Looked up untyped first because the same view is used twice: it is cast into the field and
    // it is given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_sure_order, "field 'mTvSureOrder' and method 'onClick'");
    target.mTvSureOrder = Utils.castView(view, R.id.tv_sure_order, "field 'mTvSureOrder'", TextView.class);
    view7f0801db = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // does not run onClick twice.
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
    RefundDetailActivity target = this.target;
    // Reading and then nulling target makes a second call throw here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRefundState = null;
    target.mTvRefundStateInstructions = null;
    target.mLinearRefund = null;
    target.mIvConver = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvRefundWhy = null;
    target.mTvRefundMoneyTitle = null;
    target.mTvRefundMoney = null;
    target.tvSuper = null;
    target.mTvRefundInstructionsTitle = null;
    target.mTvRefundInstructions = null;
    target.mTvSureOrder = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the view
    // can no longer call back into it.
    view7f0801db.setOnClickListener(null);
    view7f0801db = null;
  }
}

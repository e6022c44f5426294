/*
 * Connects the payment screen's layout views to PayActivity's fields and clears them again later.
 * The constructor looks up eighteen view ids under a root view and stores each one, already typed,
 * in a field of the activity. unbind sets all of those fields back to null and drops the activity
 * reference. Binding needs the layout to be in place, and unbind can run only once for each
 * binding.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is null after unbind, which is how a second unbind is
   * detected.
   */
  private PayActivity target;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content; the content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing under
    // source or the view is not of the given class, so a layout edit that drops or retypes a view
    // fails at bind time rather than later.
    target.mTvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'mTvSuperText'", SuperTextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", LinearLayout.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mTvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'mTvPayTitle'", TextView.class);
    target.mTvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'mTvSpecification'", TextView.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'mTvPayPrice'", TextView.class);
    target.mTvCouponsName = Utils.findRequiredViewAsType(source, R.id.tv_coupons_name, "field 'mTvCouponsName'", TextView.class);
    target.mRlCoupons = Utils.findRequiredViewAsType(source, R.id.rl_coupons, "field 'mRlCoupons'", RelativeLayout.class);
    target.mEditStudyNumber = Utils.findRequiredViewAsType(source, R.id.edit_study_number, "field 'mEditStudyNumber'", EditText.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mRadioZfbPay = Utils.findRequiredViewAsType(source, R.id.radio_zfb_pay, "field 'mRadioZfbPay'", RadioButton.class);
    target.mRadioWxPay = Utils.findRequiredViewAsType(source, R.id.radio_wx_pay, "field 'mRadioWxPay'", RadioButton.class);
    target.mRadiGroupPay = Utils.findRequiredViewAsType(source, R.id.radiGroup_pay, "field 'mRadiGroupPay'", RadioGroup.class);
    target.mTvSurePayMoney = Utils.findRequiredViewAsType(source, R.id.tv_sure_pay_money, "field 'mTvSurePayMoney'", TextView.class);
    target.mTvMakeSureOrder = Utils.findRequiredViewAsType(source, R.id.tv_make_sure_order, "field 'mTvMakeSureOrder'", TextView.class);
    target.mLoadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mLoadView'", LoadDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // A second call finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity no longer holds any view from this layout after
    // unbinding.
    target.mTvSuperText = null;
    target.mTopbar = null;
    target.mTvOrderNumber = null;
    target.mIvCover = null;
    target.mTvPayTitle = null;
    target.mTvSpecification = null;
    target.mTvOriginalPrice = null;
    target.mTvPayPrice = null;
    target.mTvCouponsName = null;
    target.mRlCoupons = null;
    target.mEditStudyNumber = null;
    target.mTvPayMoney = null;
    target.mRadioZfbPay = null;
    target.mRadioWxPay = null;
    target.mRadiGroupPay = null;
    target.mTvSurePayMoney = null;
    target.mTvMakeSureOrder = null;
    target.mLoadView = null;
  }
}

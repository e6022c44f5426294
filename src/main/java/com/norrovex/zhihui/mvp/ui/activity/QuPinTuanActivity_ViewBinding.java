/*
 * Wires views from QuPinTuanActivity's layout into the activity's fields and later releases them.
 * The constructor looks up each view by resource ID under a root view, checks it against the
 * declared widget type and assigns it to the matching target field. unbind nulls the same fields
 * so the activity no longer holds view references. Binding happens at construction, and unbind can
 * succeed only once per instance.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class QuPinTuanActivity_ViewBinding implements Unbinder {
  private QuPinTuanActivity target;

  @UiThread
  public QuPinTuanActivity_ViewBinding(QuPinTuanActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuPinTuanActivity_ViewBinding(QuPinTuanActivity target, View source) {
    // Kept so unbind knows which activity to clear; a null value later marks the binding as
    // released.
    this.target = target;

    // statusBar is looked up as a plain View with no type check, unlike the other fields. Each
    // required lookup throws if the ID is absent under source, and the quoted field name goes into
    // that error message.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The class argument is checked against the found view, so a widget of another type in the
    // layout makes the lookup throw instead of assigning.
    target.tvSuper = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'tvSuper'", SuperTextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
    target.tvDingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tvDingdan'", TextView.class);
    target.ivImgHead = Utils.findRequiredViewAsType(source, R.id.iv_img_head, "field 'ivImgHead'", ImageView.class);
    target.tvMmzf = Utils.findRequiredViewAsType(source, R.id.tv_mmzf, "field 'tvMmzf'", TextView.class);
    target.radioZffs = Utils.findRequiredViewAsType(source, R.id.radio_zffs, "field 'radioZffs'", RadioGroup.class);
    target.tvSjzfje = Utils.findRequiredViewAsType(source, R.id.tv_sjzfje, "field 'tvSjzfje'", TextView.class);
    target.btnQrdd = Utils.findRequiredViewAsType(source, R.id.btn_qrdd, "field 'btnQrdd'", QMUIRoundButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDdzfje = Utils.findRequiredViewAsType(source, R.id.tv_ddzfje, "field 'tvDdzfje'", TextView.class);
    target.radioYezf = Utils.findRequiredViewAsType(source, R.id.radio_yezf, "field 'radioYezf'", RadioButton.class);
    target.radioWxzf = Utils.findRequiredViewAsType(source, R.id.radio_wxzf, "field 'radioWxzf'", RadioButton.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totalMonrey, "field 'tvTotalMoney'", TextView.class);
    target.tvYhq = Utils.findRequiredViewAsType(source, R.id.tv_yhq, "field 'tvYhq'", TextView.class);
    target.btnYhq = Utils.findRequiredViewAsType(source, R.id.btn_yhq, "field 'btnYhq'", QMUIRoundButton.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    target.mBtnDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.btn_discountCoupon, "field 'mBtnDiscountCoupon'", QMUIRoundButton.class);
    target.mTvDiscountCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_discountCoupon_price, "field 'mTvDiscountCouponPrice'", TextView.class);
    target.mRlDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.rl_discountCoupon, "field 'mRlDiscountCoupon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the resets below still reach the activity.
    QuPinTuanActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added to one list must
    // also be added to the other.
    target.statusBar = null;
    target.tvSuper = null;
    target.topbar = null;
    target.tvDingdan = null;
    target.ivImgHead = null;
    target.tvMmzf = null;
    target.radioZffs = null;
    target.tvSjzfje = null;
    target.btnQrdd = null;
    target.tvName = null;
    target.tvDdzfje = null;
    target.radioYezf = null;
    target.radioWxzf = null;
    target.tvTotalMoney = null;
    target.tvYhq = null;
    target.btnYhq = null;
    target.loadDataLayout = null;
    target.mBtnDiscountCoupon = null;
    target.mTvDiscountCouponPrice = null;
    target.mRlDiscountCoupon = null;
  }
}

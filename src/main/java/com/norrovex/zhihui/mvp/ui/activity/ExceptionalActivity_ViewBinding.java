/*
 * Butter Knife binding for ExceptionalActivity. The constructor looks up eight views by id in the
 * given root and assigns them to the activity's fields, and unbind sets them back to null. The
 * one-argument constructor uses the window's decor view as that root. Every lookup is required, so
 * a missing id or a view of the wrong type fails the binding instead of leaving a null field.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class ExceptionalActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks the binding as cleared.
   */
  private ExceptionalActivity target;

  @UiThread
  public ExceptionalActivity_ViewBinding(ExceptionalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionalActivity_ViewBinding(ExceptionalActivity target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mRadioZfbPay = Utils.findRequiredViewAsType(source, R.id.radio_zfb_pay, "field 'mRadioZfbPay'", RadioButton.class);
    target.mRadioWxPay = Utils.findRequiredViewAsType(source, R.id.radio_wx_pay, "field 'mRadioWxPay'", RadioButton.class);
    target.mRadiGroupPay = Utils.findRequiredViewAsType(source, R.id.radiGroup_pay, "field 'mRadiGroupPay'", RadioGroup.class);
    target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'mTvPayWay'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mEidtMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'mEidtMoney'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionalActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvMoney = null;
    target.mRadioZfbPay = null;
    target.mRadioWxPay = null;
    target.mRadiGroupPay = null;
    target.mTvPayWay = null;
    target.mTvCancel = null;
    target.mEidtMoney = null;
  }
}

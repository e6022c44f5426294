/*
 * Connects MoneyTopUpActivity's annotated fields to views in its layout. The constructor looks up
 * each id in a source view and stores the result in the matching activity field. It also attaches
 * a debounced click listener to btn_pay that calls the activity's onClick. unbind nulls every
 * field and removes that listener, and it works only once because the first call clears the target
 * reference.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MoneyTopUpActivity_ViewBinding implements Unbinder {
  private MoneyTopUpActivity target;

  /**
   * Kept apart from target.btnPay so that unbind can still detach the listener after the field is
   * nulled.
   */
  private View btnPayView;

  @UiThread
  public MoneyTopUpActivity_ViewBinding(MoneyTopUpActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyTopUpActivity_ViewBinding(final MoneyTopUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing, so a
    // layout lacking any of these views fails here rather than later with a null.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.ivImgHead = Utils.findRequiredViewAsType(source, R.id.iv_img_head, "field 'ivImgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.radioSanshi = Utils.findRequiredViewAsType(source, R.id.radio_sanshi, "field 'radioSanshi'", RadioButton.class);
    target.radioWushi = Utils.findRequiredViewAsType(source, R.id.radio_wushi, "field 'radioWushi'", RadioButton.class);
    target.radioYibai = Utils.findRequiredViewAsType(source, R.id.radio_yibai, "field 'radioYibai'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.editOtherMoney = Utils.findRequiredViewAsType(source, R.id.edit_other_money, "field 'editOtherMoney'", EditText.class);
    target.tvActualMoney = Utils.findRequiredViewAsType(source, R.id.tv_actual_money, "field 'tvActualMoney'", TextView.class);
    target.radioZfbPay = Utils.findRequiredViewAsType(source, R.id.radio_zfb_pay, "field 'radioZfbPay'", RadioButton.class);
    target.radioWxPay = Utils.findRequiredViewAsType(source, R.id.radio_wx_pay, "field 'radioWxPay'", RadioButton.class);
    target.radiGroupPay = Utils.findRequiredViewAsType(source, R.id.radiGroup_pay, "field 'radiGroupPay'", RadioGroup.class);
    // The pay button is looked up once and then cast, because the same view feeds both the btnPay
    // field and the onClick handler.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", QMUIRoundButton.class);
    btnPayView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap triggers one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyTopUpActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivImgHead = null;
    target.tvName = null;
    target.radioSanshi = null;
    target.radioWushi = null;
    target.radioYibai = null;
    target.radioGroup = null;
    target.editOtherMoney = null;
    target.tvActualMoney = null;
    target.radioZfbPay = null;
    target.radioWxPay = null;
    target.radiGroupPay = null;
    target.btnPay = null;
    target.tvReturn = null;
    target.tvTitle = null;

    // Removing the listener drops its reference to the activity.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}

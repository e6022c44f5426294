/*
 * Looks up the coupon dialog's RecyclerView and close TextView in a given view and stores them in
 * the dialog's fields, failing if either is missing or of another type. Unbind nulls both fields
 * and may run only once; a second call throws.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class CouponsDialog_ViewBinding implements Unbinder {
  private CouponsDialog target;

  @UiThread
  public CouponsDialog_ViewBinding(CouponsDialog target, View source) {
    this.target = target;

    target.mRvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'mRvCoupons'", RecyclerView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCoupons = null;
    target.mTvClose = null;
  }
}

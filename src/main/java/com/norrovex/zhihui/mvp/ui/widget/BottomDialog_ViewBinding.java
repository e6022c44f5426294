/*
 * Fills BottomDialog's five view fields from a source view and clears them again on unbind, so the
 * fields are only usable between the two calls.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class BottomDialog_ViewBinding implements Unbinder {
  private BottomDialog target;

  @UiThread
  public BottomDialog_ViewBinding(BottomDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that message.
    target.mLinearWechat = Utils.findRequiredViewAsType(source, R.id.linear_wechat, "field 'mLinearWechat'", LinearLayout.class);
    target.mLinearWechatFirents = Utils.findRequiredViewAsType(source, R.id.linear_wechat_firents, "field 'mLinearWechatFirents'", LinearLayout.class);
    target.mLinearQq = Utils.findRequiredViewAsType(source, R.id.linear_qq, "field 'mLinearQq'", LinearLayout.class);
    target.mLinearReport = Utils.findRequiredViewAsType(source, R.id.linear_report, "field 'mLinearReport'", LinearLayout.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearWechat = null;
    target.mLinearWechatFirents = null;
    target.mLinearQq = null;
    target.mLinearReport = null;
    target.mTvCancel = null;
  }
}

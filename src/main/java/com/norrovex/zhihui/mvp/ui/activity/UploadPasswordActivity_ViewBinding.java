/*
 * Binds the fields of an UploadPasswordActivity to layout views and wires the request-code and
 * finish buttons to its onClick. Those two views are also kept here so unbind can later remove
 * their listeners. unbind nulls every bound field, detaches both listeners and throws if called a
 * second time.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;

public class UploadPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * caught.
   */
  private UploadPasswordActivity target;

  /**
   * Kept only so unbind can detach the listener set on the request-code view; the next field does
   * the same for the finish view.
   */
  private View view7f090687;

  private View view7f09066a;

  @UiThread
  public UploadPasswordActivity_ViewBinding(UploadPasswordActivity target) {
    // With no source given, lookups run against the decor view, so the layout must already be set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPasswordActivity_ViewBinding(final UploadPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mEditNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'mEditNumber'", EditText.class);
    target.mLinearNum = Utils.findRequiredViewAsType(source, R.id.linear_num, "field 'mLinearNum'", LinearLayout.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", EditText.class);
    // One lookup serves both the field and the click binding, so a missing view's error names
    // both; castView then checks the class.
    view = Utils.findRequiredView(source, R.id.tv_requestCode, "field 'mTvRequestCode' and method 'onClick'");
    target.mTvRequestCode = Utils.castView(view, R.id.tv_requestCode, "field 'mTvRequestCode'", TextView.class);
    view7f090687 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onClick, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLinearCode = Utils.findRequiredViewAsType(source, R.id.linear_code, "field 'mLinearCode'", LinearLayout.class);
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'mEditPwd'", EditText.class);
    target.mLinearPwd = Utils.findRequiredViewAsType(source, R.id.linear_pwd, "field 'mLinearPwd'", LinearLayout.class);
    target.mEditPwdTwo = Utils.findRequiredViewAsType(source, R.id.edit_pwd_two, "field 'mEditPwdTwo'", EditText.class);
    target.mLinearPwdTwo = Utils.findRequiredViewAsType(source, R.id.linear_pwd_two, "field 'mLinearPwdTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_over, "field 'mTvOver' and method 'onClick'");
    target.mTvOver = Utils.castView(view, R.id.tv_over, "field 'mTvOver'", TextView.class);
    view7f09066a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPasswordActivity target = this.target;
    // target is nulled on the next line, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mEditNumber = null;
    target.mLinearNum = null;
    target.mEditCode = null;
    target.mTvRequestCode = null;
    target.mLinearCode = null;
    target.mEditPwd = null;
    target.mLinearPwd = null;
    target.mEditPwdTwo = null;
    target.mLinearPwdTwo = null;
    target.mTvOver = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes after unbinding.
    view7f090687.setOnClickListener(null);
    view7f090687 = null;
    view7f09066a.setOnClickListener(null);
    view7f09066a = null;
  }
}

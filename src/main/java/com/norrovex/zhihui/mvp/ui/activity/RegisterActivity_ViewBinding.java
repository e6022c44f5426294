/*
 * Connects a RegisterActivity's views to its fields and sends taps on four views to its onClick,
 * then undoes both in unbind. The constructor looks up each id under one root and fails fast on a
 * missing id or a wrong type. It keeps every tapped view in its own field so unbind can detach the
 * listeners.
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

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind call is detected.
   */
  private RegisterActivity target;

  private View registerClickView;

  private View readAgreementClickView;

  private View requestCodeClickView;

  /**
   * tv_read_aprivacy has no activity field, so this is the only reference unbind can use to clear
   * its listener.
   */
  private View readPrivacyClickView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the whole window from its decor view, so setContentView must already have run or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the quoted field when the id is missing
    // or the view has another class.
    target.mStatusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'mStatusBar'");
    target.mTvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'mTvSuperText'", SuperTextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", LinearLayout.class);
    target.mEidtName = Utils.findRequiredViewAsType(source, R.id.eidt_name, "field 'mEidtName'", EditText.class);
    target.mLinearName = Utils.findRequiredViewAsType(source, R.id.linear_name, "field 'mLinearName'", LinearLayout.class);
    target.mEidtNumber = Utils.findRequiredViewAsType(source, R.id.eidt_number, "field 'mEidtNumber'", EditText.class);
    target.mLinearNum = Utils.findRequiredViewAsType(source, R.id.linear_num, "field 'mLinearNum'", LinearLayout.class);
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.eidt_pwd, "field 'mEditPwd'", EditText.class);
    target.mLinearPwd = Utils.findRequiredViewAsType(source, R.id.linear_pwd, "field 'mLinearPwd'", LinearLayout.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.eidt_code, "field 'mEditCode'", EditText.class);
    target.mLinearCode = Utils.findRequiredViewAsType(source, R.id.linear_code, "field 'mLinearCode'", LinearLayout.class);
    // One lookup serves the field, the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    registerClickView = view;
    // DebouncingOnClickListener ignores a tap that follows one it has just handled; all four
    // listeners call the same onClick, which can tell them apart only by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_agreement, "field 'mTvReadAgreement' and method 'onClick'");
    target.mTvReadAgreement = Utils.castView(view, R.id.tv_read_agreement, "field 'mTvReadAgreement'", TextView.class);
    readAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_requestCode, "field 'mTvRequestCode' and method 'onClick'");
    target.mTvRequestCode = Utils.castView(view, R.id.tv_requestCode, "field 'mTvRequestCode'", TextView.class);
    requestCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only binding: no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_read_aprivacy, "method 'onClick'");
    readPrivacyClickView = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later call fails the check above.
    this.target = null;

    // Leaves the activity with no references to this layout's views.
    target.mStatusBar = null;
    target.mTvSuperText = null;
    target.mTopbar = null;
    target.mEidtName = null;
    target.mLinearName = null;
    target.mEidtNumber = null;
    target.mLinearNum = null;
    target.mEditPwd = null;
    target.mLinearPwd = null;
    target.mEditCode = null;
    target.mLinearCode = null;
    target.mTvRegister = null;
    target.mTvReadAgreement = null;
    target.mTvRequestCode = null;

    // Each anonymous listener captures the activity, so listeners are removed to stop a surviving
    // view from calling onClick or keeping the activity reachable.
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    readAgreementClickView.setOnClickListener(null);
    readAgreementClickView = null;
    requestCodeClickView.setOnClickListener(null);
    requestCodeClickView = null;
    readPrivacyClickView.setOnClickListener(null);
    readPrivacyClickView = null;
  }
}

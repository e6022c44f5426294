/*
 * Connects LoginActivity to its layout. The constructor looks up each required id in the source
 * view, casts it and writes it into the activity's fields, and gives the four tappable text views
 * click listeners that all forward to onClick. unbind reverses this: it clears the fields, removes
 * the listeners and drops its own references. It works once per binding, and a second unbind
 * throws.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The listener-bearing views are kept here so unbind can remove their listeners.
   */
  private View mLoginView;

  private View mNoPwdView;

  private View mRecordNumView;

  private View mCodeLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws immediately and names the field in the
    // message.
    target.mEditNub = Utils.findRequiredViewAsType(source, R.id.edit_nub, "field 'mEditNub'", EditText.class);
    target.mLinearNum = Utils.findRequiredViewAsType(source, R.id.linear_num, "field 'mLinearNum'", LinearLayout.class);
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'mEditPwd'", EditText.class);
    target.mLinearPwd = Utils.findRequiredViewAsType(source, R.id.linear_pwd, "field 'mLinearPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onClick'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    mLoginView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, which keeps a double tap from sending two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_pwd, "field 'mTvNoPwd' and method 'onClick'");
    target.mTvNoPwd = Utils.castView(view, R.id.tv_no_pwd, "field 'mTvNoPwd'", TextView.class);
    mNoPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_num, "field 'mTvRecordNum' and method 'onClick'");
    target.mTvRecordNum = Utils.castView(view, R.id.tv_record_num, "field 'mTvRecordNum'", TextView.class);
    mRecordNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'mTvCodeLogin' and method 'onClick'");
    target.mTvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'mTvCodeLogin'", TextView.class);
    mCodeLoginView = view;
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
    LoginActivity target = this.target;
    // The target is used as the "bound" marker: null means already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditNub = null;
    target.mLinearNum = null;
    target.mEditPwd = null;
    target.mLinearPwd = null;
    target.mTvLogin = null;
    target.mTvNoPwd = null;
    target.mTvRecordNum = null;
    target.mTvCodeLogin = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    mLoginView.setOnClickListener(null);
    mLoginView = null;
    mNoPwdView.setOnClickListener(null);
    mNoPwdView = null;
    mRecordNumView.setOnClickListener(null);
    mRecordNumView = null;
    mCodeLoginView.setOnClickListener(null);
    mCodeLoginView = null;
  }
}

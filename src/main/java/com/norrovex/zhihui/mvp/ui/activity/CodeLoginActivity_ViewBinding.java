/*
 * Connects a CodeLoginActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's field and routes clicks on four views to the activity's onClick, and unbind
 * reverses all of this. Each required lookup throws when an id is missing or names a view of the
 * wrong type, and the field text in the call appears in that error.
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

public class CodeLoginActivity_ViewBinding implements Unbinder {
  private CodeLoginActivity target;

  /**
   * The four click targets are held only so that unbind can detach their listeners.
   */
  private View viewRequestCode;

  private View viewCodeLogin;

  private View viewNoPwd;

  private View viewGotoPhotoLogin;

  @UiThread
  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    // view is reused for each id that needs both a field and a click listener, because it is first
    // cast into the field and then given the listener.
    View view;
    target.mStatusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'mStatusBar'");
    target.mTvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'mTvSuperText'", SuperTextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", LinearLayout.class);
    target.mEidtNumber = Utils.findRequiredViewAsType(source, R.id.eidt_number, "field 'mEidtNumber'", EditText.class);
    target.mLinearNum = Utils.findRequiredViewAsType(source, R.id.linear_num, "field 'mLinearNum'", LinearLayout.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.eidt_code, "field 'mEditCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_requestCode, "field 'mTvRequestCode' and method 'onClick'");
    target.mTvRequestCode = Utils.castView(view, R.id.tv_requestCode, "field 'mTvRequestCode'", TextView.class);
    viewRequestCode = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // reaches onClick once. Each listener passes the view on to target.onClick, which switches on
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinearCode = Utils.findRequiredViewAsType(source, R.id.linear_code, "field 'mLinearCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'mTvCodeLogin' and method 'onClick'");
    target.mTvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'mTvCodeLogin'", TextView.class);
    viewCodeLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_pwd, "field 'mTvNoPwd' and method 'onClick'");
    target.mTvNoPwd = Utils.castView(view, R.id.tv_no_pwd, "field 'mTvNoPwd'", TextView.class);
    viewNoPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_photo_login, "field 'mTvGotoPhotoLogin' and method 'onClick'");
    target.mTvGotoPhotoLogin = Utils.castView(view, R.id.tv_goto_photo_login, "field 'mTvGotoPhotoLogin'", TextView.class);
    viewGotoPhotoLogin = view;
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
    CodeLoginActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTvSuperText = null;
    target.mTopbar = null;
    target.mEidtNumber = null;
    target.mLinearNum = null;
    target.mEditCode = null;
    target.mTvRequestCode = null;
    target.mLinearCode = null;
    target.mTvCodeLogin = null;
    target.mTvNoPwd = null;
    target.mTvGotoPhotoLogin = null;

    // Removing the listeners matters as well as clearing the fields, since each anonymous listener
    // holds the activity through target.
    viewRequestCode.setOnClickListener(null);
    viewRequestCode = null;
    viewCodeLogin.setOnClickListener(null);
    viewCodeLogin = null;
    viewNoPwd.setOnClickListener(null);
    viewNoPwd = null;
    viewGotoPhotoLogin.setOnClickListener(null);
    viewGotoPhotoLogin = null;
  }
}

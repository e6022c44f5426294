package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

/**
 * Binds SignInWayActivity's fields and routes clicks on its buttons to onClick.
 */
public class SignInWayActivity_ViewBinding implements Unbinder {
  private SignInWayActivity target;

  private View tvLoginView;

  private View mBtnSignInByPhoneView;

  private View icFaceDetectingView;

  private View labelOfBtnSignInByDetectFaceView;

  private View mBtnSignInByAccountView;

  private View tvNoPwdView;

  private View ivLogoView;

  @UiThread
  public SignInWayActivity_ViewBinding(SignInWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInWayActivity_ViewBinding(final SignInWayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_logo, "field 'ivLogo' and method 'onClick'");
    target.ivLogo = Utils.castView(view, R.id.ic_logo, "field 'ivLogo'", ImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivLogoCom = Utils.findRequiredViewAsType(source, R.id.ic_logo_com, "field 'ivLogoCom'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.bg, "field 'constraintLayout'", ConstraintLayout.class);
    target.mEditNub = Utils.findRequiredViewAsType(source, R.id.edit_nub, "field 'mEditNub'", EditText.class);
    target.mEditPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'mEditPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_no_pwd, "field 'tvNoPwd' and method 'onClick'");
    target.tvNoPwd = Utils.castView(view, R.id.tv_no_pwd, "field 'tvNoPwd'", TextView.class);
    tvNoPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mGroupSignInByDetectFace = Utils.findRequiredViewAsType(source, R.id.sign_in_by_detect_face_group, "field 'mGroupSignInByDetectFace'", Group.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_in_by_phone_num, "field 'mBtnSignInByPhone' and method 'onClick'");
    target.mBtnSignInByPhone = Utils.castView(view, R.id.btn_sign_in_by_phone_num, "field 'mBtnSignInByPhone'", Button.class);
    mBtnSignInByPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_in_by_account, "field 'mBtnSignInByAccount' and method 'onClick'");
    target.mBtnSignInByAccount = Utils.castView(view, R.id.btn_sign_in_by_account, "field 'mBtnSignInByAccount'", Button.class);
    mBtnSignInByAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_face_detecting, "method 'onClick'");
    icFaceDetectingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_of_btn_sign_in_by_detect_face, "method 'onClick'");
    labelOfBtnSignInByDetectFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInWayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.ivLogoCom = null;
    target.constraintLayout = null;
    target.mEditNub = null;
    target.mEditPwd = null;
    target.tvNoPwd = null;
    target.mGroupSignInByDetectFace = null;
    target.mBtnSignInByPhone = null;
    target.mBtnSignInByAccount = null;
    target.tvAgreement = null;
    target.checkBox = null;

    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    mBtnSignInByPhoneView.setOnClickListener(null);
    mBtnSignInByPhoneView = null;
    icFaceDetectingView.setOnClickListener(null);
    icFaceDetectingView = null;
    labelOfBtnSignInByDetectFaceView.setOnClickListener(null);
    labelOfBtnSignInByDetectFaceView = null;
    mBtnSignInByAccountView.setOnClickListener(null);
    mBtnSignInByAccountView = null;
    tvNoPwdView.setOnClickListener(null);
    tvNoPwdView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
  }
}

/*
 * Binds MobileBindingNumberActivity's five view fields to views under one root and sends clicks on
 * the request-code view and the bind button to the activity's onClick; unbind removes both. Every
 * lookup is required, so a missing id or a wrong view type fails construction.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MobileBindingNumberActivity_ViewBinding implements Unbinder {
  private MobileBindingNumberActivity target;

  /**
   * This and bindingView are kept only so unbind can detach the listeners after the activity's
   * fields are nulled.
   */
  private View requestCodeView;

  private View bindingView;

  @UiThread
  public MobileBindingNumberActivity_ViewBinding(MobileBindingNumberActivity target) {
    // Searches the whole window from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileBindingNumberActivity_ViewBinding(final MobileBindingNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.editPhotoNumber = Utils.findRequiredViewAsType(source, R.id.edit_photo_number, "field 'editPhotoNumber'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_requestCode, "field 'tvRequestCode' and method 'onClick'");
    target.tvRequestCode = Utils.castView(view, R.id.tv_requestCode, "field 'tvRequestCode'", TextView.class);
    requestCodeView = view;
    // Both listeners call the same onClick, which switches on the view id. Debouncing lets a rapid
    // double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_binding, "field 'btnBinding' and method 'onClick'");
    target.btnBinding = Utils.castView(view, R.id.btn_binding, "field 'btnBinding'", QMUIRoundButton.class);
    bindingView = view;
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
    MobileBindingNumberActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.editPhotoNumber = null;
    target.editCode = null;
    target.tvRequestCode = null;
    target.btnBinding = null;

    requestCodeView.setOnClickListener(null);
    requestCodeView = null;
    bindingView.setOnClickListener(null);
    bindingView = null;
  }
}

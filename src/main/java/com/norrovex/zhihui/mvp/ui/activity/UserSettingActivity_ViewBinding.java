/*
 * Finds the settings screen's top bar and eight clickable rows in a view tree and stores them in
 * the activity's fields. It sends every click on those eight views to the activity's single
 * onClick method through Butter Knife's DebouncingOnClickListener. The constructor must run after
 * the activity's content is inflated, because each required lookup fails if its id is missing or
 * the view has another type. Each clickable view is also kept in a private field, so unbind can
 * detach its listener after the activity's fields are cleared; unbind may be called once.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;

public class UserSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private UserSettingActivity target;

  /**
   * Keeps the view behind btnSetpwd apart from the activity's field, so unbind can still reach it
   * to remove its listener after that field is nulled; the other View fields below do the same for
   * their rows.
   */
  private View btnSetpwdView;

  private View btnPhoneNumberView;

  private View btnClearView;

  private View btnAboutView;

  private View btnUpdateInfoView;

  private View btnLogoutView;

  private View btnUploadLogView;

  private View tvLogoutView;

  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception thrown when the id is absent or the
    // view is not a TopBar.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTopBar'", TopBar.class);
    view = Utils.findRequiredView(source, R.id.btn_setPwd, "field 'btnSetpwd' and method 'onClick'");
    target.btnSetpwd = Utils.castView(view, R.id.btn_setPwd, "field 'btnSetpwd'", ConstraintLayout.class);
    btnSetpwdView = view;
    // The debouncing listener ignores a click that follows another click before the main thread
    // has re-enabled clicks, so a fast double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick, so the activity has to tell rows apart by the
        // view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phoneNumber, "field 'btnPhoneNumber' and method 'onClick'");
    target.btnPhoneNumber = Utils.castView(view, R.id.btn_phoneNumber, "field 'btnPhoneNumber'", ConstraintLayout.class);
    btnPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ConstraintLayout.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about, "field 'btnAbout' and method 'onClick'");
    target.btnAbout = Utils.castView(view, R.id.btn_about, "field 'btnAbout'", ConstraintLayout.class);
    btnAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_info, "field 'btnUpdateInfo' and method 'onClick'");
    target.btnUpdateInfo = Utils.castView(view, R.id.btn_update_info, "field 'btnUpdateInfo'", ConstraintLayout.class);
    btnUpdateInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", ConstraintLayout.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_log, "field 'btnUploadLog' and method 'onClick'");
    target.btnUploadLog = Utils.castView(view, R.id.btn_upload_log, "field 'btnUploadLog'", ConstraintLayout.class);
    btnUploadLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    // Unlike the seven rows above, which are cast to ConstraintLayout, this view is cast to
    // TextView.
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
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
    UserSettingActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the bound views.
    target.mTopBar = null;
    target.btnSetpwd = null;
    target.btnPhoneNumber = null;
    target.btnClear = null;
    target.btnAbout = null;
    target.btnUpdateInfo = null;
    target.btnLogout = null;
    target.btnUploadLog = null;
    target.tvLogout = null;

    // Each anonymous listener captured the activity, so removing the listeners also drops the
    // views' path back to it.
    btnSetpwdView.setOnClickListener(null);
    btnSetpwdView = null;
    btnPhoneNumberView.setOnClickListener(null);
    btnPhoneNumberView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnAboutView.setOnClickListener(null);
    btnAboutView = null;
    btnUpdateInfoView.setOnClickListener(null);
    btnUpdateInfoView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    btnUploadLogView.setOnClickListener(null);
    btnUploadLogView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}

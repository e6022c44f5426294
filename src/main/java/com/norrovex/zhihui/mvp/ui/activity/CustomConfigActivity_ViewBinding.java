/*
 * Binds the eight annotated view fields of CustomConfigActivity to views found by id under a root
 * view, and clears them again in unbind. The one-argument constructor uses the activity's window
 * decor view as that root. A binding serves one activity and can be unbound only once.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;

public class CustomConfigActivity_ViewBinding implements Unbinder {
  private CustomConfigActivity target;

  @UiThread
  public CustomConfigActivity_ViewBinding(CustomConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomConfigActivity_ViewBinding(CustomConfigActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is not the stated class; the
    // quoted field name goes into that error message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.rbRelease = Utils.findRequiredViewAsType(source, R.id.rb_release, "field 'rbRelease'", RadioButton.class);
    target.rbTest = Utils.findRequiredViewAsType(source, R.id.rb_test, "field 'rbTest'", RadioButton.class);
    target.rbCustomize = Utils.findRequiredViewAsType(source, R.id.rb_customize, "field 'rbCustomize'", RadioButton.class);
    target.btCustomize = Utils.findRequiredViewAsType(source, R.id.bt_customize, "field 'btCustomize'", Button.class);
    target.rgServer = Utils.findRequiredViewAsType(source, R.id.rg_server, "field 'rgServer'", RadioGroup.class);
    target.etServerPath = Utils.findRequiredViewAsType(source, R.id.et_server_path, "field 'etServerPath'", EditText.class);
    target.llCustomize = Utils.findRequiredViewAsType(source, R.id.ll_customize, "field 'llCustomize'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomConfigActivity target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind hit the check above; the fields are then
    // nulled so the activity no longer holds the views.
    this.target = null;

    target.mTopBar = null;
    target.rbRelease = null;
    target.rbTest = null;
    target.rbCustomize = null;
    target.btCustomize = null;
    target.rgServer = null;
    target.etServerPath = null;
    target.llCustomize = null;
  }
}

/*
 * Looks up the four HandLabelDialog views by id inside a source view and stores them in the
 * dialog's fields, then nulls those fields again on unbind.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class HandLabelDialog_ViewBinding implements Unbinder {
  private HandLabelDialog target;

  @UiThread
  public HandLabelDialog_ViewBinding(HandLabelDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvThemes = Utils.findRequiredViewAsType(source, R.id.rv_themes, "field 'rvThemes'", RecyclerView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.bt_cacel, "field 'btnCancel'", Button.class);
    target.btSure = Utils.findRequiredViewAsType(source, R.id.bt_sure, "field 'btSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandLabelDialog target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the dialog from holding the views after unbind.
    target.etContent = null;
    target.rvThemes = null;
    target.btnCancel = null;
    target.btSure = null;
  }
}

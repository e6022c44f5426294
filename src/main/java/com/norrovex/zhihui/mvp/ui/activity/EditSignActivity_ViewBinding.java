/*
 * Binds topBar, etSign and tvCount of EditSignActivity by id under a root view, by default the
 * window decor view, and nulls them again in unbind.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;

public class EditSignActivity_ViewBinding implements Unbinder {
  private EditSignActivity target;

  @UiThread
  public EditSignActivity_ViewBinding(EditSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSignActivity_ViewBinding(EditSignActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.etSign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'etSign'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSignActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.etSign = null;
    target.tvCount = null;
  }
}

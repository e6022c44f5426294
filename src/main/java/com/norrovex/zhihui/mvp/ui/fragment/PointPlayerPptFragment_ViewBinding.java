/*
 * Connects PointPlayerPptFragment's mRvPpt to the view with id rv_ppt. Binding fails if that view
 * is missing or is not a RecyclerView. unbind clears both the field and this object's reference to
 * the target.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class PointPlayerPptFragment_ViewBinding implements Unbinder {
  private PointPlayerPptFragment target;

  @UiThread
  public PointPlayerPptFragment_ViewBinding(PointPlayerPptFragment target, View source) {
    this.target = target;

    // Throws if the layout has no rv_ppt view or it has the wrong type, so a broken layout fails
    // here instead of later.
    target.mRvPpt = Utils.findRequiredViewAsType(source, R.id.rv_ppt, "field 'mRvPpt'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointPlayerPptFragment target = this.target;
    // A second unbind call throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPpt = null;
  }
}

/*
 * Connects HomeObjectTabFragment's two @BindView fields to views in its layout and disconnects
 * them again. The constructor looks up each id in the source view and assigns the matching field,
 * and unbind clears both fields and the stored target.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeObjectTabFragment_ViewBinding implements Unbinder {
  private HomeObjectTabFragment target;

  @UiThread
  public HomeObjectTabFragment_ViewBinding(HomeObjectTabFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that message.
    target.rlvHomeObject = Utils.findRequiredViewAsType(source, R.id.rlv_home_object, "field 'rlvHomeObject'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeObjectTabFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind fails here and does
    // not touch the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHomeObject = null;
    target.smartRefresh = null;
  }
}

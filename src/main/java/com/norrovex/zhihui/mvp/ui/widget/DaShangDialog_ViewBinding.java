/*
 * Fills the dialog's six text-item fields from a given view and clears them again on unbind. Each
 * lookup is required, so a layout lacking any of the six ids, or holding something other than a
 * TextView under one of them, makes the constructor fail at that item, leaving the fields after it
 * unset.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class DaShangDialog_ViewBinding implements Unbinder {
  private DaShangDialog target;

  /**
   * Runs on the UI thread, since it reads the view hierarchy.
   */
  @UiThread
  public DaShangDialog_ViewBinding(DaShangDialog target, View source) {
    this.target = target;

    target.mTvLiangyuan = Utils.findRequiredViewAsType(source, R.id.tv_liangyuan, "field 'mTvLiangyuan'", TextView.class);
    target.mTvLiuyuan = Utils.findRequiredViewAsType(source, R.id.tv_liuyuan, "field 'mTvLiuyuan'", TextView.class);
    target.mTvBayuan = Utils.findRequiredViewAsType(source, R.id.tv_bayuan, "field 'mTvBayuan'", TextView.class);
    target.mTvErshieryuan = Utils.findRequiredViewAsType(source, R.id.tv_ershieryuan, "field 'mTvErshieryuan'", TextView.class);
    target.mTvLiuliuyuan = Utils.findRequiredViewAsType(source, R.id.tv_liuliuyuan, "field 'mTvLiuliuyuan'", TextView.class);
    target.mTvSuixinshang = Utils.findRequiredViewAsType(source, R.id.tv_suixinshang, "field 'mTvSuixinshang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaShangDialog target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLiangyuan = null;
    target.mTvLiuyuan = null;
    target.mTvBayuan = null;
    target.mTvErshieryuan = null;
    target.mTvLiuliuyuan = null;
    target.mTvSuixinshang = null;
  }
}

/*
 * Butter Knife binding for FreeAndChargeActivity. The constructor looks up five views by id in the
 * given root, or in the window's decor view for the one-argument form, and unbind sets them back
 * to null. statusBar is looked up as a plain View while the others are cast to their field types,
 * and a missing id fails at bind time.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class FreeAndChargeActivity_ViewBinding implements Unbinder {
  private FreeAndChargeActivity target;

  @UiThread
  public FreeAndChargeActivity_ViewBinding(FreeAndChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeAndChargeActivity_ViewBinding(FreeAndChargeActivity target, View source) {
    this.target = target;

    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabSegment'", QMUITabSegment.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvSuper = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'tvSuper'", SuperTextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeAndChargeActivity target = this.target;
    // Clearing twice throws, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.vp = null;
    target.statusBar = null;
    target.tvSuper = null;
    target.topbar = null;
  }
}

/*
 * Assigns MainActivity's seven view fields by looking up required ids in a source view, throwing
 * on a missing id or wrong type. unbind sets them back to null and throws if called a second time.
 * The one-argument constructor searches the window's decor view, so MainActivity's content view
 * must be set first.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.NoScrollViewPager;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVp'", NoScrollViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.qmui_ts, "field 'mTabs'", QMUITabSegment.class);
    target.tvGuideHome = Utils.findRequiredViewAsType(source, R.id.tv_guide_home, "field 'tvGuideHome'", TextView.class);
    target.tvGuideStudy = Utils.findRequiredViewAsType(source, R.id.tv_guide_study, "field 'tvGuideStudy'", TextView.class);
    target.tvGuideClass = Utils.findRequiredViewAsType(source, R.id.tv_guide_class, "field 'tvGuideClass'", TextView.class);
    target.tvGuideMine = Utils.findRequiredViewAsType(source, R.id.tv_guide_mine, "field 'tvGuideMine'", TextView.class);
    // The view under view_guide_vertical is cast to TextView, so the layout must use a TextView or
    // a subclass for that id.
    target.viewGuideVertical = Utils.findRequiredViewAsType(source, R.id.view_guide_vertical, "field 'viewGuideVertical'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target doubles as the bound flag, so unbind is valid once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mTabs = null;
    target.tvGuideHome = null;
    target.tvGuideStudy = null;
    target.tvGuideClass = null;
    target.tvGuideMine = null;
    target.viewGuideVertical = null;
  }
}

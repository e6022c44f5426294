package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.CanScrollViewPager;
import com.qmuiteam.qmui.widget.QMUITabSegment;

/**
 * Binds ClassFragment's tab strip and pager to views in the inflated layout, and clears them again
 * on unbind.
 */
public class ClassFragment_ViewBinding implements Unbinder {
  private ClassFragment target;

  @UiThread
  public ClassFragment_ViewBinding(ClassFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type, so binding fails at once rather than later on a null.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.csvp, "field 'mViewPager'", CanScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassFragment target = this.target;
    // Only one unbind is allowed. Target is cleared before the fields so a second call is rejected
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.mViewPager = null;
  }
}

package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.norrovex.zhihui.mvp.ui.widget.verticaltablayout.VerticalTabLayout;

/**
 * Binds CourseTypeFragment's fields.
 */
public class CourseTypeFragment_ViewBinding implements Unbinder {
  private CourseTypeFragment target;

  @UiThread
  public CourseTypeFragment_ViewBinding(CourseTypeFragment target, View source) {
    this.target = target;

    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", TopBar.class);
    target.mSflRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSflRefresh'", SwipeRefreshLayout.class);
    target.mVerticalTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_vertical, "field 'mVerticalTabLayout'", VerticalTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTb = null;
    target.mSflRefresh = null;
    target.mVerticalTabLayout = null;
    target.mViewPager = null;
    target.rootView = null;
  }
}

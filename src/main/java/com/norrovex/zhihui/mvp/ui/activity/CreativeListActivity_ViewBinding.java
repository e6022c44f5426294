/*
 * Connects CreativeListActivity's eight view fields to views in its layout, looked up by id and
 * checked by type. It also provides unbind, which clears those fields again.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.norrovex.zhihui.mvp.ui.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.youth.banner.Banner;

public class CreativeListActivity_ViewBinding implements Unbinder {
  private CreativeListActivity target;

  @UiThread
  public CreativeListActivity_ViewBinding(CreativeListActivity target) {
    // With no view given, the lookups search the activity window's decor view, which covers the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreativeListActivity_ViewBinding(CreativeListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted text
    // names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabs'", QMUITabSegment.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.rvSecondTypeList = Utils.findRequiredViewAsType(source, R.id.rv_second_type_list, "field 'rvSecondTypeList'", RecyclerView.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ViewPager.class);
    // Only the raw Banner class is checked, so the banner's generic types are not verified here.
    target.mVpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mVpBanner'", Banner.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreativeListActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first so later calls detect that the bindings were already
    // cleared.
    this.target = null;

    // Nulling the fields lets the views be released. The activity's own null checks in onStop and
    // onDestroy then skip any cleared view.
    target.mTopBar = null;
    target.mTabs = null;
    target.mSlidingTabLayout = null;
    target.rvSecondTypeList = null;
    target.mVp = null;
    target.mVpBanner = null;
    target.llSubmit = null;
    target.llRootView = null;
  }
}

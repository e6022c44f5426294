/*
 * Connects the fields of a TechnicalCaseActivity to views in its layout and later releases them,
 * under ButterKnife's Unbinder contract. The constructor looks up each view by id inside a source
 * view and stores it on the activity. unbind clears those same fields and can succeed only once,
 * so binding must come before unbinding.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.norrovex.zhihui.mvp.ui.widget.tablayout.SlidingTabLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.youth.banner.Banner;

public class TechnicalCaseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; it is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private TechnicalCaseActivity target;

  @UiThread
  public TechnicalCaseActivity_ViewBinding(TechnicalCaseActivity target) {
    // With no source given, lookups run against the window's decor view, so the activity's layout
    // must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicalCaseActivity_ViewBinding(TechnicalCaseActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the source or, for the typed variants,
    // if the view has another class; the quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabs'", QMUITabSegment.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ViewPager.class);
    target.mVpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mVpBanner'", Banner.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.vDrawer = Utils.findRequiredViewAsType(source, R.id.v_drawer, "field 'vDrawer'", DrawerLayout.class);
    // These fields take a plain View, so no class check is made for them.
    target.vMoreProject = Utils.findRequiredView(source, R.id.v_more_project, "field 'vMoreProject'");
    target.vRightLayout = Utils.findRequiredView(source, R.id.v_right_layout, "field 'vRightLayout'");
    target.rvTechnicalTypeList = Utils.findRequiredViewAsType(source, R.id.rv_technical_type_list, "field 'rvTechnicalTypeList'", RecyclerView.class);
    target.rvSecondTypeList = Utils.findRequiredViewAsType(source, R.id.rv_second_type_list, "field 'rvSecondTypeList'", RecyclerView.class);
    target.tvDrawerConfirm = Utils.findRequiredViewAsType(source, R.id.tv_drawer_confirm, "field 'tvDrawerConfirm'", TextView.class);
    target.vSearch = Utils.findRequiredView(source, R.id.v_search, "field 'vSearch'");
    target.vPersonCenter = Utils.findRequiredView(source, R.id.v_person_center, "field 'vPersonCenter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalCaseActivity target = this.target;
    // Guards against a second unbind: target is cleared on the next line, so a repeated call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTabs = null;
    target.mSlidingTabLayout = null;
    target.mVp = null;
    target.mVpBanner = null;
    target.llSubmit = null;
    target.vDrawer = null;
    target.vMoreProject = null;
    target.vRightLayout = null;
    target.rvTechnicalTypeList = null;
    target.rvSecondTypeList = null;
    target.tvDrawerConfirm = null;
    target.vSearch = null;
    target.vPersonCenter = null;
  }
}

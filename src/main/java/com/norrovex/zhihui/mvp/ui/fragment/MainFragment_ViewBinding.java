/*
 * Connects MainFragment to its inflated layout. It finds eleven views by id and stores each, cast
 * to its type, in the matching field of the fragment. The views cover the refresh layout, scroll
 * container, top bar, banner, page menu, marquee and indicator. unbind nulls the same eleven
 * fields and can run only once per binding.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.ArcImageView;
import com.norrovex.zhihui.mvp.ui.widget.IndicatorView;
import com.norrovex.zhihui.mvp.ui.widget.MarqueeTextViewLayout;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing or the view has a different
    // class. The message names the field, so a layout change fails at binding time instead of at a
    // later use.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mNsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'mNsvContainer'", NestedScrollView.class);
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", TopBar.class);
    target.mIvTopBackground = Utils.findRequiredViewAsType(source, R.id.iv_top_background, "field 'mIvTopBackground'", ArcImageView.class);
    target.mVpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'mVpBanner'", Banner.class);
    // The guide menu id is bound as a TextView, so the layout must declare a TextView or a
    // subclass at that id.
    target.mGuideMenu = Utils.findRequiredViewAsType(source, R.id.view_guide_menu, "field 'mGuideMenu'", TextView.class);
    target.tvGuideMore = Utils.findRequiredViewAsType(source, R.id.tv_guide_more, "field 'tvGuideMore'", TextView.class);
    target.mRvCollegeListMenus = Utils.findRequiredViewAsType(source, R.id.recycler_colleges, "field 'mRvCollegeListMenus'", RecyclerView.class);
    target.marqueeTextView = Utils.findRequiredViewAsType(source, R.id.marquee, "field 'marqueeTextView'", MarqueeTextViewLayout.class);
    target.entranceIndicatorView = Utils.findRequiredViewAsType(source, R.id.main_home_entrance_indicator, "field 'entranceIndicatorView'", IndicatorView.class);
    target.mPageMenuLayout = Utils.findRequiredViewAsType(source, R.id.pagemenu, "field 'mPageMenuLayout'", PageMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the fragment lives on. Any later use of
    // them in the fragment throws NullPointerException.
    target.mSrl = null;
    target.mNsvContainer = null;
    target.mTb = null;
    target.mIvTopBackground = null;
    target.mVpBanner = null;
    target.mGuideMenu = null;
    target.tvGuideMore = null;
    target.mRvCollegeListMenus = null;
    target.marqueeTextView = null;
    target.entranceIndicatorView = null;
    target.mPageMenuLayout = null;
  }
}

/*
 * Connects a course-detail activity to its layout by looking up each widget by id under a root
 * view and storing it in the matching activity field. Nine clickable widgets also get debounced
 * click listeners that all forward to the activity's single onClick method. The clickable views
 * are kept in this object's own fields, separately from the activity's fields, so that unbind can
 * remove their listeners later. The constructor runs once, after the layout exists, and unbind may
 * then be called exactly once; after that the binding cannot be used again.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SeriesCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private SeriesCourseDetailActivity target;

  /**
   * Clickable views are held here as well as in the activity's fields because unbind clears the
   * activity's fields before it clears the listeners, and the begin-exercise view has no activity
   * field at all.
   */
  private View tvEnterCourseView;

  private View tvBuyOriginalPriceView;

  private View tvBuyGroupPriceView;

  private View tvBuyDiscountPriceView;

  private View mRlCourseGivingView;

  private View btnQbtView;

  private View btnLookView;

  private View btnLookMoreView;

  private View tvBeginExerciseView;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be inflated before this runs, or the required lookups fail.
   */
  @UiThread
  public SeriesCourseDetailActivity_ViewBinding(SeriesCourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing from the layout the call fails, and the quoted
   * description names the field or method involved. Binding therefore stops at the first missing
   * widget.
   */
  @UiThread
  public SeriesCourseDetailActivity_ViewBinding(final SeriesCourseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Finds the view by id and casts it to the given widget class in one step, so a layout widget
    // of a different type also fails here.
    target.rlLogo = Utils.findRequiredViewAsType(source, R.id.rl_logo, "field 'rlLogo'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCourseIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_course_introduction, "field 'tvCourseIntroduction'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvLearning = Utils.findRequiredViewAsType(source, R.id.tv_learning, "field 'tvLearning'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'toolbar'", Toolbar.class);
    // For clickable widgets the lookup and the cast are done in separate steps so that the same
    // uncast view can also be stored and given a listener. The local variable is reused for each
    // of these widgets.
    view = Utils.findRequiredView(source, R.id.tv_enter_course, "field 'tvEnterCourse' and method 'onClick'");
    target.tvEnterCourse = Utils.castView(view, R.id.tv_enter_course, "field 'tvEnterCourse'", TextView.class);
    tvEnterCourseView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a rapid double tap produces only one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable widget calls the same activity method with the clicked view, so onClick
        // must work out which widget was tapped, for example by comparing the view's id.
        target.onClick(clickedView);
      }
    });
    // Tab bar and pager are only stored here; connecting them to each other is left to the
    // activity.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadDataLayout.class);
    target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolBar'", CollapsingToolbarLayout.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_original_price, "field 'tvBuyOriginalPrice' and method 'onClick'");
    target.tvBuyOriginalPrice = Utils.castView(view, R.id.tv_buy_original_price, "field 'tvBuyOriginalPrice'", TextView.class);
    tvBuyOriginalPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_group_price, "field 'tvBuyGroupPrice' and method 'onClick'");
    target.tvBuyGroupPrice = Utils.castView(view, R.id.tv_buy_group_price, "field 'tvBuyGroupPrice'", TextView.class);
    tvBuyGroupPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_discount_price, "field 'tvBuyDiscountPrice' and method 'onClick'");
    target.tvBuyDiscountPrice = Utils.castView(view, R.id.tv_buy_discount_price, "field 'tvBuyDiscountPrice'", TextView.class);
    tvBuyDiscountPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvSellOut = Utils.findRequiredViewAsType(source, R.id.tv_sell_out, "field 'tvSellOut'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    // The gift row is a RelativeLayout, not a TextView, so the whole row area responds to taps.
    view = Utils.findRequiredView(source, R.id.rl_course_giving, "field 'mRlCourseGiving' and method 'onClick'");
    target.mRlCourseGiving = Utils.castView(view, R.id.rl_course_giving, "field 'mRlCourseGiving'", RelativeLayout.class);
    mRlCourseGivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.mViweLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViweLine'");
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.lyoPtNumber = Utils.findRequiredViewAsType(source, R.id.lyo_ptNumber, "field 'lyoPtNumber'", LinearLayout.class);
    target.ivPtimgHead = Utils.findRequiredViewAsType(source, R.id.iv_ptimg_head, "field 'ivPtimgHead'", ImageView.class);
    // Stored only; starting the countdown and setting its time are left to the activity.
    target.cdvPtTime = Utils.findRequiredViewAsType(source, R.id.cdv_pt_time, "field 'cdvPtTime'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.btn_qbt, "field 'btnQbt' and method 'onClick'");
    target.btnQbt = Utils.castView(view, R.id.btn_qbt, "field 'btnQbt'", QMUIRoundButton.class);
    btnQbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onClick'");
    target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", QMUIRoundButton.class);
    btnLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_more, "field 'btnLookMore' and method 'onClick'");
    target.btnLookMore = Utils.castView(view, R.id.btn_look_more, "field 'btnLookMore'", QMUIRoundButton.class);
    btnLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvShortPt = Utils.findRequiredViewAsType(source, R.id.tv_short_pt, "field 'tvShortPt'", TextView.class);
    // This widget gets a listener but no activity field, so the activity can reach it only through
    // the view passed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_begin_exercise, "method 'onClick'");
    tvBeginExerciseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Must run on the same binding before the activity is discarded. A second call throws instead of
   * silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    SeriesCourseDetailActivity target = this.target;
    // The target is read into a local and the field is cleared before any other work, so even a
    // call that fails partway leaves the binding marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view tree; any use of them
    // afterwards will hit null.
    target.rlLogo = null;
    target.tvTitle = null;
    target.ivCollection = null;
    target.tvCourseIntroduction = null;
    target.tvDate = null;
    target.tvLearning = null;
    target.tvCount = null;
    target.toolbar = null;
    target.tvEnterCourse = null;
    target.tabs = null;
    target.vp = null;
    target.loadView = null;
    target.collapsingToolBar = null;
    target.appbarlayout = null;
    target.ivCover = null;
    target.tvBuyOriginalPrice = null;
    target.tvBuyGroupPrice = null;
    target.tvBuyDiscountPrice = null;
    target.tvSellOut = null;
    target.tvCollection = null;
    target.mRlCourseGiving = null;
    target.mViweLine = null;
    target.swipeRefresh = null;
    target.lyoPtNumber = null;
    target.ivPtimgHead = null;
    target.cdvPtTime = null;
    target.btnQbt = null;
    target.btnLook = null;
    target.btnLookMore = null;
    target.tvShortPt = null;

    // Each anonymous listener holds the activity it forwards to, so removing the listeners stops
    // the views from keeping the activity reachable. These view fields are never null at this
    // point, because the constructor either assigns all nine or fails.
    tvEnterCourseView.setOnClickListener(null);
    tvEnterCourseView = null;
    tvBuyOriginalPriceView.setOnClickListener(null);
    tvBuyOriginalPriceView = null;
    tvBuyGroupPriceView.setOnClickListener(null);
    tvBuyGroupPriceView = null;
    tvBuyDiscountPriceView.setOnClickListener(null);
    tvBuyDiscountPriceView = null;
    mRlCourseGivingView.setOnClickListener(null);
    mRlCourseGivingView = null;
    btnQbtView.setOnClickListener(null);
    btnQbtView = null;
    btnLookView.setOnClickListener(null);
    btnLookView = null;
    btnLookMoreView.setOnClickListener(null);
    btnLookMoreView = null;
    tvBeginExerciseView.setOnClickListener(null);
    tvBeginExerciseView = null;
  }
}

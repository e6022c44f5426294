/*
 * Finds every view the course detail screen uses inside one root view and stores each in the
 * activity's fields. Clicks on nine of those views are routed to the activity's single
 * onClick(View), which can only tell them apart by the view it receives. Each lookup fails during
 * construction, with a message built from the quoted description, if an id is missing or the view
 * has the wrong type. The clickable views are also kept in this object so unbind can detach their
 * listeners after it has nulled the activity's fields. unbind works only once; a second call
 * throws.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private CourseDetailsActivity target;

  /**
   * The nine clickable views are kept here, apart from the activity's fields, because unbind
   * detaches their listeners after those fields are cleared. tvBeginExercise has no activity field
   * at all, so this set is its only reference.
   */
  private View tvEnterCourseView;

  private View tvBuyOriginalPriceView;

  private View tvBuyGroupPriceView;

  private View tvBuyDiscountPriceView;

  private View rlCourseGivingView;

  private View btnQbtView;

  private View btnLookView;

  private View btnLookMoreView;

  private View tvBeginExerciseView;

  @UiThread
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    // Searches from the window's decor view, so any id anywhere in the activity's window can be
    // found. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, and the first missing or mistyped id throws, so the fields after
    // it are never assigned.
    target.rlLogo = Utils.findRequiredViewAsType(source, R.id.rl_logo, "field 'rlLogo'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    target.tvCourseIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_course_introduction, "field 'tvCourseIntroduction'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvLearning = Utils.findRequiredViewAsType(source, R.id.tv_learning, "field 'tvLearning'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'toolbar'", Toolbar.class);
    // A clickable view is found once as a plain View and then cast. The same instance fills the
    // typed activity field and is kept for unbind. The description names both the field and the
    // method, so an error message identifies both.
    view = Utils.findRequiredView(source, R.id.tv_enter_course, "field 'tvEnterCourse' and method 'onClick'");
    target.tvEnterCourse = Utils.castView(view, R.id.tv_enter_course, "field 'tvEnterCourse'", TextView.class);
    tvEnterCourseView = view;
    // A DebouncingOnClickListener ignores further clicks on any debounced listener until a
    // re-enable posted to the main thread has run. A quick double tap therefore normally reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged; onClick must tell all nine sources apart
        // from this argument, for example by its id.
        target.onClick(p0);
      }
    });
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadDataLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolBar'", CollapsingToolbarLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // Three price views (original, group, discount) each get their own listener but call the same
    // onClick; only the view argument shows which one was tapped.
    view = Utils.findRequiredView(source, R.id.tv_buy_original_price, "field 'tvBuyOriginalPrice' and method 'onClick'");
    target.tvBuyOriginalPrice = Utils.castView(view, R.id.tv_buy_original_price, "field 'tvBuyOriginalPrice'", TextView.class);
    tvBuyOriginalPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_group_price, "field 'tvBuyGroupPrice' and method 'onClick'");
    target.tvBuyGroupPrice = Utils.castView(view, R.id.tv_buy_group_price, "field 'tvBuyGroupPrice'", TextView.class);
    tvBuyGroupPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_discount_price, "field 'tvBuyDiscountPrice' and method 'onClick'");
    target.tvBuyDiscountPrice = Utils.castView(view, R.id.tv_buy_discount_price, "field 'tvBuyDiscountPrice'", TextView.class);
    tvBuyDiscountPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSellOut = Utils.findRequiredViewAsType(source, R.id.tv_sell_out, "field 'tvSellOut'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.rlCollection = Utils.findRequiredViewAsType(source, R.id.rl_collection, "field 'rlCollection'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Here the field name (mRlCourseGiving) differs from the id, and the error descriptions use
    // the field name.
    view = Utils.findRequiredView(source, R.id.rl_course_giving, "field 'mRlCourseGiving' and method 'onClick'");
    target.mRlCourseGiving = Utils.castView(view, R.id.rl_course_giving, "field 'mRlCourseGiving'", RelativeLayout.class);
    rlCourseGivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so a view of any kind with this id is accepted.
    target.mViweLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViweLine'");
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.lyoPtNumber = Utils.findRequiredViewAsType(source, R.id.lyo_ptNumber, "field 'lyoPtNumber'", LinearLayout.class);
    target.ivPtimgHead = Utils.findRequiredViewAsType(source, R.id.iv_ptimg_head, "field 'ivPtimgHead'", ImageView.class);
    // Must be a CountdownView, or the type check fails during construction like the others.
    target.cdvPtTime = Utils.findRequiredViewAsType(source, R.id.cdv_pt_time, "field 'cdvPtTime'", CountdownView.class);
    // The three round buttons are bound the same way as the price views, each with its own
    // listener calling the shared onClick.
    view = Utils.findRequiredView(source, R.id.btn_qbt, "field 'btnQbt' and method 'onClick'");
    target.btnQbt = Utils.castView(view, R.id.btn_qbt, "field 'btnQbt'", QMUIRoundButton.class);
    btnQbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onClick'");
    target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", QMUIRoundButton.class);
    btnLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_more, "field 'btnLookMore' and method 'onClick'");
    target.btnLookMore = Utils.castView(view, R.id.btn_look_more, "field 'btnLookMore'", QMUIRoundButton.class);
    btnLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShortPt = Utils.findRequiredViewAsType(source, R.id.tv_short_pt, "field 'tvShortPt'", TextView.class);
    // Only a listener is attached here: the activity has no field for this view, so the
    // description mentions only the method.
    view = Utils.findRequiredView(source, R.id.tv_begin_exercise, "method 'onClick'");
    tvBeginExerciseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so any later unbind hits the
    // null check and throws instead of clearing twice.
    CourseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any code that uses them after unbind
    // fails with a NullPointerException.
    target.rlLogo = null;
    target.tvTitle = null;
    target.ivCollection = null;
    target.tvCourseIntroduction = null;
    target.tvDate = null;
    target.tvLearning = null;
    target.tvCount = null;
    target.tvCourseName = null;
    target.toolbar = null;
    target.tvEnterCourse = null;
    target.loadView = null;
    target.container = null;
    target.appbarlayout = null;
    target.collapsingToolBar = null;
    target.ivCover = null;
    target.tvBuyOriginalPrice = null;
    target.tvBuyGroupPrice = null;
    target.tvBuyDiscountPrice = null;
    target.tvSellOut = null;
    target.tvCollection = null;
    target.rlCollection = null;
    target.llBottom = null;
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

    // Removing the listeners breaks each view's link back to the activity through its anonymous
    // listener. The kept references are then dropped as well.
    tvEnterCourseView.setOnClickListener(null);
    tvEnterCourseView = null;
    tvBuyOriginalPriceView.setOnClickListener(null);
    tvBuyOriginalPriceView = null;
    tvBuyGroupPriceView.setOnClickListener(null);
    tvBuyGroupPriceView = null;
    tvBuyDiscountPriceView.setOnClickListener(null);
    tvBuyDiscountPriceView = null;
    rlCourseGivingView.setOnClickListener(null);
    rlCourseGivingView = null;
    btnQbtView.setOnClickListener(null);
    btnQbtView = null;
    btnLookView.setOnClickListener(null);
    btnLookView = null;
    btnLookMoreView.setOnClickListener(null);
    btnLookMoreView = null;
    // This view is detached here even though no activity field for it was nulled above.
    tvBeginExerciseView.setOnClickListener(null);
    tvBeginExerciseView = null;
  }
}

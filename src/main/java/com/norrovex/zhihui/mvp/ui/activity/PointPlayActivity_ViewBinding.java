/*
 * Binds PointPlayActivity's view fields to views found by id under one root view, and sends clicks
 * from eleven of those views to the activity's single onViewClicked handler. The constructor does
 * every lookup and every listener registration in one pass. If a required id is missing or has the
 * wrong view type, Utils fails with an exception, so the layout must contain every id listed. Each
 * clickable view is also kept in a private field so that unbind can detach its listener later.
 * unbind clears the target's fields, detaches the listeners and rejects a second call.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.MyBarrageView;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.norrovex.zhihui.mvp.ui.widget.ratingbar.CustomRatingBar;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class PointPlayActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, which sets it to null and
   * later uses that null to detect a repeated call.
   */
  private PointPlayActivity target;

  /**
   * Kept so unbind can remove the click listener set on the coin view. The other View fields below
   * do the same job for their own clickable views.
   */
  private View mCoinView;

  private View mChatLauncherView;

  private View mZanView;

  private View mCollectView;

  private View mShareView;

  private View mAuthenticationView;

  private View mScreenProjectionView;

  private View mZanFullscreenView;

  private View mCollectFullscreenView;

  private View mShareFullscreenView;

  private View mAuthenticationFullscreenView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the activity's
   * whole view tree. The content view must already be set, or the required lookups find nothing
   * and throw.
   */
  @UiThread
  public PointPlayActivity_ViewBinding(PointPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final so the anonymous click listeners
   * below can call into it.
   */
  @UiThread
  public PointPlayActivity_ViewBinding(final PointPlayActivity target, View source) {
    this.target = target;

    // Reused for each clickable element. It is looked up untyped first, so the same reference can
    // be cast for the field, saved for unbind and given a listener.
    View view;
    // The description string appears only in the exception raised when a lookup fails. It names
    // the field being bound so the missing id can be traced.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", QMUITabSegment.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ViewPager.class);
    target.mVideoWrapper = Utils.findRequiredViewAsType(source, R.id.app_video_box, "field 'mVideoWrapper'", RelativeLayout.class);
    // The description names both a field and a method because this view is stored on the activity
    // and also wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.coin, "field 'mIvCoin' and method 'onViewClicked'");
    target.mIvCoin = Utils.castView(view, R.id.coin, "field 'mIvCoin'", ImageView.class);
    mCoinView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before its re-enable has been
    // posted to the main thread, so a fast double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners forward to the same onViewClicked, so that handler must tell the
        // views apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.mIvCoinJump = Utils.findRequiredViewAsType(source, R.id.coin_jump, "field 'mIvCoinJump'", ImageView.class);
    target.mWaterMark = Utils.findRequiredViewAsType(source, R.id.watermark, "field 'mWaterMark'", ImageView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvCourseCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_course_create_time, "field 'mTvCourseCreateTime'", TextView.class);
    target.mTvCourseWatchingNumber = Utils.findRequiredViewAsType(source, R.id.tv_course_watching_number, "field 'mTvCourseWatchingNumber'", TextView.class);
    target.mIvTeacherAvatar = Utils.findRequiredViewAsType(source, R.id.iv_teacher_avatar, "field 'mIvTeacherAvatar'", ImageView.class);
    target.rlReplay = Utils.findRequiredViewAsType(source, R.id.app_video_replay, "field 'rlReplay'", RelativeLayout.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
    // The chat launcher is cast to ConstraintLayout. If the layout declares a different view type
    // for this id, binding fails right here.
    view = Utils.findRequiredView(source, R.id.cl_chat_launcher, "field 'mClChatLauncher' and method 'onViewClicked'");
    target.mClChatLauncher = Utils.castView(view, R.id.cl_chat_launcher, "field 'mClChatLauncher'", ConstraintLayout.class);
    mChatLauncherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_zan, "field 'mCibZan' and method 'onViewClicked'");
    target.mCibZan = Utils.castView(view, R.id.cib_zan, "field 'mCibZan'", ImageView.class);
    mZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_collect, "field 'mCibCollect' and method 'onViewClicked'");
    target.mCibCollect = Utils.castView(view, R.id.cib_collect, "field 'mCibCollect'", ImageView.class);
    mCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    mShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authentication, "field 'mIvAuthentication' and method 'onViewClicked'");
    target.mIvAuthentication = Utils.castView(view, R.id.iv_authentication, "field 'mIvAuthentication'", ImageView.class);
    mAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screen_projection, "field 'mIvScreenProjection' and method 'onViewClicked'");
    target.mIvScreenProjection = Utils.castView(view, R.id.iv_screen_projection, "field 'mIvScreenProjection'", ImageView.class);
    mScreenProjectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fullscreen variants are separate views from the inline ones, each with its own listener
    // and saved reference. Both sets are required lookups, so both must exist in the layout.
    view = Utils.findRequiredView(source, R.id.cib_zan_fullscreen, "field 'cibZanFullscreen' and method 'onViewClicked'");
    target.cibZanFullscreen = Utils.castView(view, R.id.cib_zan_fullscreen, "field 'cibZanFullscreen'", ImageView.class);
    mZanFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_collect_fullscreen, "field 'cibCollectFullscreen' and method 'onViewClicked'");
    target.cibCollectFullscreen = Utils.castView(view, R.id.cib_collect_fullscreen, "field 'cibCollectFullscreen'", ImageView.class);
    mCollectFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_fullscreen, "field 'ivShareFullscreen' and method 'onViewClicked'");
    target.ivShareFullscreen = Utils.castView(view, R.id.iv_share_fullscreen, "field 'ivShareFullscreen'", ImageView.class);
    mShareFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authentication_fullscreen, "field 'ivAuthenticationFullscreen' and method 'onViewClicked'");
    target.ivAuthenticationFullscreen = Utils.castView(view, R.id.iv_authentication_fullscreen, "field 'ivAuthenticationFullscreen'", ImageView.class);
    mAuthenticationFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on are bound for field access only. They get no listener, so unbind just
    // nulls them.
    target.llVideoTopRight = Utils.findRequiredViewAsType(source, R.id.ll_video_top_right, "field 'llVideoTopRight'", LinearLayout.class);
    target.appVideoFinish = Utils.findRequiredViewAsType(source, R.id.app_video_finish, "field 'appVideoFinish'", ImageView.class);
    target.appVideoTitle = Utils.findRequiredViewAsType(source, R.id.app_video_title, "field 'appVideoTitle'", TextView.class);
    target.customRatingBar = Utils.findRequiredViewAsType(source, R.id.cr_rating_bar, "field 'customRatingBar'", CustomRatingBar.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'llRoot'", LinearLayout.class);
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage_view, "field 'barrageView'", MyBarrageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointPlayActivity target = this.target;
    // target was nulled by the first call, so a second unbind throws; each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to the bound views. Any activity code that reads these
    // fields after unbind sees null.
    target.mTopBar = null;
    target.mLayoutBottom = null;
    target.mTabs = null;
    target.mVp = null;
    target.mVideoWrapper = null;
    target.mIvCoin = null;
    target.mIvCoinJump = null;
    target.mWaterMark = null;
    target.mTvCourseName = null;
    target.mTvCourseCreateTime = null;
    target.mTvCourseWatchingNumber = null;
    target.mIvTeacherAvatar = null;
    target.rlReplay = null;
    target.llBottomBar = null;
    target.mClChatLauncher = null;
    target.mCibZan = null;
    target.mCibCollect = null;
    target.mIvShare = null;
    target.mIvAuthentication = null;
    target.mIvScreenProjection = null;
    target.cibZanFullscreen = null;
    target.cibCollectFullscreen = null;
    target.ivShareFullscreen = null;
    target.ivAuthenticationFullscreen = null;
    target.llVideoTopRight = null;
    target.appVideoFinish = null;
    target.appVideoTitle = null;
    target.customRatingBar = null;
    target.llRoot = null;
    target.barrageView = null;

    // Listeners are removed through the saved references, not the target's fields, which are
    // already null by this point. Removing each listener also drops its hold on the activity.
    mCoinView.setOnClickListener(null);
    mCoinView = null;
    mChatLauncherView.setOnClickListener(null);
    mChatLauncherView = null;
    mZanView.setOnClickListener(null);
    mZanView = null;
    mCollectView.setOnClickListener(null);
    mCollectView = null;
    mShareView.setOnClickListener(null);
    mShareView = null;
    mAuthenticationView.setOnClickListener(null);
    mAuthenticationView = null;
    mScreenProjectionView.setOnClickListener(null);
    mScreenProjectionView = null;
    mZanFullscreenView.setOnClickListener(null);
    mZanFullscreenView = null;
    mCollectFullscreenView.setOnClickListener(null);
    mCollectFullscreenView = null;
    mShareFullscreenView.setOnClickListener(null);
    mShareFullscreenView = null;
    mAuthenticationFullscreenView.setOnClickListener(null);
    mAuthenticationFullscreenView = null;
  }
}

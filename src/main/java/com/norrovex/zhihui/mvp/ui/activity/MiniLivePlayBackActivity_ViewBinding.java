/*
 * Connects MiniLivePlayBackActivity's view fields to views found under one root and routes clicks
 * on eleven views to the activity's handlers, then reverses all of it in unbind. The constructor
 * looks up each id once and assigns the matching field on the activity. For clickable views it
 * also keeps the view in a private field of this binder, so the listener can be removed later.
 * Every lookup is required, so a missing id or a view of another type fails construction instead
 * of leaving a null field. The binder is meant to be built once and unbound once, and a second
 * unbind throws.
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
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class MiniLivePlayBackActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is non-null from construction until unbind, which
   * clears it and uses the null to detect a repeated call.
   */
  private MiniLivePlayBackActivity target;

  /**
   * This and the following View fields keep each clickable view only so unbind can still detach
   * its listener after the activity's own fields have been nulled.
   */
  private View coinView;

  private View chatLauncherView;

  private View zanView;

  private View collectView;

  private View shareView;

  private View authenticationView;

  private View zanFullscreenView;

  private View collectFullscreenView;

  private View shareFullscreenView;

  private View authenticationFullscreenView;

  private View screenProjectionView;

  @UiThread
  public MiniLivePlayBackActivity_ViewBinding(MiniLivePlayBackActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiniLivePlayBackActivity_ViewBinding(final MiniLivePlayBackActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while it is cast into the activity
    // field, stored for unbinding and given a listener.
    View view;
    // Butter Knife's required lookup throws IllegalStateException naming the quoted field when the
    // id is absent, and also throws when the view is not a TopBar, so the layout and the field
    // type must agree.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.mRlLessonDescription = Utils.findRequiredViewAsType(source, R.id.rl_lesson_description, "field 'mRlLessonDescription'", RelativeLayout.class);
    target.mTvLessonTitle = Utils.findRequiredViewAsType(source, R.id.tv_lesson_title, "field 'mTvLessonTitle'", TextView.class);
    target.mTvLessonExpectTime = Utils.findRequiredViewAsType(source, R.id.tv_lesson_expect_time, "field 'mTvLessonExpectTime'", TextView.class);
    target.mTvStudyUserCount = Utils.findRequiredViewAsType(source, R.id.tv_study_user_count, "field 'mTvStudyUserCount'", TextView.class);
    target.mTabMain = Utils.findRequiredViewAsType(source, R.id.tabbar_main, "field 'mTabMain'", QMUITabSegment.class);
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpMain'", ViewPager.class);
    target.mVideoWrapper = Utils.findRequiredViewAsType(source, R.id.app_video_box, "field 'mVideoWrapper'", RelativeLayout.class);
    target.mTvVideoTipCenter = Utils.findRequiredViewAsType(source, R.id.app_video_tip_center, "field 'mTvVideoTipCenter'", TextView.class);
    target.mBtnReplay = Utils.findRequiredViewAsType(source, R.id.app_video_replay_icon, "field 'mBtnReplay'", ImageView.class);
    target.mWaterMark = Utils.findRequiredViewAsType(source, R.id.watermark, "field 'mWaterMark'", ImageView.class);
    target.rlReplay = Utils.findRequiredViewAsType(source, R.id.app_video_replay, "field 'rlReplay'", RelativeLayout.class);
    // Clickable views are found and cast in two steps because the same untyped view is also stored
    // and given a listener. The description names both the field and the handler, so a failure
    // message points at either.
    view = Utils.findRequiredView(source, R.id.coin, "field 'mIvCoin' and method 'onViewClicked'");
    target.mIvCoin = Utils.castView(view, R.id.coin, "field 'mIvCoin'", ImageView.class);
    coinView = view;
    // The debouncing listener ignores further clicks until the main thread has run the reset it
    // posts after a click, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler in this binder receives the clicked view, so onViewClicked must tell the
        // buttons apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mIvCoinJump = Utils.findRequiredViewAsType(source, R.id.coin_jump, "field 'mIvCoinJump'", ImageView.class);
    target.llStatusTextLayout = Utils.findRequiredViewAsType(source, R.id.ll_statusTextLayout, "field 'llStatusTextLayout'", LinearLayout.class);
    target.mLlBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'mLlBottomBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_chat_launcher, "field 'mClChatLauncher' and method 'onViewClicked'");
    target.mClChatLauncher = Utils.castView(view, R.id.cl_chat_launcher, "field 'mClChatLauncher'", ConstraintLayout.class);
    chatLauncherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_zan, "field 'mCibZan' and method 'onViewClicked'");
    target.mCibZan = Utils.castView(view, R.id.cib_zan, "field 'mCibZan'", ImageView.class);
    zanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_collect, "field 'mCibCollect' and method 'onViewClicked'");
    target.mCibCollect = Utils.castView(view, R.id.cib_collect, "field 'mCibCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authentication, "field 'mIvAuthentication', method 'onClick', and method 'onViewClicked'");
    target.mIvAuthentication = Utils.castView(view, R.id.iv_authentication, "field 'mIvAuthentication'", ImageView.class);
    authenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run for one tap, onClick first and then onViewClicked, each with the same
        // authentication view.
        target.onClick(p0);
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_zan_fullscreen, "field 'cibZanFullscreen' and method 'onViewClicked'");
    target.cibZanFullscreen = Utils.castView(view, R.id.cib_zan_fullscreen, "field 'cibZanFullscreen'", ImageView.class);
    zanFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_collect_fullscreen, "field 'cibCollectFullscreen' and method 'onViewClicked'");
    target.cibCollectFullscreen = Utils.castView(view, R.id.cib_collect_fullscreen, "field 'cibCollectFullscreen'", ImageView.class);
    collectFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_fullscreen, "field 'ivShareFullscreen' and method 'onViewClicked'");
    target.ivShareFullscreen = Utils.castView(view, R.id.iv_share_fullscreen, "field 'ivShareFullscreen'", ImageView.class);
    shareFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the non-fullscreen authentication view, the fullscreen one is routed only to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_authentication_fullscreen, "field 'ivAuthenticationFullscreen' and method 'onViewClicked'");
    target.ivAuthenticationFullscreen = Utils.castView(view, R.id.iv_authentication_fullscreen, "field 'ivAuthenticationFullscreen'", ImageView.class);
    authenticationFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVideoTopRight = Utils.findRequiredViewAsType(source, R.id.ll_video_top_right, "field 'llVideoTopRight'", LinearLayout.class);
    target.appVideoFinish = Utils.findRequiredViewAsType(source, R.id.app_video_finish, "field 'appVideoFinish'", ImageView.class);
    target.appVideoTitle = Utils.findRequiredViewAsType(source, R.id.app_video_title, "field 'appVideoTitle'", TextView.class);
    target.ivLecturerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_lecturer_avatar, "field 'ivLecturerAvatar'", ImageView.class);
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage_view, "field 'barrageView'", MyBarrageView.class);
    // Screen projection has a handler but no field on the activity, so it is found untyped and
    // only kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_screen_projection, "method 'onViewClicked'");
    screenProjectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field this binder set on the activity and detaches all eleven listeners. After
   * that, neither the views nor this binder reach the activity through the anonymous listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MiniLivePlayBackActivity target = this.target;
    // A second call lands here because the first one already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.rootView = null;
    target.mRlLessonDescription = null;
    target.mTvLessonTitle = null;
    target.mTvLessonExpectTime = null;
    target.mTvStudyUserCount = null;
    target.mTabMain = null;
    target.mVpMain = null;
    target.mVideoWrapper = null;
    target.mTvVideoTipCenter = null;
    target.mBtnReplay = null;
    target.mWaterMark = null;
    target.rlReplay = null;
    target.mIvCoin = null;
    target.mIvCoinJump = null;
    target.llStatusTextLayout = null;
    target.mLlBottomBar = null;
    target.mClChatLauncher = null;
    target.mCibZan = null;
    target.mCibCollect = null;
    target.mIvShare = null;
    target.mIvAuthentication = null;
    target.cibZanFullscreen = null;
    target.cibCollectFullscreen = null;
    target.ivShareFullscreen = null;
    target.ivAuthenticationFullscreen = null;
    target.llVideoTopRight = null;
    target.appVideoFinish = null;
    target.appVideoTitle = null;
    target.ivLecturerAvatar = null;
    target.barrageView = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the activity. Each stored view field is then nulled.
    coinView.setOnClickListener(null);
    coinView = null;
    chatLauncherView.setOnClickListener(null);
    chatLauncherView = null;
    zanView.setOnClickListener(null);
    zanView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    authenticationView.setOnClickListener(null);
    authenticationView = null;
    zanFullscreenView.setOnClickListener(null);
    zanFullscreenView = null;
    collectFullscreenView.setOnClickListener(null);
    collectFullscreenView = null;
    shareFullscreenView.setOnClickListener(null);
    shareFullscreenView = null;
    authenticationFullscreenView.setOnClickListener(null);
    authenticationFullscreenView = null;
    screenProjectionView.setOnClickListener(null);
    screenProjectionView = null;
  }
}

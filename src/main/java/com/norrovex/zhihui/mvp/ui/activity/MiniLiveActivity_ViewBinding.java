/*
 * Connects MiniLiveActivity to the views of its window with ButterKnife. The constructor looks up
 * each required view by id, casts it and stores it in a field of the activity. It also hooks
 * eleven clickable views to the activity's single onViewClicked handler through debouncing
 * listeners. The binding keeps its own references to those eleven views so that unbind can detach
 * their listeners and clear every activity field it set. unbind may run only once per binding.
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

public class MiniLiveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value is how a second unbind is detected.
   */
  private MiniLiveActivity target;

  /**
   * Each of the eleven View fields is kept only so unbind can remove its listener. The activity's
   * own fields are cleared separately, and the bullet comment wrapper has no activity field at
   * all.
   */
  private View mChatLauncherView;

  private View mZanView;

  private View mCollectView;

  private View mShareView;

  private View mAuthenticationView;

  private View mZanFullscreenView;

  private View mCollectFullscreenView;

  private View mShareFullscreenView;

  private View mAuthenticationFullscreenView;

  private View mScreenProjectionView;

  private View mBulletCommentWrapperView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window. The
   * content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public MiniLiveActivity_ViewBinding(MiniLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing from source, and the quoted field text goes
   * into that error. The cast variants also throw if the view has a different type. A failure
   * stops binding partway and leaves the fields bound before it set.
   */
  @UiThread
  public MiniLiveActivity_ViewBinding(final MiniLiveActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. Each one is first found untyped because it serves both a
    // field on the activity and a click listener.
    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTopBar'", TopBar.class);
    target.mVideoWrapper = Utils.findRequiredViewAsType(source, R.id.app_video_box, "field 'mVideoWrapper'", RelativeLayout.class);
    target.mRlLessonDescription = Utils.findRequiredViewAsType(source, R.id.rl_lesson_description, "field 'mRlLessonDescription'", RelativeLayout.class);
    target.mTvLessonTitle = Utils.findRequiredViewAsType(source, R.id.tv_lesson_title, "field 'mTvLessonTitle'", TextView.class);
    target.mTvLessonExpectTime = Utils.findRequiredViewAsType(source, R.id.tv_lesson_expect_time, "field 'mTvLessonExpectTime'", TextView.class);
    target.mTvStudyUserCount = Utils.findRequiredViewAsType(source, R.id.tv_study_user_count, "field 'mTvStudyUserCount'", TextView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tb_main, "field 'mTabs'", QMUITabSegment.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVp'", ViewPager.class);
    target.mTvVideoTipBottom = Utils.findRequiredViewAsType(source, R.id.app_video_tip_bottom, "field 'mTvVideoTipBottom'", TextView.class);
    target.mTvVideoTipCenter = Utils.findRequiredViewAsType(source, R.id.app_video_tip_center, "field 'mTvVideoTipCenter'", TextView.class);
    target.mTvVideoTipTop = Utils.findRequiredViewAsType(source, R.id.app_video_tip_top, "field 'mTvVideoTipTop'", TextView.class);
    target.mBtnReplay = Utils.findRequiredViewAsType(source, R.id.app_video_replay_icon, "field 'mBtnReplay'", ImageView.class);
    target.mLlBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'mLlBottomBar'", LinearLayout.class);
    // Every listener below calls the same onViewClicked, so the activity must tell the views apart
    // by the clicked view's id. DebouncingOnClickListener ignores clicks until the main thread
    // re-enables it after a handled click. That lock is shared by all such listeners, so a fast
    // double tap, even across two buttons, reaches the handler once.
    view = Utils.findRequiredView(source, R.id.cl_chat_launcher, "field 'mClChatLauncher' and method 'onViewClicked'");
    target.mClChatLauncher = Utils.castView(view, R.id.cl_chat_launcher, "field 'mClChatLauncher'", ConstraintLayout.class);
    // Kept so unbind can clear this listener, which refers to the activity through the captured
    // target.
    mChatLauncherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_zan, "field 'mCibZan' and method 'onViewClicked'");
    target.mCibZan = Utils.castView(view, R.id.cib_zan, "field 'mCibZan'", ImageView.class);
    mZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_collect, "field 'mCibCollect' and method 'onViewClicked'");
    target.mCibCollect = Utils.castView(view, R.id.cib_collect, "field 'mCibCollect'", ImageView.class);
    mCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    mShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authentication, "field 'mIvAuthentication' and method 'onViewClicked'");
    target.mIvAuthentication = Utils.castView(view, R.id.iv_authentication, "field 'mIvAuthentication'", ImageView.class);
    mAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The fullscreen zan, collect, share and authentication views have their own ids and fields.
    // Both these and the normal set must exist in the layout, or binding throws.
    view = Utils.findRequiredView(source, R.id.cib_zan_fullscreen, "field 'cibZanFullscreen' and method 'onViewClicked'");
    target.cibZanFullscreen = Utils.castView(view, R.id.cib_zan_fullscreen, "field 'cibZanFullscreen'", ImageView.class);
    mZanFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_collect_fullscreen, "field 'cibCollectFullscreen' and method 'onViewClicked'");
    target.cibCollectFullscreen = Utils.castView(view, R.id.cib_collect_fullscreen, "field 'cibCollectFullscreen'", ImageView.class);
    mCollectFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_fullscreen, "field 'ivShareFullscreen' and method 'onViewClicked'");
    target.ivShareFullscreen = Utils.castView(view, R.id.iv_share_fullscreen, "field 'ivShareFullscreen'", ImageView.class);
    mShareFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authentication_fullscreen, "field 'ivAuthenticationFullscreen' and method 'onViewClicked'");
    target.ivAuthenticationFullscreen = Utils.castView(view, R.id.iv_authentication_fullscreen, "field 'ivAuthenticationFullscreen'", ImageView.class);
    mAuthenticationFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screen_projection, "field 'mIvScreenProjection' and method 'onViewClicked'");
    target.mIvScreenProjection = Utils.castView(view, R.id.iv_screen_projection, "field 'mIvScreenProjection'", ImageView.class);
    mScreenProjectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views are bound to fields only and get no click listener.
    target.llVideoTopRight = Utils.findRequiredViewAsType(source, R.id.ll_video_top_right, "field 'llVideoTopRight'", LinearLayout.class);
    target.appVideoFinish = Utils.findRequiredViewAsType(source, R.id.app_video_finish, "field 'appVideoFinish'", ImageView.class);
    target.appVideoTitle = Utils.findRequiredViewAsType(source, R.id.app_video_title, "field 'appVideoTitle'", TextView.class);
    target.ivLecturerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_lecturer_avatar, "field 'ivLecturerAvatar'", ImageView.class);
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage_view, "field 'barrageView'", MyBarrageView.class);
    // Only a listener is attached here; the activity has no field for this view. In unbind, its
    // listener is removed but no activity field is cleared for it.
    view = Utils.findRequiredView(source, R.id.ll_bullet_comment_wrapper, "method 'onViewClicked'");
    mBulletCommentWrapperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Allowed once per binding. A second call throws because target is already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Works on a local copy so the field can be cleared first. If a later step throws, the binding
    // still counts as cleared and cannot be unbound again.
    MiniLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each activity field the constructor set, so the activity no longer refers to the old
    // views.
    target.mTopBar = null;
    target.mVideoWrapper = null;
    target.mRlLessonDescription = null;
    target.mTvLessonTitle = null;
    target.mTvLessonExpectTime = null;
    target.mTvStudyUserCount = null;
    target.mTabs = null;
    target.mVp = null;
    target.mTvVideoTipBottom = null;
    target.mTvVideoTipCenter = null;
    target.mTvVideoTipTop = null;
    target.mBtnReplay = null;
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
    target.mIvScreenProjection = null;
    target.llVideoTopRight = null;
    target.appVideoFinish = null;
    target.appVideoTitle = null;
    target.ivLecturerAvatar = null;
    target.barrageView = null;

    // Removing each listener cuts the link from the view back to the activity, because every
    // listener captured target.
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
    mZanFullscreenView.setOnClickListener(null);
    mZanFullscreenView = null;
    mCollectFullscreenView.setOnClickListener(null);
    mCollectFullscreenView = null;
    mShareFullscreenView.setOnClickListener(null);
    mShareFullscreenView = null;
    mAuthenticationFullscreenView.setOnClickListener(null);
    mAuthenticationFullscreenView = null;
    mScreenProjectionView.setOnClickListener(null);
    mScreenProjectionView = null;
    mBulletCommentWrapperView.setOnClickListener(null);
    mBulletCommentWrapperView = null;
  }
}

/*
 * Binds the live lesson screen's views into LargeLiveActivity fields and wires eleven clickable
 * views to the activity's single onViewClicked handler. The constructor looks up each view by id
 * in the given root and fails with an exception if one is missing or has the wrong type. It keeps
 * its own reference to every view that gets a listener, so unbind can detach the listeners later.
 * The five fullscreen controls get a listener but no activity field. unbind reverses all of this
 * once, and a second call throws.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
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
import com.norrovex.zhihui.mvp.ui.widget.NoScrollViewPager;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class LargeLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there makes a second unbind throw instead of running
   * again.
   */
  private LargeLiveActivity target;

  /**
   * Each clickable view is kept here apart from the activity fields, because five of them have no
   * field and unbind must still clear their listeners.
   */
  private View ibLinkMicView;
  private View clChatLauncherView;
  private View cibZanView;
  private View cibCollectView;
  private View ivShareView;
  private View ivAuthenticationView;
  private View ibLinkMicFullscreenView;
  private View ivShareFullscreenView;
  private View ivAuthenticationFullscreenView;
  private View cibZanFullscreenView;
  private View cibCollectFullscreenView;

  @UiThread
  public LargeLiveActivity_ViewBinding(LargeLiveActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must be
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargeLiveActivity_ViewBinding(final LargeLiveActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found once, then cast, stored and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type; the quoted text only feeds that error message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
    target.mVpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'mVpVideo'", NoScrollViewPager.class);
    target.mRlLessonDescription = Utils.findRequiredViewAsType(source, R.id.rl_lesson_description, "field 'mRlLessonDescription'", RelativeLayout.class);
    target.mTvLessonTitle = Utils.findRequiredViewAsType(source, R.id.tv_lesson_title, "field 'mTvLessonTitle'", TextView.class);
    target.mTvLessonExpectTime = Utils.findRequiredViewAsType(source, R.id.tv_lesson_expect_time, "field 'mTvLessonExpectTime'", TextView.class);
    target.mTvOnlineUserCount = Utils.findRequiredViewAsType(source, R.id.tv_online_user_count, "field 'mTvOnlineUserCount'", TextView.class);
    target.mTabMain = Utils.findRequiredViewAsType(source, R.id.tabbar_main, "field 'mTabMain'", QMUITabSegment.class);
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpMain'", ViewPager.class);
    // Fetched untyped first because the one view serves both the field and the click binding;
    // castView then checks that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_link_mic, "field 'mIbLinkMic' and method 'onViewClicked'");
    target.mIbLinkMic = Utils.castView(view, R.id.ib_link_mic, "field 'mIbLinkMic'", ImageButton.class);
    ibLinkMicView = view;
    // Every listener forwards to the same onViewClicked, which tells the controls apart by the
    // view passed in. The debouncing listener ignores further clicks, on this or any other
    // debounced view, until a re-enable step posted by the previous click has run on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLecturerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_lecturer_avatar, "field 'ivLecturerAvatar'", ImageView.class);
    target.mLlBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'mLlBottomBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_chat_launcher, "field 'mClChatLauncher' and method 'onViewClicked'");
    target.mClChatLauncher = Utils.castView(view, R.id.cl_chat_launcher, "field 'mClChatLauncher'", ConstraintLayout.class);
    clChatLauncherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_zan, "field 'mCibZan' and method 'onViewClicked'");
    // castView accepts the view if it is an ImageView or any subclass of it.
    target.mCibZan = Utils.castView(view, R.id.cib_zan, "field 'mCibZan'", ImageView.class);
    cibZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_collect, "field 'mCibCollect' and method 'onViewClicked'");
    target.mCibCollect = Utils.castView(view, R.id.cib_collect, "field 'mCibCollect'", ImageView.class);
    cibCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authentication, "field 'mIvAuthentication' and method 'onViewClicked'");
    target.mIvAuthentication = Utils.castView(view, R.id.iv_authentication, "field 'mIvAuthentication'", ImageView.class);
    ivAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHandHint = Utils.findRequiredViewAsType(source, R.id.tv_hand_hint, "field 'tvHandHint'", TextView.class);
    // Fullscreen controls are looked up only to attach a listener, so their description string
    // names just the method and no field is assigned.
    view = Utils.findRequiredView(source, R.id.ib_link_mic_fullscreen, "method 'onViewClicked'");
    ibLinkMicFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_fullscreen, "method 'onViewClicked'");
    ivShareFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authentication_fullscreen, "method 'onViewClicked'");
    ivAuthenticationFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_zan_fullscreen, "method 'onViewClicked'");
    cibZanFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_collect_fullscreen, "method 'onViewClicked'");
    cibCollectFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LargeLiveActivity target = this.target;
    // Guards against a repeat call, since target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so it no longer holds these views after unbinding.
    target.rootView = null;
    target.mTopBar = null;
    target.mClContent = null;
    target.mVpVideo = null;
    target.mRlLessonDescription = null;
    target.mTvLessonTitle = null;
    target.mTvLessonExpectTime = null;
    target.mTvOnlineUserCount = null;
    target.mTabMain = null;
    target.mVpMain = null;
    target.mIbLinkMic = null;
    target.ivLecturerAvatar = null;
    target.mLlBottomBar = null;
    target.mClChatLauncher = null;
    target.mCibZan = null;
    target.mCibCollect = null;
    target.mIvShare = null;
    target.mIvAuthentication = null;
    target.tvHandHint = null;

    // Each anonymous listener captures target, so removing the listeners also drops the views'
    // path back to the activity.
    ibLinkMicView.setOnClickListener(null);
    ibLinkMicView = null;
    clChatLauncherView.setOnClickListener(null);
    clChatLauncherView = null;
    cibZanView.setOnClickListener(null);
    cibZanView = null;
    cibCollectView.setOnClickListener(null);
    cibCollectView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivAuthenticationView.setOnClickListener(null);
    ivAuthenticationView = null;
    ibLinkMicFullscreenView.setOnClickListener(null);
    ibLinkMicFullscreenView = null;
    ivShareFullscreenView.setOnClickListener(null);
    ivShareFullscreenView = null;
    ivAuthenticationFullscreenView.setOnClickListener(null);
    ivAuthenticationFullscreenView = null;
    cibZanFullscreenView.setOnClickListener(null);
    cibZanFullscreenView = null;
    cibCollectFullscreenView.setOnClickListener(null);
    cibCollectFullscreenView = null;
  }
}

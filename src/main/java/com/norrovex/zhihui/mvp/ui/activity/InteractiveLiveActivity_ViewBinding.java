/*
 * Binds InteractiveLiveActivity's view fields to views in the layout and routes clicks from twelve
 * views to the activity's single onViewClicked method, passing the clicked View. The constructor
 * looks each view up in source by id. Six clickable views are stored both in activity fields and
 * in private fields here, while the six fullscreen and projection views are held only here. unbind
 * reverses this once: it nulls the activity's fields, detaches every click listener and drops the
 * view references, and a second call throws IllegalStateException.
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

public class InteractiveLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes the null check there the guard against a second unbind.
   */
  private InteractiveLiveActivity target;

  /**
   * Kept so unbind can remove the click listener; mIbLinkMic on the activity holds the same view
   * cast to ImageButton.
   */
  private View ibLinkMicView;

  private View clChatLauncherView;

  private View cibZanView;

  private View cibCollectView;

  private View ivShareView;

  private View ivAuthenticationView;

  /**
   * The fullscreen and projection views have no activity field, so these references are unbind's
   * only handle for detaching their listeners.
   */
  private View ibLinkMicFullscreenView;

  private View ivShareFullscreenView;

  private View ivAuthenticationFullscreenView;

  private View cibZanFullscreenView;

  private View cibCollectFullscreenView;

  private View ivScreenProjectionView;

  /**
   * Passing the decor view makes the lookup cover the whole window, including views outside the
   * content layout.
   */
  @UiThread
  public InteractiveLiveActivity_ViewBinding(InteractiveLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteractiveLiveActivity_ViewBinding(InteractiveLiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is of another
    // type; the quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'mClContent'", ConstraintLayout.class);
    target.mVpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'mVpVideo'", NoScrollViewPager.class);
    target.mRlLessonDescription = Utils.findRequiredViewAsType(source, R.id.rl_lesson_description, "field 'mRlLessonDescription'", RelativeLayout.class);
    target.mTvLessonTitle = Utils.findRequiredViewAsType(source, R.id.tv_lesson_title, "field 'mTvLessonTitle'", TextView.class);
    target.mTvLessonExpectTime = Utils.findRequiredViewAsType(source, R.id.tv_lesson_expect_time, "field 'mTvLessonExpectTime'", TextView.class);
    target.mTvOnlineUserCount = Utils.findRequiredViewAsType(source, R.id.tv_online_user_count, "field 'mTvOnlineUserCount'", TextView.class);
    target.mTabMain = Utils.findRequiredViewAsType(source, R.id.tabbar_main, "field 'mTabMain'", QMUITabSegment.class);
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpMain'", ViewPager.class);
    // One lookup serves both the typed field and the click listener, and castView checks the type
    // as findRequiredViewAsType does.
    view = Utils.findRequiredView(source, R.id.ib_link_mic, "field 'mIbLinkMic' and method 'onViewClicked'");
    target.mIbLinkMic = Utils.castView(view, R.id.ib_link_mic, "field 'mIbLinkMic'", ImageButton.class);
    ibLinkMicView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after the
    // previous one, so a quick double tap reaches onViewClicked once.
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
    // Looked up only to attach the listener; the message mentions just the method because the
    // activity has no field for this view.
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
    // The projection view, like the fullscreen ones, is only clickable and has no activity field.
    view = Utils.findRequiredView(source, R.id.iv_screen_projection, "method 'onViewClicked'");
    ivScreenProjectionView = view;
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
    InteractiveLiveActivity target = this.target;
    // Reading target into a local first lets the guard and the clearing below use it after the
    // field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields ensures later code there cannot reach views that are no
    // longer bound.
    target.mTopBar = null;
    target.rootView = null;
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

    // Removing each listener drops the reference that the anonymous listener holds to target, then
    // the view reference itself is released.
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
    ivScreenProjectionView.setOnClickListener(null);
    ivScreenProjectionView = null;
  }
}

/*
 * Connects a SerialCoursesHookActivity to the views of its layout and routes their clicks back to
 * it. The constructor looks up each required view by resource id and stores it in a field of the
 * activity. For the fifteen clickable views it also installs a listener that forwards the click to
 * the activity's single onViewClicked method. Those clickable views are kept in this object as
 * well, so that unbind can later detach their listeners. The activity's view fields are valid only
 * after a constructor has run, and unbind sets every one back to null.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.norrovex.zhihui.mvp.ui.widget.FaceDetectRoundView_Hor;
import com.norrovex.zhihui.mvp.ui.widget.MyBarrageView;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.widget.QMUITabSegment;

/**
 * One instance serves one activity instance. It is created once the layout exists and released
 * through unbind when the activity is done with its views.
 */
public class SerialCoursesHookActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses null here to mean the bindings were
   * already cleared.
   */
  private SerialCoursesHookActivity target;

  /**
   * The fifteen fields below hold the same objects stored in the activity's clickable fields.
   * unbind needs them to remove listeners after it has already nulled the activity's fields. Each
   * is assigned exactly once, in the constructor.
   */
  private View clChatLauncherView;
  private View cibZanView;
  private View cibCollectView;
  private View ivShareView;
  private View ivAuthenticationView;
  private View cibZanFullscreenView;
  private View cibCollectFullscreenView;
  private View ivShareFullscreenView;
  private View ivAuthenticationFullscreenView;
  private View coinView;
  private View ivVerifyCodeSureView;
  private View livenessBottomTipsView;
  private View livenessCloseView;
  private View ivRefreshCodeView;
  private View ivVerifyCodeCloseView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the window. It
   * must run after the activity has set its content view, or the first required lookup throws.
   */
  @UiThread
  public SerialCoursesHookActivity_ViewBinding(SerialCoursesHookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SerialCoursesHookActivity_ViewBinding(final SerialCoursesHookActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the found view can be cast into the activity field,
    // remembered here and given a listener.
    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.mVideoWrapper = Utils.findRequiredViewAsType(source, R.id.app_video_box, "field 'mVideoWrapper'", RelativeLayout.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.main_wrapper_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvCourseCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_course_create_time, "field 'mTvCourseCreateTime'", TextView.class);
    target.mTvCourseWatchingNumber = Utils.findRequiredViewAsType(source, R.id.tv_course_watching_number, "field 'mTvCourseWatchingNumber'", TextView.class);
    target.mIvTeacherAvatar = Utils.findRequiredViewAsType(source, R.id.iv_teacher_avatar, "field 'mIvTeacherAvatar'", ImageView.class);
    target.mCourseInfoWrapper = Utils.findRequiredViewAsType(source, R.id.course_info_wrapper, "field 'mCourseInfoWrapper'", LinearLayout.class);
    target.mBtnReplay = Utils.findRequiredViewAsType(source, R.id.app_video_replay_icon, "field 'mBtnReplay'", ImageView.class);
    target.rlReplay = Utils.findRequiredViewAsType(source, R.id.app_video_replay, "field 'rlReplay'", RelativeLayout.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'mTabs'", QMUITabSegment.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ViewPager.class);
    // Clickable views are looked up untyped first, then cast, so the same object serves as the
    // typed field, the remembered view and the listener owner. The description mentions both the
    // field and onViewClicked so an error message names each use.
    view = Utils.findRequiredView(source, R.id.cl_chat_launcher, "field 'mClChatLauncher' and method 'onViewClicked'");
    target.mClChatLauncher = Utils.castView(view, R.id.cl_chat_launcher, "field 'mClChatLauncher'", ConstraintLayout.class);
    clChatLauncherView = view;
    // Every clickable view gets its own debouncing listener, but all of them call the same
    // activity method. ButterKnife's debouncing drops a second click arriving before the first has
    // been dispatched, so a fast double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view through, so onViewClicked has to tell the fifteen sources apart,
        // for example by id; a new clickable id needs a branch there too.
        target.onViewClicked(clickedView);
      }
    });
    // The like, collect, share and authentication controls below exist twice, once here and once
    // in a fullscreen variant, and both ids reach the same handler.
    view = Utils.findRequiredView(source, R.id.cib_zan, "field 'mCibZan' and method 'onViewClicked'");
    target.mCibZan = Utils.castView(view, R.id.cib_zan, "field 'mCibZan'", ImageView.class);
    cibZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_collect, "field 'mCibCollect' and method 'onViewClicked'");
    target.mCibCollect = Utils.castView(view, R.id.cib_collect, "field 'mCibCollect'", ImageView.class);
    cibCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authentication, "field 'mIvAuthentication' and method 'onViewClicked'");
    target.mIvAuthentication = Utils.castView(view, R.id.iv_authentication, "field 'mIvAuthentication'", ImageView.class);
    ivAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Fullscreen counterparts of the four controls above, bound to separate fields. Layouts that
    // show only one of the pair must still contain both ids, because every lookup is required.
    view = Utils.findRequiredView(source, R.id.cib_zan_fullscreen, "field 'cibZanFullscreen' and method 'onViewClicked'");
    target.cibZanFullscreen = Utils.castView(view, R.id.cib_zan_fullscreen, "field 'cibZanFullscreen'", ImageView.class);
    cibZanFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_collect_fullscreen, "field 'cibCollectFullscreen' and method 'onViewClicked'");
    target.cibCollectFullscreen = Utils.castView(view, R.id.cib_collect_fullscreen, "field 'cibCollectFullscreen'", ImageView.class);
    cibCollectFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_fullscreen, "field 'ivShareFullscreen' and method 'onViewClicked'");
    target.ivShareFullscreen = Utils.castView(view, R.id.iv_share_fullscreen, "field 'ivShareFullscreen'", ImageView.class);
    ivShareFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authentication_fullscreen, "field 'ivAuthenticationFullscreen' and method 'onViewClicked'");
    target.ivAuthenticationFullscreen = Utils.castView(view, R.id.iv_authentication_fullscreen, "field 'ivAuthenticationFullscreen'", ImageView.class);
    ivAuthenticationFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that are only read or shown by the activity get no listener and are not remembered
    // here.
    target.llVideoTopRight = Utils.findRequiredViewAsType(source, R.id.ll_video_top_right, "field 'llVideoTopRight'", LinearLayout.class);
    target.tvHintText = Utils.findRequiredViewAsType(source, R.id.app_video_hint_text, "field 'tvHintText'", TextView.class);
    // The coin image is clickable, while the coin_jump view bound just after it has no listener.
    view = Utils.findRequiredView(source, R.id.coin, "field 'mIvCoin' and method 'onViewClicked'");
    target.mIvCoin = Utils.castView(view, R.id.coin, "field 'mIvCoin'", ImageView.class);
    coinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mIvCoinJump = Utils.findRequiredViewAsType(source, R.id.coin_jump, "field 'mIvCoinJump'", ImageView.class);
    target.mWaterMark = Utils.findRequiredViewAsType(source, R.id.watermark, "field 'mWaterMark'", ImageView.class);
    target.ivCoverComplete = Utils.findRequiredViewAsType(source, R.id.cover_complete, "field 'ivCoverComplete'", ImageView.class);
    target.appVideoFinish = Utils.findRequiredViewAsType(source, R.id.app_video_finish, "field 'appVideoFinish'", ImageView.class);
    target.appVideoTitle = Utils.findRequiredViewAsType(source, R.id.app_video_title, "field 'appVideoTitle'", TextView.class);
    target.rlVideoBottomController = Utils.findRequiredViewAsType(source, R.id.app_video_bottom_box, "field 'rlVideoBottomController'", RelativeLayout.class);
    target.rlVideoTopController = Utils.findRequiredViewAsType(source, R.id.app_video_top_box, "field 'rlVideoTopController'", RelativeLayout.class);
    target.videoProgressBar = Utils.findRequiredViewAsType(source, R.id.app_video_loading, "field 'videoProgressBar'", ProgressBar.class);
    // Confirms a typed verification code; it is one of four clickable views of the
    // verification-code panel, with refresh and close further down.
    view = Utils.findRequiredView(source, R.id.iv_verify_code_sure, "field 'ivVerifyCodeSure' and method 'onViewClicked'");
    target.ivVerifyCodeSure = Utils.castView(view, R.id.iv_verify_code_sure, "field 'ivVerifyCodeSure'", ImageView.class);
    ivVerifyCodeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The block of views from here to the hidden surface view belongs to the liveness layout; its
    // two views with listeners are handled through onViewClicked like the rest.
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage_view, "field 'barrageView'", MyBarrageView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.liveness_surface_layout, "field 'mFrameLayout'", FrameLayout.class);
    target.mFrameLayoutHidden = Utils.findRequiredViewAsType(source, R.id.liveness_surface_layout_hidden, "field 'mFrameLayoutHidden'", FrameLayout.class);
    // Bound with findRequiredView and no type, so the field can be declared as any View and no
    // cast check runs.
    target.mAntiHangupView = Utils.findRequiredView(source, R.id.liveness_root_layout, "field 'mAntiHangupView'");
    target.mSoundView = Utils.findRequiredViewAsType(source, R.id.liveness_sound, "field 'mSoundView'", ImageView.class);
    target.mTipsTopView = Utils.findRequiredViewAsType(source, R.id.liveness_top_tips, "field 'mTipsTopView'", TextView.class);
    // A TextView is made clickable here; its clicks arrive at onViewClicked alongside the image
    // buttons.
    view = Utils.findRequiredView(source, R.id.liveness_bottom_tips, "field 'mTipsBottomView' and method 'onViewClicked'");
    target.mTipsBottomView = Utils.castView(view, R.id.liveness_bottom_tips, "field 'mTipsBottomView'", TextView.class);
    livenessBottomTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Must be an instance of FaceDetectRoundView_Hor, or a subclass, in the layout, or the cast in
    // the lookup throws.
    target.mFaceDetectRoundView = Utils.findRequiredViewAsType(source, R.id.liveness_face_round, "field 'mFaceDetectRoundView'", FaceDetectRoundView_Hor.class);
    target.mSuccessView = Utils.findRequiredViewAsType(source, R.id.liveness_success_image, "field 'mSuccessView'", ImageView.class);
    target.mImageLayout = Utils.findRequiredViewAsType(source, R.id.liveness_result_image_layout, "field 'mImageLayout'", LinearLayout.class);
    // Clickable close control for the liveness layout, remembered so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.liveness_close, "field 'mLivenessClose' and method 'onViewClicked'");
    target.mLivenessClose = Utils.castView(view, R.id.liveness_close, "field 'mLivenessClose'", ImageView.class);
    livenessCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mFloatFullScreen = Utils.findRequiredViewAsType(source, R.id.cib_float_fullscreen, "field 'mFloatFullScreen'", ImageView.class);
    // A SurfaceView bound as a plain field; no surface callbacks are registered here.
    target.mSurfaceViewHidden = Utils.findRequiredViewAsType(source, R.id.surfaceview_hidden, "field 'mSurfaceViewHidden'", SurfaceView.class);
    target.tvCustomToast = Utils.findRequiredViewAsType(source, R.id.toast_msg, "field 'tvCustomToast'", TextView.class);
    target.tvCustomToastFullScreen = Utils.findRequiredViewAsType(source, R.id.toast_msg_fullscreen, "field 'tvCustomToastFullScreen'", TextView.class);
    target.ivVerifyCode = Utils.findRequiredViewAsType(source, R.id.iv_verify_code, "field 'ivVerifyCode'", ImageView.class);
    // Clickable refresh control beside the verification-code image; both sit in the same
    // verification panel.
    view = Utils.findRequiredView(source, R.id.iv_refresh_code, "field 'ivRefreshCode' and method 'onViewClicked'");
    target.ivRefreshCode = Utils.castView(view, R.id.iv_refresh_code, "field 'ivRefreshCode'", ImageView.class);
    ivRefreshCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The typed code is read from this EditText by the activity; no text listener is attached
    // here.
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.verifyCodeRootLayout = Utils.findRequiredViewAsType(source, R.id.verify_code_root_layout, "field 'verifyCodeRootLayout'", RelativeLayout.class);
    // Last of the fifteen clickable views; its listener is detached last in unbind.
    view = Utils.findRequiredView(source, R.id.iv_verify_code_close, "field 'ivVerifyCodeClose' and method 'onViewClicked'");
    target.ivVerifyCodeClose = Utils.castView(view, R.id.iv_verify_code_close, "field 'ivVerifyCodeClose'", ImageView.class);
    ivVerifyCodeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvVerifyCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_verify_code_hint, "field 'tvVerifyCodeHint'", TextView.class);
    target.llInputVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_input_verify_code, "field 'llInputVerifyCode'", LinearLayout.class);
  }

  /**
   * Subclasses overriding this must call through, because the view references and listeners are
   * released only here.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling below still reaches the
    // activity while this object already counts as unbound.
    SerialCoursesHookActivity target = this.target;
    // A second unbind finds null and throws instead of silently doing nothing, which flags double
    // release of the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so even if a later step threw, a repeated call would
    // still report the bindings as cleared.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds its views.
    // After this, any access to these fields from the activity gives a NullPointerException.
    target.mTopBar = null;
    target.rootView = null;
    target.mVideoWrapper = null;
    target.mLayoutBottom = null;
    target.mTvCourseName = null;
    target.mTvCourseCreateTime = null;
    target.mTvCourseWatchingNumber = null;
    target.mIvTeacherAvatar = null;
    target.mCourseInfoWrapper = null;
    target.mBtnReplay = null;
    target.rlReplay = null;
    target.mTabs = null;
    target.mVp = null;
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
    target.tvHintText = null;
    target.mIvCoin = null;
    target.mIvCoinJump = null;
    target.mWaterMark = null;
    target.ivCoverComplete = null;
    target.appVideoFinish = null;
    target.appVideoTitle = null;
    target.rlVideoBottomController = null;
    target.rlVideoTopController = null;
    target.videoProgressBar = null;
    target.ivVerifyCodeSure = null;
    target.barrageView = null;
    target.mFrameLayout = null;
    target.mFrameLayoutHidden = null;
    target.mAntiHangupView = null;
    target.mSoundView = null;
    target.mTipsTopView = null;
    target.mTipsBottomView = null;
    target.mFaceDetectRoundView = null;
    target.mSuccessView = null;
    target.mImageLayout = null;
    target.mLivenessClose = null;
    target.mFloatFullScreen = null;
    target.mSurfaceViewHidden = null;
    target.tvCustomToast = null;
    target.tvCustomToastFullScreen = null;
    target.ivVerifyCode = null;
    target.ivRefreshCode = null;
    target.etVerifyCode = null;
    target.verifyCodeRootLayout = null;
    target.ivVerifyCodeClose = null;
    target.tvVerifyCodeHint = null;
    target.llInputVerifyCode = null;

    // Each anonymous listener captured the activity through the final target parameter, so
    // removing it from the view stops the view from keeping the activity reachable. The remembered
    // view references are dropped right after.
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
    cibZanFullscreenView.setOnClickListener(null);
    cibZanFullscreenView = null;
    cibCollectFullscreenView.setOnClickListener(null);
    cibCollectFullscreenView = null;
    ivShareFullscreenView.setOnClickListener(null);
    ivShareFullscreenView = null;
    ivAuthenticationFullscreenView.setOnClickListener(null);
    ivAuthenticationFullscreenView = null;
    coinView.setOnClickListener(null);
    coinView = null;
    ivVerifyCodeSureView.setOnClickListener(null);
    ivVerifyCodeSureView = null;
    livenessBottomTipsView.setOnClickListener(null);
    livenessBottomTipsView = null;
    livenessCloseView.setOnClickListener(null);
    livenessCloseView = null;
    ivRefreshCodeView.setOnClickListener(null);
    ivRefreshCodeView = null;
    // These fields were filled by the constructor, so they are non-null while target was non-null.
    // The guard above makes sure this block runs at most once.
    ivVerifyCodeCloseView.setOnClickListener(null);
    ivVerifyCodeCloseView = null;
  }
}

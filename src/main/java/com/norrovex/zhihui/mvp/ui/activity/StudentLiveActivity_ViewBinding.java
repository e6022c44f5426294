/*
 * Looks up the student live screen's views by resource id, stores them in the activity's fields
 * and sends clicks on ten of them to the activity's onViewClicked through debouncing listeners.
 * The constructor does all the binding at once, and unbind later nulls every activity field and
 * detaches each listener. The two steps share the target reference and the ten clickable views
 * kept in this object, so unbind can still reach the listeners after the activity's own fields are
 * gone. A binding can be unbound only once.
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
import com.norrovex.zhihui.mvp.ui.widget.StuMSequenceVideo;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import me.lake.librestreaming.ws.StreamLiveCameraView;

/**
 * 学生端直播页面的视图绑定
 */
public class StudentLiveActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where a null value marks a binding that was already cleared and is how a
   * second unbind call is detected.
   */
  private StudentLiveActivity target;

  /**
   * Each of these ten views gets a click listener in the constructor; they are kept here because
   * unbind nulls the matching activity fields first and still needs these views to remove the
   * listeners.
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
  private View ivScreenProjectionView;

  /**
   * Searches from the window's decor view, so each id is looked up across the whole window; the
   * content view must already be set, or the first required lookup finds nothing and throws.
   */
  @UiThread
  public StudentLiveActivity_ViewBinding(StudentLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in the order written; if a required view is absent or has another type, Butter Knife
   * throws an IllegalStateException naming the quoted field text, so fields assigned before that
   * point stay set and later ones are never assigned.
   */
  @UiThread
  public StudentLiveActivity_ViewBinding(final StudentLiveActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result so the same View can be cast
    // into the activity field, saved for unbind and given its listener.
    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // The field name and id differ here: rootBottom is filled from root_view, while the lyo_bottom
    // id on the next lines fills lyoBottom.
    target.rootBottom = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootBottom'", RelativeLayout.class);
    target.mTvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'mTvPresent'", TextView.class);
    target.lyoBottom = Utils.findRequiredViewAsType(source, R.id.lyo_bottom, "field 'lyoBottom'", LinearLayout.class);
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.streamPublish, "field 'mCameraView'", StreamLiveCameraView.class);
    target.mStuMSequenceVideo = Utils.findRequiredViewAsType(source, R.id.student_live, "field 'mStuMSequenceVideo'", StuMSequenceVideo.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_title, "field 'tvTitleName'", TextView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_lesson_expect_time, "field 'tvStartTime'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", QMUILoadingView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.mBtnReplay = Utils.findRequiredViewAsType(source, R.id.app_video_replay_icon, "field 'mBtnReplay'", ImageView.class);
    target.mIvCoin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'mIvCoin'", ImageView.class);
    target.mIvCoinJump = Utils.findRequiredViewAsType(source, R.id.coin_jump, "field 'mIvCoinJump'", ImageView.class);
    target.mWaterMark = Utils.findRequiredViewAsType(source, R.id.watermark, "field 'mWaterMark'", ImageView.class);
    target.mLlBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'mLlBottomBar'", LinearLayout.class);
    // First of ten clickable views; each follows the same four steps: find the view, cast it into
    // the activity field, save it for unbind, attach a listener.
    view = Utils.findRequiredView(source, R.id.cl_chat_launcher, "field 'mClChatLauncher' and method 'onViewClicked'");
    target.mClChatLauncher = Utils.castView(view, R.id.cl_chat_launcher, "field 'mClChatLauncher'", ConstraintLayout.class);
    clChatLauncherView = view;
    // After a click, DebouncingOnClickListener ignores further clicks until a re-enable step
    // posted to the main thread has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view, windowed or fullscreen, lands in this one method with the clicked
        // View, so the activity must tell the views apart from that argument.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_zan, "field 'mCibZan' and method 'onViewClicked'");
    target.mCibZan = Utils.castView(view, R.id.cib_zan, "field 'mCibZan'", ImageView.class);
    cibZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_collect, "field 'mCibCollect' and method 'onViewClicked'");
    target.mCibCollect = Utils.castView(view, R.id.cib_collect, "field 'mCibCollect'", ImageView.class);
    cibCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authentication, "field 'mIvAuthentication' and method 'onViewClicked'");
    target.mIvAuthentication = Utils.castView(view, R.id.iv_authentication, "field 'mIvAuthentication'", ImageView.class);
    ivAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fullscreen variants are separate views with their own ids and fields, bound and given
    // listeners exactly like the windowed ones above.
    view = Utils.findRequiredView(source, R.id.cib_zan_fullscreen, "field 'cibZanFullscreen' and method 'onViewClicked'");
    target.cibZanFullscreen = Utils.castView(view, R.id.cib_zan_fullscreen, "field 'cibZanFullscreen'", ImageView.class);
    cibZanFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_collect_fullscreen, "field 'cibCollectFullscreen' and method 'onViewClicked'");
    target.cibCollectFullscreen = Utils.castView(view, R.id.cib_collect_fullscreen, "field 'cibCollectFullscreen'", ImageView.class);
    cibCollectFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_fullscreen, "field 'ivShareFullscreen' and method 'onViewClicked'");
    target.ivShareFullscreen = Utils.castView(view, R.id.iv_share_fullscreen, "field 'ivShareFullscreen'", ImageView.class);
    ivShareFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authentication_fullscreen, "field 'ivAuthenticationFullscreen' and method 'onViewClicked'");
    target.ivAuthenticationFullscreen = Utils.castView(view, R.id.iv_authentication_fullscreen, "field 'ivAuthenticationFullscreen'", ImageView.class);
    ivAuthenticationFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screen_projection, "field 'mIvScreenProjection' and method 'onViewClicked'");
    target.mIvScreenProjection = Utils.castView(view, R.id.iv_screen_projection, "field 'mIvScreenProjection'", ImageView.class);
    ivScreenProjectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last four views are display-only: they get activity fields but no listener and no saved
    // reference in this object.
    target.llVideoTopRight = Utils.findRequiredViewAsType(source, R.id.ll_video_top_right, "field 'llVideoTopRight'", LinearLayout.class);
    target.mTvVideoTipTop = Utils.findRequiredViewAsType(source, R.id.app_video_tip_top, "field 'mTvVideoTipTop'", TextView.class);
    target.appVideoFinish = Utils.findRequiredViewAsType(source, R.id.app_video_finish, "field 'appVideoFinish'", ImageView.class);
    target.ivLecturerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_lecturer_avatar, "field 'ivLecturerAvatar'", ImageView.class);
  }

  /**
   * Releases every view reference the binding created so the activity no longer holds its views; a
   * call after the first throws instead of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    StudentLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call stops at the null check above instead of
    // reaching saved views that are already null.
    this.target = null;

    // Nulls the same thirty-one activity fields the constructor assigned, in the same order.
    target.tabs = null;
    target.vp = null;
    target.rootBottom = null;
    target.mTvPresent = null;
    target.lyoBottom = null;
    target.mCameraView = null;
    target.mStuMSequenceVideo = null;
    target.tvTitleName = null;
    target.main = null;
    target.tvStartTime = null;
    target.loadingView = null;
    target.mTopBar = null;
    target.mBtnReplay = null;
    target.mIvCoin = null;
    target.mIvCoinJump = null;
    target.mWaterMark = null;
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
    target.mTvVideoTipTop = null;
    target.appVideoFinish = null;
    target.ivLecturerAvatar = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listener holds the final target and would keep the activity reachable from that view.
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
    ivScreenProjectionView.setOnClickListener(null);
    ivScreenProjectionView = null;
  }
}

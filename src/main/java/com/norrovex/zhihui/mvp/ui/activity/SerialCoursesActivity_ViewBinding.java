/*
 * Attaches the course-playback screen's views to a SerialCoursesActivity and wires thirteen
 * tappable views to its onViewClicked, then reverses both in unbind. The two-argument constructor
 * resolves every id under the given root, failing fast on a missing id or a wrong view type. It
 * stores each tapped view in its own field alongside the activity's field. unbind uses this state
 * once: it clears target, nulls every activity field it set and detaches the listeners through the
 * stored references.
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

/**
 * Implements Unbinder, the single release point for every reference the constructor makes.
 */
public class SerialCoursesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private SerialCoursesActivity target;

  /**
   * This field and the twelve below it hold the clickable views so unbind can remove their
   * listeners without another lookup; each is set once in the constructor.
   */
  private View chatLauncherClickView;

  private View zanClickView;

  private View collectClickView;

  private View shareClickView;

  private View authenticationClickView;

  private View examClickView;

  private View questionnaireClickView;

  /**
   * The fullscreen variants are separate views with their own ids and listeners; both sets forward
   * to the same onViewClicked.
   */
  private View zanFullscreenClickView;

  private View collectFullscreenClickView;

  private View shareFullscreenClickView;

  private View authenticationFullscreenClickView;

  private View screenProjectionClickView;

  private View coinClickView;

  /**
   * Convenience form that binds against the activity's whole window.
   */
  @UiThread
  public SerialCoursesActivity_ViewBinding(SerialCoursesActivity target) {
    // Searches from the window's decor view, so the content view must already be set; otherwise
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SerialCoursesActivity_ViewBinding(final SerialCoursesActivity target, View source) {
    // Kept only for unbind; the listeners below use the captured final parameter, not this field,
    // so they keep working until they are detached.
    this.target = target;

    View view;
    // Plain field bindings: each throws IllegalStateException naming the quoted field when the id
    // is absent or the view is not of the stated class.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'llRoot'", LinearLayout.class);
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
    // Each click binding does one lookup, casts the view for the activity field, keeps the same
    // View for unbind and attaches a debouncing listener.
    view = Utils.findRequiredView(source, R.id.cl_chat_launcher, "field 'mClChatLauncher' and method 'onViewClicked'");
    target.mClChatLauncher = Utils.castView(view, R.id.cl_chat_launcher, "field 'mClChatLauncher'", ConstraintLayout.class);
    chatLauncherClickView = view;
    // DebouncingOnClickListener swallows taps that follow one it has just handled, so a quick
    // double tap reaches onViewClicked once; the handler gets the tapped view and, being shared by
    // all thirteen sources, must distinguish them by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_zan, "field 'mCibZan' and method 'onViewClicked'");
    target.mCibZan = Utils.castView(view, R.id.cib_zan, "field 'mCibZan'", ImageView.class);
    zanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_collect, "field 'mCibCollect' and method 'onViewClicked'");
    target.mCibCollect = Utils.castView(view, R.id.cib_collect, "field 'mCibCollect'", ImageView.class);
    collectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authentication, "field 'mIvAuthentication' and method 'onViewClicked'");
    target.mIvAuthentication = Utils.castView(view, R.id.iv_authentication, "field 'mIvAuthentication'", ImageView.class);
    authenticationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exam, "field 'mIvExam' and method 'onViewClicked'");
    target.mIvExam = Utils.castView(view, R.id.iv_exam, "field 'mIvExam'", ImageView.class);
    examClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_questionnaire, "field 'mIvQuestionnaire' and method 'onViewClicked'");
    target.mIvQuestionnaire = Utils.castView(view, R.id.iv_questionnaire, "field 'mIvQuestionnaire'", ImageView.class);
    questionnaireClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fullscreen counterparts start here; they are required like the rest, so the layout must
    // contain them even when fullscreen is not in use.
    view = Utils.findRequiredView(source, R.id.cib_zan_fullscreen, "field 'cibZanFullscreen' and method 'onViewClicked'");
    target.cibZanFullscreen = Utils.castView(view, R.id.cib_zan_fullscreen, "field 'cibZanFullscreen'", ImageView.class);
    zanFullscreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cib_collect_fullscreen, "field 'cibCollectFullscreen' and method 'onViewClicked'");
    target.cibCollectFullscreen = Utils.castView(view, R.id.cib_collect_fullscreen, "field 'cibCollectFullscreen'", ImageView.class);
    collectFullscreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_fullscreen, "field 'ivShareFullscreen' and method 'onViewClicked'");
    target.ivShareFullscreen = Utils.castView(view, R.id.iv_share_fullscreen, "field 'ivShareFullscreen'", ImageView.class);
    shareFullscreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_authentication_fullscreen, "field 'ivAuthenticationFullscreen' and method 'onViewClicked'");
    target.ivAuthenticationFullscreen = Utils.castView(view, R.id.iv_authentication_fullscreen, "field 'ivAuthenticationFullscreen'", ImageView.class);
    authenticationFullscreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_screen_projection, "field 'mIvScreenProjection' and method 'onViewClicked'");
    target.mIvScreenProjection = Utils.castView(view, R.id.iv_screen_projection, "field 'mIvScreenProjection'", ImageView.class);
    screenProjectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain field binding placed between two click bindings; the order of lookups does not
    // change the result because each one searches the same root independently.
    target.llVideoTopRight = Utils.findRequiredViewAsType(source, R.id.ll_video_top_right, "field 'llVideoTopRight'", LinearLayout.class);
    // The view with id coin fills mIvCoin and is clickable, while coin_jump below is bound as a
    // field only.
    view = Utils.findRequiredView(source, R.id.coin, "field 'mIvCoin' and method 'onViewClicked'");
    target.mIvCoin = Utils.castView(view, R.id.coin, "field 'mIvCoin'", ImageView.class);
    coinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // coin_jump and the bindings after it are field-only with no listener attached, so unbind only
    // nulls them.
    target.mIvCoinJump = Utils.findRequiredViewAsType(source, R.id.coin_jump, "field 'mIvCoinJump'", ImageView.class);
    target.mWaterMark = Utils.findRequiredViewAsType(source, R.id.watermark, "field 'mWaterMark'", ImageView.class);
    target.appVideoFinish = Utils.findRequiredViewAsType(source, R.id.app_video_finish, "field 'appVideoFinish'", ImageView.class);
    target.appVideoTitle = Utils.findRequiredViewAsType(source, R.id.app_video_title, "field 'appVideoTitle'", TextView.class);
    // Custom widget types are checked too; a layout that declares barrage_view or cr_rating_bar
    // with another class makes construction fail.
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrage_view, "field 'barrageView'", MyBarrageView.class);
    target.customRatingBar = Utils.findRequiredViewAsType(source, R.id.cr_rating_bar, "field 'customRatingBar'", CustomRatingBar.class);
  }

  /**
   * CallSuper requires subclasses that override unbind to call this version so the clearing still
   * happens.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the remaining statements can still
    // reach the activity.
    SerialCoursesActivity target = this.target;
    // Calling unbind twice fails here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field set in the constructor keeps the activity from holding this layout's
    // views; the plain fields are cleared alongside the click-bound ones.
    target.mTopBar = null;
    target.llRoot = null;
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
    target.mIvExam = null;
    target.mIvQuestionnaire = null;
    target.cibZanFullscreen = null;
    target.cibCollectFullscreen = null;
    target.ivShareFullscreen = null;
    target.ivAuthenticationFullscreen = null;
    target.mIvScreenProjection = null;
    target.llVideoTopRight = null;
    target.mIvCoin = null;
    target.mIvCoinJump = null;
    target.mWaterMark = null;
    target.appVideoFinish = null;
    target.appVideoTitle = null;
    target.barrageView = null;
    target.customRatingBar = null;

    // Detaching matters because each anonymous listener holds the activity through the captured
    // constructor parameter; a view that survives unbind would otherwise still call onViewClicked
    // and keep the activity reachable.
    chatLauncherClickView.setOnClickListener(null);
    chatLauncherClickView = null;
    zanClickView.setOnClickListener(null);
    zanClickView = null;
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    authenticationClickView.setOnClickListener(null);
    authenticationClickView = null;
    examClickView.setOnClickListener(null);
    examClickView = null;
    questionnaireClickView.setOnClickListener(null);
    questionnaireClickView = null;
    zanFullscreenClickView.setOnClickListener(null);
    zanFullscreenClickView = null;
    collectFullscreenClickView.setOnClickListener(null);
    collectFullscreenClickView = null;
    shareFullscreenClickView.setOnClickListener(null);
    shareFullscreenClickView = null;
    authenticationFullscreenClickView.setOnClickListener(null);
    authenticationFullscreenClickView = null;
    screenProjectionClickView.setOnClickListener(null);
    screenProjectionClickView = null;
    // coinClickView is the last stored view; every one of the thirteen is both detached and
    // nulled, so a later tap on any of them triggers no listener.
    coinClickView.setOnClickListener(null);
    coinClickView = null;
  }
}

/*
 * Binds the teacher live screen's views from a root view into the activity's fields and sends
 * clicks on nine of them to the activity's onClick through debouncing listeners. The constructor
 * does every lookup at once, interleaving clickable and display-only views; unbind reverses it by
 * nulling each field and removing each listener. The target and the nine saved clickable views are
 * the state those two steps share, and unbind works only once per binding.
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
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.StuMSequenceVideo;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import me.lake.librestreaming.ws.StreamLiveCameraView;

/**
 * 教师直播页面的视图绑定
 */
public class TeacherLiveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to reject a second
   * call.
   */
  private TeacherLiveActivity target;

  /**
   * The nine views that receive click listeners, kept so unbind can detach the listeners after the
   * activity fields pointing at the same views are nulled.
   */
  private View tvGeneralizeView;
  private View ivLiveStartView;
  private View ivIsScreenView;
  private View ivFlashLightView;
  private View ivAttentionView;
  private View tvOperationView;
  private View ivConversionsView;
  private View ivContrabandView;
  private View rlVideoSetView;

  /**
   * Uses the window's decor view as the root, so the activity's content must be set before this
   * runs or the first required lookup throws.
   */
  @UiThread
  public TeacherLiveActivity_ViewBinding(TeacherLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom; a missing or wrongly typed view makes Butter Knife throw an
   * IllegalStateException with the quoted text, leaving earlier fields assigned and later ones
   * untouched.
   */
  @UiThread
  public TeacherLiveActivity_ViewBinding(final TeacherLiveActivity target, View source) {
    this.target = target;

    // Temporary holder so each clickable view is found once and then reused for the field cast,
    // the saved reference and the listener.
    View view;
    // Each of the nine clickable views follows the same pattern: find, cast into the field, save
    // for unbind, attach a debouncing listener.
    view = Utils.findRequiredView(source, R.id.tv_generalize, "field 'tvGeneralize' and method 'onClick'");
    target.tvGeneralize = Utils.castView(view, R.id.tv_generalize, "field 'tvGeneralize'", TextView.class);
    tvGeneralizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call this single onClick with the clicked View, so the activity tells
        // them apart by that argument; the debounce drops a second click until the re-enable step
        // posted to the main thread has run.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_start, "field 'ivLiveStart' and method 'onClick'");
    target.ivLiveStart = Utils.castView(view, R.id.iv_live_start, "field 'ivLiveStart'", ImageView.class);
    ivLiveStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views bound between clickable ones get only a field, with no listener and no
    // saved reference.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.ivNotBegin = Utils.findRequiredViewAsType(source, R.id.iv_not_begin, "field 'ivNotBegin'", ImageView.class);
    // The countdown widget is bound with its library type, so the activity field must be a
    // CountdownView or a supertype of it.
    target.cdvNotBeginTime = Utils.findRequiredViewAsType(source, R.id.cdv_not_begin_time, "field 'cdvNotBeginTime'", CountdownView.class);
    target.rlNotBegin = Utils.findRequiredViewAsType(source, R.id.rl_not_begin, "field 'rlNotBegin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_isScreen, "field 'ivIsScreen' and method 'onClick'");
    target.ivIsScreen = Utils.castView(view, R.id.iv_isScreen, "field 'ivIsScreen'", ImageView.class);
    ivIsScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Two top bars are bound: the topbar id fills an androidx Toolbar here, while the top_bar id
    // further down fills the TopBar widget.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_flashlight, "field 'ivFlashLight' and method 'onClick'");
    target.ivFlashLight = Utils.castView(view, R.id.iv_flashlight, "field 'ivFlashLight'", ImageView.class);
    ivFlashLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'onClick'");
    target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    ivAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHomeIndex = Utils.findRequiredViewAsType(source, R.id.iv_homeIndex, "field 'ivHomeIndex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_operation, "field 'tvOperation' and method 'onClick'");
    target.tvOperation = Utils.castView(view, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    tvOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_conversions, "field 'ivConversions' and method 'onClick'");
    target.ivConversions = Utils.castView(view, R.id.iv_conversions, "field 'ivConversions'", ImageView.class);
    ivConversionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contraband, "field 'ivContraband' and method 'onClick'");
    target.ivContraband = Utils.castView(view, R.id.iv_contraband, "field 'ivContraband'", ImageView.class);
    ivContrabandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video_set, "field 'rlVideoSet' and method 'onClick'");
    target.rlVideoSet = Utils.castView(view, R.id.rl_video_set, "field 'rlVideoSet'", RelativeLayout.class);
    rlVideoSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The rootView field is filled from the root_view id; the student screen binds that same id to
    // a field named rootBottom.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.lyoBottom = Utils.findRequiredViewAsType(source, R.id.lyo_bottom, "field 'lyoBottom'", LinearLayout.class);
    // The sequence video widget comes from the surface_student_live id here, not from the
    // student_live id that the student screen uses.
    target.mStuMSequenceVideo = Utils.findRequiredViewAsType(source, R.id.surface_student_live, "field 'mStuMSequenceVideo'", StuMSequenceVideo.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.streamPublish, "field 'mCameraView'", StreamLiveCameraView.class);
    target.liveMain = Utils.findRequiredViewAsType(source, R.id.live_main, "field 'liveMain'", LinearLayout.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.tvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tvPresent'", TextView.class);
  }

  /**
   * Undoes the constructor; throws IllegalStateException when the binding was already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeacherLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call fails at the null check rather than calling
    // setOnClickListener on saved views already set to null.
    this.target = null;

    // Nulls all twenty-five activity fields the constructor set, in the same order.
    target.tvGeneralize = null;
    target.ivLiveStart = null;
    target.tabs = null;
    target.vp = null;
    target.tvLoading = null;
    target.ivNotBegin = null;
    target.cdvNotBeginTime = null;
    target.rlNotBegin = null;
    target.ivIsScreen = null;
    target.topbar = null;
    target.ivFlashLight = null;
    target.ivAttention = null;
    target.ivHomeIndex = null;
    target.tvOperation = null;
    target.ivConversions = null;
    target.ivContraband = null;
    target.rlVideoSet = null;
    target.rootView = null;
    target.lyoBottom = null;
    target.mStuMSequenceVideo = null;
    target.ivBg = null;
    target.mCameraView = null;
    target.liveMain = null;
    target.mTopBar = null;
    target.tvPresent = null;

    // Each listener captures the final target, so it is detached before the saved view is dropped;
    // otherwise a view that is still alive would keep the activity reachable.
    tvGeneralizeView.setOnClickListener(null);
    tvGeneralizeView = null;
    ivLiveStartView.setOnClickListener(null);
    ivLiveStartView = null;
    ivIsScreenView.setOnClickListener(null);
    ivIsScreenView = null;
    ivFlashLightView.setOnClickListener(null);
    ivFlashLightView = null;
    ivAttentionView.setOnClickListener(null);
    ivAttentionView = null;
    tvOperationView.setOnClickListener(null);
    tvOperationView = null;
    ivConversionsView.setOnClickListener(null);
    ivConversionsView = null;
    ivContrabandView.setOnClickListener(null);
    ivContrabandView = null;
    rlVideoSetView.setOnClickListener(null);
    rlVideoSetView = null;
  }
}

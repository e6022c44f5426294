/*
 * Connects the views of a live-session activity layout to fields of a TecherLiveActivity and sends
 * the clicks of twenty-two views to its single onViewClicked(View) method. The two-argument
 * constructor does every lookup against one root view and fails at once if an id is missing or has
 * the wrong type. It keeps its own reference to each clickable view so that unbind() can detach
 * the listeners later. unbind() may run only once; afterwards the target's bound fields are null
 * and any further call throws.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.LiveSubVideoView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Bindings are live only while target is non-null, which covers the time from the constructor
 * until unbind().
 */
public class TecherLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind(), which uses null to detect a
   * second call.
   */
  private TecherLiveActivity target;

  /**
   * Each field below keeps the exact View that received a listener, including views the target
   * also holds as typed fields, so unbind() can still reach them after the target's fields are
   * nulled.
   */
  private View ivNetworkStatusView;
  private View ivLiveFinishView;
  private View ivLiveSwitchCameraView;
  private View ivLiveOpenCameraView;
  private View ivLiveUserSettingView;
  private View ivLivePushView;
  private View ivLiveChatView;
  private View ivLiveChatBoxView;
  private View ivLiveOpenVideoDefinitionView;
  private View txCloudVideoView;
  private View etSearchMemberView;
  private View tvClearHandView;
  private View llOnlineUserLayoutView;
  private View ivLiveZanView;
  private View ivLiveBackView;
  private View llLiveTimeCounterView;
  private View llLinkMicLayoutView;
  private View tvLiveSendChatView;
  private View tvLiveSpeedStandardView;
  private View tvLiveSpeedHighView;
  private View tvLiveSpeedSuperView;
  private View flScreenView;

  /**
   * Binds against the activity's window decor view, so every id must already be in the activity's
   * view hierarchy; call this only after the content view is set, or the lookups throw.
   */
  @UiThread
  public TecherLiveActivity_ViewBinding(TecherLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; target is final so the anonymous listeners below can
   * capture it.
   */
  @UiThread
  public TecherLiveActivity_ViewBinding(final TecherLiveActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast into the target field, stored in a *View
    // field, then given a listener.
    View view;
    // Throws IllegalStateException quoting this description if the id is not under source, so a
    // layout that drops this view fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.iv_network_status, "field 'ivNetworkStatus' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description on a
    // mismatch, which keeps the target's typed field correct.
    target.ivNetworkStatus = Utils.castView(view, R.id.iv_network_status, "field 'ivNetworkStatus'", ImageView.class);
    ivNetworkStatusView = view;
    // DebouncingOnClickListener handles a click only while its shared enabled flag is set, clears
    // the flag, and posts its re-enable to the main thread; because the flag is shared by all
    // instances, quick taps on two different views here yield one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the view that was actually clicked, so the one handler can tell the sources apart
        // by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_finish, "field 'ivLiveFinish' and method 'onViewClicked'");
    target.ivLiveFinish = Utils.castView(view, R.id.iv_live_finish, "field 'ivLiveFinish'", ImageView.class);
    ivLiveFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_switch_camera, "field 'ivLiveSwitchCamera' and method 'onViewClicked'");
    target.ivLiveSwitchCamera = Utils.castView(view, R.id.iv_live_switch_camera, "field 'ivLiveSwitchCamera'", ImageView.class);
    ivLiveSwitchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_open_camera, "field 'ivLiveOpenCamera' and method 'onViewClicked'");
    target.ivLiveOpenCamera = Utils.castView(view, R.id.iv_live_open_camera, "field 'ivLiveOpenCamera'", ImageView.class);
    ivLiveOpenCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_user_setting, "field 'ivLiveUserSetting' and method 'onViewClicked'");
    target.ivLiveUserSetting = Utils.castView(view, R.id.iv_live_user_setting, "field 'ivLiveUserSetting'", ImageView.class);
    ivLiveUserSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_push, "field 'ivLivePush' and method 'onViewClicked'");
    target.ivLivePush = Utils.castView(view, R.id.iv_live_push, "field 'ivLivePush'", ImageView.class);
    ivLivePushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handling are found and type-checked in one call and are not stored here,
    // because unbind() only has to null the target's field for them.
    target.tvLiveLoveCount = Utils.findRequiredViewAsType(source, R.id.tv_live_love_count, "field 'tvLiveLoveCount'", TextView.class);
    target.llLiveLove = Utils.findRequiredViewAsType(source, R.id.ll_live_love, "field 'llLiveLove'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_live_chat, "field 'ivLiveChat' and method 'onViewClicked'");
    target.ivLiveChat = Utils.castView(view, R.id.iv_live_chat, "field 'ivLiveChat'", ImageView.class);
    ivLiveChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_chat_box, "field 'ivLiveChatBox' and method 'onViewClicked'");
    target.ivLiveChatBox = Utils.castView(view, R.id.iv_live_chat_box, "field 'ivLiveChatBox'", ImageView.class);
    ivLiveChatBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_open_video_definition, "field 'ivLiveOpenVideoDefinition' and method 'onViewClicked'");
    target.ivLiveOpenVideoDefinition = Utils.castView(view, R.id.iv_live_open_video_definition, "field 'ivLiveOpenVideoDefinition'", ImageView.class);
    ivLiveOpenVideoDefinitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound by id only; any show or hide logic for this layout lives in the target.
    target.llLiveBottom = Utils.findRequiredViewAsType(source, R.id.ll_live_bottom, "field 'llLiveBottom'", LinearLayout.class);
    // The id txcvv binds to target.txCloudVideoView, and the same View is also kept in this
    // class's own field of the same name so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.txcvv, "field 'txCloudVideoView' and method 'onViewClicked'");
    target.txCloudVideoView = Utils.castView(view, R.id.txcvv, "field 'txCloudVideoView'", TXCloudVideoView.class);
    txCloudVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The RecyclerView is bound only as a reference; its adapter and layout manager must be set by
    // the target.
    target.rvLiveChatMsg = Utils.findRequiredViewAsType(source, R.id.rv_live_chat_msg, "field 'rvLiveChatMsg'", RecyclerView.class);
    target.tvLiveOnlineCount = Utils.findRequiredViewAsType(source, R.id.tv_live_online_count, "field 'tvLiveOnlineCount'", TextView.class);
    // The search EditText also gets a click listener, so taps on it reach onViewClicked as well.
    view = Utils.findRequiredView(source, R.id.et_search_member, "field 'etSearchMember' and method 'onViewClicked'");
    target.etSearchMember = Utils.castView(view, R.id.et_search_member, "field 'etSearchMember'", EditText.class);
    etSearchMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_hand, "field 'tvClearHand' and method 'onViewClicked'");
    target.tvClearHand = Utils.castView(view, R.id.tv_clear_hand, "field 'tvClearHand'", TextView.class);
    tvClearHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvOnlineUser = Utils.findRequiredViewAsType(source, R.id.rv_online_user, "field 'rvOnlineUser'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_online_user_layout, "field 'llOnlineUserLayout' and method 'onViewClicked'");
    target.llOnlineUserLayout = Utils.castView(view, R.id.ll_online_user_layout, "field 'llOnlineUserLayout'", LinearLayout.class);
    llOnlineUserLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_zan, "field 'ivLiveZan' and method 'onViewClicked'");
    target.ivLiveZan = Utils.castView(view, R.id.iv_live_zan, "field 'ivLiveZan'", ImageView.class);
    ivLiveZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_back, "field 'ivLiveBack' and method 'onViewClicked'");
    target.ivLiveBack = Utils.castView(view, R.id.iv_live_back, "field 'ivLiveBack'", ImageView.class);
    ivLiveBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound without a listener, although views inside it may carry listeners of their own set
    // above.
    target.llRightButton = Utils.findRequiredViewAsType(source, R.id.ll_right_button, "field 'llRightButton'", LinearLayout.class);
    target.tvCameraClosed = Utils.findRequiredViewAsType(source, R.id.tv_camera_closed, "field 'tvCameraClosed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_live_time_counter, "field 'llLiveTimeCounter' and method 'onViewClicked'");
    target.llLiveTimeCounter = Utils.castView(view, R.id.ll_live_time_counter, "field 'llLiveTimeCounter'", LinearLayout.class);
    llLiveTimeCounterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLivePublishTime = Utils.findRequiredViewAsType(source, R.id.tv_live_publish_time, "field 'tvLivePublishTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_link_mic_layout, "field 'llLinkMicLayout' and method 'onViewClicked'");
    // This id is cast to ConstraintLayout; if the layout changes this view's type, the target
    // field's type must change too or castView throws.
    target.llLinkMicLayout = Utils.castView(view, R.id.ll_link_mic_layout, "field 'llLinkMicLayout'", ConstraintLayout.class);
    llLinkMicLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three LiveSubVideoView views are bound by id only and get no listener here.
    target.lsvv1 = Utils.findRequiredViewAsType(source, R.id.lsvv1, "field 'lsvv1'", LiveSubVideoView.class);
    target.lsvv2 = Utils.findRequiredViewAsType(source, R.id.lsvv2, "field 'lsvv2'", LiveSubVideoView.class);
    target.lsvv3 = Utils.findRequiredViewAsType(source, R.id.lsvv3, "field 'lsvv3'", LiveSubVideoView.class);
    target.llMicStatusTextLayout = Utils.findRequiredViewAsType(source, R.id.ll_mic_statusTextLayout, "field 'llMicStatusTextLayout'", LinearLayout.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvLiveStatusText = Utils.findRequiredViewAsType(source, R.id.tv_live_status_text, "field 'tvLiveStatusText'", TextView.class);
    // The send view is a TextView with a listener, so sending chat goes through onViewClicked like
    // the buttons do.
    view = Utils.findRequiredView(source, R.id.tv_live_send_chat, "field 'tvLiveSendChat' and method 'onViewClicked'");
    target.tvLiveSendChat = Utils.castView(view, R.id.tv_live_send_chat, "field 'tvLiveSendChat'", TextView.class);
    tvLiveSendChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Three speed option views share the same handler; which one was tapped is known only from the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_live_speed_standard, "field 'tvLiveSpeedStandard' and method 'onViewClicked'");
    target.tvLiveSpeedStandard = Utils.castView(view, R.id.tv_live_speed_standard, "field 'tvLiveSpeedStandard'", TextView.class);
    tvLiveSpeedStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_speed_high, "field 'tvLiveSpeedHigh' and method 'onViewClicked'");
    target.tvLiveSpeedHigh = Utils.castView(view, R.id.tv_live_speed_high, "field 'tvLiveSpeedHigh'", TextView.class);
    tvLiveSpeedHighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_speed_super, "field 'tvLiveSpeedSuper' and method 'onViewClicked'");
    target.tvLiveSpeedSuper = Utils.castView(view, R.id.tv_live_speed_super, "field 'tvLiveSpeedSuper'", TextView.class);
    tvLiveSpeedSuperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These option layouts are bound as plain references, so the target, not this class, decides
    // when they are visible.
    target.llLiveVideoOption = Utils.findRequiredViewAsType(source, R.id.ll_live_video_option, "field 'llLiveVideoOption'", LinearLayout.class);
    target.llLiveVideoDefinition = Utils.findRequiredViewAsType(source, R.id.ll_live_video_definition, "field 'llLiveVideoDefinition'", LinearLayout.class);
    target.ivHandUpHint = Utils.findRequiredViewAsType(source, R.id.iv_hand_up_hint, "field 'ivHandUpHint'", ImageView.class);
    // fl_screen has a click handler but no target field, so it is neither cast nor assigned to the
    // activity; only flScreenView holds it.
    view = Utils.findRequiredView(source, R.id.fl_screen, "method 'onViewClicked'");
    flScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the target's fields are nulled through
    // that local.
    TecherLiveActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the forty view fields the constructor set on the target, including those
    // without listeners; fl_screen is absent because it has no target field.
    target.ivNetworkStatus = null;
    target.ivLiveFinish = null;
    target.ivLiveSwitchCamera = null;
    target.ivLiveOpenCamera = null;
    target.ivLiveUserSetting = null;
    target.ivLivePush = null;
    target.tvLiveLoveCount = null;
    target.llLiveLove = null;
    target.ivLiveChat = null;
    target.ivLiveChatBox = null;
    target.ivLiveOpenVideoDefinition = null;
    target.llLiveBottom = null;
    target.txCloudVideoView = null;
    target.rvLiveChatMsg = null;
    target.tvLiveOnlineCount = null;
    target.etSearchMember = null;
    target.tvTeacherName = null;
    target.tvClearHand = null;
    target.rvOnlineUser = null;
    target.llOnlineUserLayout = null;
    target.ivLiveZan = null;
    target.ivLiveBack = null;
    target.llRightButton = null;
    target.tvCameraClosed = null;
    target.llLiveTimeCounter = null;
    target.tvLivePublishTime = null;
    target.llLinkMicLayout = null;
    target.lsvv1 = null;
    target.lsvv2 = null;
    target.lsvv3 = null;
    target.llMicStatusTextLayout = null;
    target.tvPoint = null;
    target.tvLiveStatusText = null;
    target.tvLiveSendChat = null;
    target.tvLiveSpeedStandard = null;
    target.tvLiveSpeedHigh = null;
    target.tvLiveSpeedSuper = null;
    target.llLiveVideoOption = null;
    target.llLiveVideoDefinition = null;
    target.ivHandUpHint = null;

    // Listeners are detached through the stored views because the target's fields are already
    // null, and each listener captured the target, so removing it drops that reference from the
    // view.
    ivNetworkStatusView.setOnClickListener(null);
    ivNetworkStatusView = null;
    ivLiveFinishView.setOnClickListener(null);
    ivLiveFinishView = null;
    ivLiveSwitchCameraView.setOnClickListener(null);
    ivLiveSwitchCameraView = null;
    ivLiveOpenCameraView.setOnClickListener(null);
    ivLiveOpenCameraView = null;
    ivLiveUserSettingView.setOnClickListener(null);
    ivLiveUserSettingView = null;
    ivLivePushView.setOnClickListener(null);
    ivLivePushView = null;
    ivLiveChatView.setOnClickListener(null);
    ivLiveChatView = null;
    ivLiveChatBoxView.setOnClickListener(null);
    ivLiveChatBoxView = null;
    ivLiveOpenVideoDefinitionView.setOnClickListener(null);
    ivLiveOpenVideoDefinitionView = null;
    // This is the binding's own txCloudVideoView field, not the target's field cleared above.
    txCloudVideoView.setOnClickListener(null);
    txCloudVideoView = null;
    etSearchMemberView.setOnClickListener(null);
    etSearchMemberView = null;
    tvClearHandView.setOnClickListener(null);
    tvClearHandView = null;
    llOnlineUserLayoutView.setOnClickListener(null);
    llOnlineUserLayoutView = null;
    ivLiveZanView.setOnClickListener(null);
    ivLiveZanView = null;
    ivLiveBackView.setOnClickListener(null);
    ivLiveBackView = null;
    llLiveTimeCounterView.setOnClickListener(null);
    llLiveTimeCounterView = null;
    llLinkMicLayoutView.setOnClickListener(null);
    llLinkMicLayoutView = null;
    tvLiveSendChatView.setOnClickListener(null);
    tvLiveSendChatView = null;
    tvLiveSpeedStandardView.setOnClickListener(null);
    tvLiveSpeedStandardView = null;
    tvLiveSpeedHighView.setOnClickListener(null);
    tvLiveSpeedHighView = null;
    tvLiveSpeedSuperView.setOnClickListener(null);
    tvLiveSpeedSuperView = null;
    // The last stored view; its listener is cleared like the others even though it was never
    // assigned to the target.
    flScreenView.setOnClickListener(null);
    flScreenView = null;
  }
}

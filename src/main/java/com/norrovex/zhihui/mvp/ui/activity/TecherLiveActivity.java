package com.norrovex.zhihui.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.service.UserOfflineService;
import com.norrovex.zhihui.app.utils.DateHelper;
import com.norrovex.zhihui.app.utils.MqttManager;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.di.component.DaggerTecherLiveComponent;
import com.norrovex.zhihui.di.module.TecherLiveModule;
import com.norrovex.zhihui.mvp.contract.TecherLiveContract;
import com.norrovex.zhihui.mvp.model.entity.ChatMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveOnlineUserEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.TecherLivePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.LiveChatMsgAdapter;
import com.norrovex.zhihui.mvp.ui.adapter.LiveOnlineUserAdapter;
import com.norrovex.zhihui.mvp.ui.widget.LiveChatMsgDivideLine;
import com.norrovex.zhihui.mvp.ui.widget.LiveSubVideoView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.liteav.TXLiteAVCode;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.yctech.expressionlib.expression.ExpressionInputDialog;
import com.yctech.expressionlib.expression.SmileyParser;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;

import utils.ToastUtil;

/**
 * The View half of TecherLiveContract: the presenter reports the outcome of each request through
 * the Suc and Fail methods below, and several of them change this screen's state.
 */
public class TecherLiveActivity extends BaseActivity<TecherLivePresenter> implements TecherLiveContract.View {
    @BindView(R.id.ll_right_button)
    LinearLayout llRightButton;
    @BindView(R.id.ll_live_time_counter)
    LinearLayout llLiveTimeCounter;
    @BindView(R.id.tv_live_publish_time)
    TextView tvLivePublishTime;
    @BindView(R.id.iv_live_finish)
    ImageView ivLiveFinish;
    @BindView(R.id.iv_live_back)
    ImageView ivLiveBack;
    @BindView(R.id.ll_live_video_option)
    LinearLayout llLiveVideoOption;
    @BindView(R.id.ll_mic_statusTextLayout)
    LinearLayout llMicStatusTextLayout;
    @BindView(R.id.iv_live_open_video_definition)
    ImageView ivLiveOpenVideoDefinition;
    @BindView(R.id.iv_live_switch_camera)
    ImageView ivLiveSwitchCamera;
    @BindView(R.id.ll_online_user_layout)
    LinearLayout llOnlineUserLayout;
    @BindView(R.id.iv_live_user_setting)
    ImageView ivLiveUserSetting;
    @BindView(R.id.iv_live_chat_box)
    ImageView ivLiveChatBox;
    @BindView(R.id.iv_live_open_camera)
    ImageView ivLiveOpenCamera;
    @BindView(R.id.tv_camera_closed)
    TextView tvCameraClosed;

    @BindView(R.id.iv_network_status)
    ImageView ivNetworkStatus;
    @BindView(R.id.iv_hand_up_hint)
    ImageView ivHandUpHint;
    @BindView(R.id.iv_live_push)
    ImageView ivLivePush;
    @BindView(R.id.tv_live_online_count)
    TextView tvLiveOnlineCount;
    @BindView(R.id.et_search_member)
    EditText etSearchMember;
    @BindView(R.id.tv_clear_hand)
    TextView tvClearHand;
    @BindView(R.id.rv_online_user)
    RecyclerView rvOnlineUser;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.rv_live_chat_msg)
    RecyclerView rvLiveChatMsg;
    @BindView(R.id.iv_live_chat)
    ImageView ivLiveChat;
    @BindView(R.id.iv_live_zan)
    ImageView ivLiveZan;
    @BindView(R.id.tv_live_love_count)
    TextView tvLiveLoveCount;
    @BindView(R.id.ll_live_love)
    LinearLayout llLiveLove;
    @BindView(R.id.tv_live_send_chat)
    TextView tvLiveSendChat;
    @BindView(R.id.ll_live_video_definition)
    LinearLayout llLiveVideoDefinition;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_live_speed_standard)
    TextView tvLiveSpeedStandard;
    @BindView(R.id.tv_live_speed_high)
    TextView tvLiveSpeedHigh;
    @BindView(R.id.tv_live_speed_super)
    TextView tvLiveSpeedSuper;
    /**
     * Small tile that shows the teacher's own camera while a student is linked; when no student
     * tile is shown the full-screen txCloudVideoView is used instead.
     */
    @BindView(R.id.lsvv1)
    LiveSubVideoView lsvv1;
    /**
     * lsvv2 and lsvv3 are the two student slots, placed in mSubStudentVideoViewList at indexes 0
     * and 1 by initData.
     */
    @BindView(R.id.lsvv2)
    LiveSubVideoView lsvv2;
    @BindView(R.id.lsvv3)
    LiveSubVideoView lsvv3;
    @BindView(R.id.ll_link_mic_layout)
    ConstraintLayout llLinkMicLayout;
    @BindView(R.id.ll_live_bottom)
    LinearLayout llLiveBottom;
    /**
     * Full-screen render target for the teacher's preview when no student is linked.
     */
    @BindView(R.id.txcvv)
    TXCloudVideoView txCloudVideoView;
    @BindView(R.id.tv_live_status_text)
    TextView tvLiveStatusText;

    /**
     * Set by initMqtt once room info arrives and null before that, which is why both teardown
     * paths check it first.
     */
    private MqttManager mMqttManager;
    /**
     * True while this device is publishing to the TRTC room; the exit, push and hand-up dialogs
     * read it, startOrStopPush flips it, and updateLiveStatusSuc presets it so the following
     * toggle goes the wanted way.
     */
    private boolean isPushing = false;
    private User mUser;
    /**
     * Room info from getTrtcLiveInfo; null until getTrtcLiveInfoSuc stores a non-null result.
     */
    private InteractiveLiveEntity mInteractiveLiveEntity;

    protected TRTCCloud mTRTCCloud;
    /**
     * Room-entry parameters built once in initTRTC and reused by every startLocalPushView call.
     */
    protected TRTCCloudDef.TRTCParams mTRTCParams;
    /**
     * Holds the settings picked from the definition menu; setLinkMicVideoConfig applies a separate
     * object at each room entry, so this one reaches the encoder only from initTRTC and
     * switchVideoResolution.
     */
    protected TRTCCloudDef.TRTCVideoEncParam mTRTCVideoEncParam;

    private ExpressionInputDialog mExpressionInputDialog;
    /**
     * Receives MQTT payloads posted from the MQTT callback so the view updates run on the thread
     * that created it.
     */
    private LiveMessageHandler mLiveMessageHandler;
    /**
     * Kept so showChildHintDialogByPosition and showUserOffMicDialog can refuse to open a second
     * copy while theirs is still showing.
     */
    private QMUIDialog hintDialog;
    private QMUIDialog offMicHintDialog;
    /**
     * Lesson id from the launching intent, -1 when the extra is absent; it is used in presenter
     * calls, while the TRTC room id comes from the room info.
     */
    int lessonId;
    /**
     * Elapsed publish time in milliseconds, reset to 0 by startTimeCount and advanced by 1000 on
     * each tick.
     */
    private int pushTimeCount;
    private Handler countHandler;
    private Runnable countDownRunnable;

    /**
     * Backing list of LiveChatMsgAdapter: replaced by history in getSendMsgSuc and appended to by
     * "tismsg" messages.
     */
    List<ChatMsgEntity> chatMsgEntities = new ArrayList<>();
    LiveChatMsgAdapter liveChatMsgAdapter;
    /**
     * Rows the online-user list shows, either all of liveUserCaches or the entries whose real name
     * contains the search text; adapter positions index into this list.
     */
    List<InteractiveOnlineUserEntity> liveUserEntities = new ArrayList<>();
    /**
     * Full online list without the teacher; clearing the search or a hand reset rebuilds the
     * visible list from here, and the online count shows its size.
     */
    List<InteractiveOnlineUserEntity> liveUserCaches = new ArrayList<>();
    LiveOnlineUserAdapter liveOnlineUserAdapter;

    /**
     * Tracks whether the local preview is on; starting a publish sets it true and stopping sets it
     * false together with the camera icon.
     */
    private boolean isOpenCamera = true;
    /**
     * The two student tiles; a tile whose isShowView is true holds a linked student whose id is
     * stored on the tile.
     */
    protected List<LiveSubVideoView> mSubStudentVideoViewList = new ArrayList<>(2);
    /**
     * Ids of linked students; a size above 1 is what the hand-up dialog treats as the link limit.
     */
    protected List<String> mSubStudentUserIdList = new ArrayList<>(2);
    /**
     * Which camera startLocalPushView opens; flipped on each switch-camera tap so a later room
     * entry reopens the camera in use.
     */
    private boolean isFrontCamera = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Initialised here, ahead of the chat input dialog that showInput creates on first use.
        SmileyParser.init(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮,不休眠
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // Builds the Dagger graph from the app component and a module holding this view, then
        // injects this activity's dependencies, including the presenter used throughout.
        DaggerTecherLiveComponent
                .builder()
                .appComponent(appComponent)
                .techerLiveModule(new TecherLiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource id handed back to the base activity.
        return R.layout.activity_techer_live;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Panels start hidden; the user list, chat, link-mic and definition panels are opened
        // later by their buttons or when a student links.
        setInitView();
        // Labels the teacher tile and gives both student tiles the hand-shaped button background
        // before they go into the slot list.
        lsvv1.getTvVideoName().setText("讲师");
        lsvv2.getmMuteAudio().setBackgroundResource(R.drawable.selector_hand);
        lsvv3.getmMuteAudio().setBackgroundResource(R.drawable.selector_hand);
        mSubStudentVideoViewList.add(lsvv2);
        mSubStudentVideoViewList.add(lsvv3);

        // Takes the first stored user as the teacher; an empty user table makes get(0) throw, so a
        // user must be stored before this screen opens.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mLiveMessageHandler = new LiveMessageHandler(this);
        lessonId = getIntent().getIntExtra("lessonId", -1);
        // Room info gates everything else: only its success handler sets up MQTT and TRTC, while
        // chat history and online users below just fill their lists.
        mPresenter.getTrtcLiveInfo(mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(lessonId));

        // Each adapter is attached before its data request goes out, because getSendMsgSuc and
        // getLiveAnchorOnlineUserSuc notify these adapters.
        liveChatMsgAdapter = new LiveChatMsgAdapter(chatMsgEntities, mUser.getId(), this);
        rvLiveChatMsg.setLayoutManager(new LinearLayoutManager(this));
        rvLiveChatMsg.addItemDecoration(new LiveChatMsgDivideLine());
        rvLiveChatMsg.setAdapter(liveChatMsgAdapter);
        mPresenter.getSendMsg(mUser.getVueToken(), mUser.getId(), String.valueOf(lessonId));
        liveOnlineUserAdapter = new LiveOnlineUserAdapter(liveUserEntities, mUser.getId(), this);
        rvOnlineUser.setLayoutManager(new LinearLayoutManager(this));
        rvOnlineUser.setAdapter(liveOnlineUserAdapter);
        mPresenter.getLiveAnchorOnlineUser(mUser.getVueToken(), (int) mUser.getId(), lessonId);
        // Buttons inside a user row (remove, mute, hand) open the confirmation dialog for that
        // row's position in liveUserEntities.
        liveOnlineUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                showChildHintDialogByPosition(view.getId(), position);
            }
        });

        etSearchMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit, so the list follows the search text without pressing the
                // search key.
                String keyword = s.toString();
                searchUserByKeywords(keyword);
            }
        });
        etSearchMember.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;

                // Go, search and next hide the keyboard and then fall through to none and send, so
                // all five report the action as handled; any other action returns false and gets
                // default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_GO:
                    case EditorInfo.IME_ACTION_SEARCH:
                    case EditorInfo.IME_ACTION_NEXT:
                        InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // 显示或者隐藏输入法
                        inputMgr.showSoftInput(etSearchMember, InputMethodManager.SHOW_FORCED);
                        inputMgr.hideSoftInputFromWindow(etSearchMember.getWindowToken(), 0);
                    case EditorInfo.IME_ACTION_NONE:
                    case EditorInfo.IME_ACTION_SEND:
                        flag = true;
                        break;
                }

                return flag;
            }
        });
    }

    private void setInitView() {
        llMicStatusTextLayout.setVisibility(View.GONE);
        llOnlineUserLayout.setVisibility(View.GONE);
        rvLiveChatMsg.setVisibility(View.GONE);
        llLinkMicLayout.setVisibility(View.GONE);
        llLiveVideoOption.setVisibility(View.GONE);

        // The definition button's backdrop is cleared too, matching the closed state that
        // switchVideoOption(0) toggles from.
        llLiveVideoDefinition.setBackground(null);
    }

    /**
     * Rebuilds liveUserEntities from the cache: an empty keyword restores every cached user,
     * otherwise a case-sensitive substring test on real name, e.g. keyword "ab" keeps a name
     * "xaby" and drops "xba".
     */
    private void searchUserByKeywords(String keyword) {
        liveUserEntities.clear();
        if (!StringUtils.isEmpty(keyword)) {
            List<InteractiveOnlineUserEntity> searchEntities = new ArrayList<>();
            int len = liveUserCaches.size();
            for (int i = 0; i < len; i++) {
                if (liveUserCaches.get(i).getRealName().contains(keyword)) {
                    searchEntities.add(liveUserCaches.get(i));
                }
            }
            liveUserEntities.addAll(searchEntities);
        } else {
            liveUserEntities.addAll(liveUserCaches);
        }
        // A full refresh, since filtering can change any row.
        liveOnlineUserAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // checkNotNull stops a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Shared by a confirmed exit and a failed room-info load: MQTT is shut and its callback
     * cleared, then exitRoom leaves TRTC and reports the user offline.
     */
    private void onFinishPage() {
        if (mMqttManager != null) {
            mMqttManager.onDestroy();
            mMqttManager.setMqttCallbackListener(null);
        }
        exitRoom();

        Intent intent = new Intent();
        // liveStatus is added only when room info had loaded, so the caller gets RESULT_OK with or
        // without it.
        if (mInteractiveLiveEntity != null) {
            intent.putExtra("liveStatus", mInteractiveLiveEntity.getLiveStatus());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getTrtcLiveInfoSuc(InteractiveLiveEntity interactiveLiveEntity) {
        // A null result is ignored, leaving MQTT and TRTC unset.
        if (interactiveLiveEntity != null) {
            mInteractiveLiveEntity = interactiveLiveEntity;
            // Shows the stored name first; getLiveAnchorOnlineUserSuc may replace it with the name
            // from the online list.
            tvTeacherName.setText(mUser.getRealName() + "（我）");

            // changeChatBox "on" means chat is closed (showInput and sendChatMsg accept text only
            // on "off"), so "on" gets the closed icon.
            if (mInteractiveLiveEntity.getChangeChatBox().equals("on")) {
                ivLiveChatBox.setBackgroundResource(R.mipmap.icon_live_chat_off);
            } else {
                ivLiveChatBox.setBackgroundResource(R.mipmap.icon_live_chat_on);
            }

            setZanCount(mInteractiveLiveEntity.getZanCount());
            // MQTT before TRTC; both read mInteractiveLiveEntity, which is why they run only after
            // it is stored above.
            initMqtt();
            initTRTC();
        }
    }

    @Override
    public void getTrtcLiveInfoFail(String msg) {
        // Without room info nothing can be streamed, so the message, or a generic error when it is
        // empty, is shown and the page closes through onFinishPage, which tolerates the unset MQTT
        // manager and TRTC instance.
        ToastUtil.makeShortToast(this, StrUtils.isEmpty(msg) ? getString(R.string.unknown_error) : msg);
        onFinishPage();
    }

    @Override
    public void getSendMsgSuc(List<ChatMsgEntity> msgEntityList) {
        // History replaces the list wholesale and the view then jumps to the newest item.
        chatMsgEntities.clear();
        chatMsgEntities.addAll(msgEntityList);
        liveChatMsgAdapter.notifyDataSetChanged();
        rvLiveChatMsg.scrollToPosition(liveChatMsgAdapter.getItemCount() - 1);
    }

    @Override
    public void onGetSendMsgListFail(String msg) {
    }

    @Override
    public void getLiveAnchorOnlineUserSuc(List<InteractiveOnlineUserEntity> interactiveOnlineUserEntityList) {
        // Copies the server list and drops the first entry whose id is the teacher's, taking the
        // teacher's display name from it, so the online list holds everyone else.
        liveUserCaches.clear();
        liveUserCaches.addAll(interactiveOnlineUserEntityList);
        for (int i = 0; i < liveUserCaches.size(); i++) {
            if (liveUserCaches.get(i).getUserId() == mUser.getId()) {
                tvTeacherName.setText(liveUserCaches.get(i).getRealName() + "（我）");
                liveUserCaches.remove(i);
                break;
            }
        }
        // The visible list is reset to the full cache here even if search text is present.
        liveUserEntities.clear();
        liveUserEntities.addAll(liveUserCaches);
        liveOnlineUserAdapter.notifyDataSetChanged();
    }

    @Override
    public void getLiveAnchorOnlineUserFail(String msg) {

    }

    @Override
    public void onLiveZanSuc(String zan) {
        // zan is the state the server confirmed, "on" for liked; the toast, the stored flag and
        // the heart icon follow it.
        ToastUtil.makeShortToast(TecherLiveActivity.this, getString("on".equals(zan) ? R.string.favor_success : R.string.un_favor_success));
        if (mInteractiveLiveEntity != null) {
            mInteractiveLiveEntity.setZan("on".equals(zan));
            setZanUI();
        }
        // The like button is made clickable again in both this and the fail callback.
        ivLiveZan.setClickable(true);
    }

    @Override
    public void onLiveZanFail(String code, String message) {
        ToastUtil.makeLongToast(TecherLiveActivity.this, message);
        ivLiveZan.setClickable(true);
    }

    @Override
    public void updateLiveStatusSuc(int liveStatus) {
        // isPushing is preset to the opposite of the wanted state because startOrStopPush flips
        // it: status 1 sets false so the toggle starts publishing, status 2 sets true so it stops.
        mInteractiveLiveEntity.setLiveStatus(liveStatus);
        isPushing = liveStatus == 1 ? false : true;
        startOrStopPush();
    }

    @Override
    public void updateLiveStatusFail(int code, String msg) {
    }

    @Override
    public void liveClearHandReturn(boolean isSuc) {
        // On success only the local hand flags and list are reset; a failure shows a retry toast
        // and changes nothing.
        if (isSuc) {
            refreshUserListUI();
        } else {
            ToastUtil.makeShortToast(this, "清除举手失败，请重试！");
        }
    }

    @Override
    public void liveNoSpeakingSuc(int code, String noSpeaking, long userId) {
        // When userId is -1, as the chat-box toggle sends, no row matches and only the adapter and
        // online count refresh.
        refreshOnlineUserListByStatus(userId, "noSpeaking", noSpeaking);
    }

    @Override
    public void liveRemoveUserSuc(int code, long userId) {
    }

    @Override
    public void liveHandOperateSuc(int code, String operate, long userId) {
    }

    @Override
    public void onSendInteractiveLiveMsgSuc() {
        // Clears and re-enables the input after a send, undoing the disable set in sendChatMsg.
        if (mExpressionInputDialog != null) {
            mExpressionInputDialog.getvEditTextContent().setText("");
            mExpressionInputDialog.getvSendBtn().setEnabled(true);
            mExpressionInputDialog.setPanelLayoutVisibility(false);
        }
    }

    @Override
    public void onSendInteractiveLiveMsgFail(String msg) {
        // Shows the server message, or a generic send-failure text when it is empty, then resets
        // the input as on success.
        if (!StrUtils.isEmpty(msg) && msg.length() > 0) {
            ToastUtil.makeShortToast(TecherLiveActivity.this, msg);
        } else {
            ToastUtil.makeShortToast(TecherLiveActivity.this, getString(R.string.send_fail));
        }
        if (mExpressionInputDialog != null) {
            mExpressionInputDialog.getvEditTextContent().setText("");
            mExpressionInputDialog.getvSendBtn().setEnabled(true);
            mExpressionInputDialog.setPanelLayoutVisibility(false);
        }
    }

    /**
     * One handler for every bound view, dispatching on the view id.
     */
    @OnClick({R.id.iv_live_push, R.id.ll_live_time_counter, R.id.iv_live_back, R.id.ll_online_user_layout, R.id.iv_live_finish,
            R.id.txcvv, R.id.iv_live_open_video_definition, R.id.iv_live_switch_camera, R.id.iv_live_user_setting, R.id.iv_live_chat_box, R.id.iv_network_status,
            R.id.iv_live_open_camera, R.id.tv_live_speed_standard, R.id.tv_live_speed_high, R.id.tv_live_speed_super, R.id.tv_clear_hand,
            R.id.fl_screen, R.id.ll_link_mic_layout, R.id.iv_live_chat, R.id.iv_live_zan, R.id.tv_live_send_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_live_back:
                showExitDialog();
                break;
            case R.id.iv_live_finish:
                showUpdateLiveStatusDialog();
                break;
            case R.id.tv_clear_hand:
                showChildHintDialogByPosition(R.id.tv_clear_hand, -1);
                break;
            case R.id.ll_live_time_counter:
            case R.id.iv_live_push:
                showPushVideoDialog();
                break;
            case R.id.iv_live_switch_camera:
                // isFrontCamera records the flip for the next room entry.
                mTRTCCloud.switchCamera();
                if (isFrontCamera) {
                    isFrontCamera = false;
                } else {
                    isFrontCamera = true;
                }
                break;
            // Index 0 toggles the definition menu; 1 to 3 pick 480x360, 1280x720 and 1920x1080.
            case R.id.iv_live_open_video_definition:
                switchVideoOption(0);
                break;
            case R.id.tv_live_speed_standard:
                switchVideoOption(1);
                break;
            case R.id.tv_live_speed_high:
                switchVideoOption(2);
                break;
            case R.id.tv_live_speed_super:
                switchVideoOption(3);
                break;
            // Tapping the video area or link-mic layout closes the user panel and the definition
            // menu.
            case R.id.fl_screen:
            case R.id.txcvv:
            case R.id.ll_link_mic_layout:
                llOnlineUserLayout.setVisibility(View.GONE);
                llLiveVideoOption.setVisibility(View.GONE);

                llLiveVideoDefinition.setBackground(null);
                break;
            case R.id.iv_live_user_setting:
                showOrHideOnlineUserLayout();
                break;
            case R.id.iv_live_open_camera:
                // Toggles only the local preview; audio and room membership are untouched.
                if (isOpenCamera) {
                    mTRTCCloud.stopLocalPreview();
                    ivLiveOpenCamera.setBackgroundResource(R.mipmap.icon_live_video_closed);
                    isOpenCamera = false;
                    tvCameraClosed.setVisibility(View.VISIBLE);
                } else {
                    mTRTCCloud.startLocalPreview(true, txCloudVideoView);
                    ivLiveOpenCamera.setBackgroundResource(R.mipmap.icon_live_video);
                    isOpenCamera = true;
                    tvCameraClosed.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_live_chat:
                showOrHideOnlineChatLayout();
                break;
            case R.id.iv_live_chat_box:
                // Flips changeChatBox locally first and then sends the new value for the whole
                // room with -1 as user id and position; the icon shows chat-on when the value
                // becomes "off".
                if (mInteractiveLiveEntity.getChangeChatBox().equals("on")) {
                    mInteractiveLiveEntity.setChangeChatBox("off");
                    ivLiveChatBox.setBackgroundResource(R.mipmap.icon_live_chat_on);
                } else {
                    mInteractiveLiveEntity.setChangeChatBox("on");
                    ivLiveChatBox.setBackgroundResource(R.mipmap.icon_live_chat_off);
                }
                mPresenter.liveNoSpeaking(mUser.getVueToken(), mUser.getId(), lessonId, -1L, mInteractiveLiveEntity.getChangeChatBox(), 1440, -1, mInteractiveLiveEntity.getWisId());
                break;
            case R.id.iv_live_zan:
                // Requests the opposite of the current like state; a callback re-enables the
                // button afterwards.
                mPresenter.liveZan(mUser.getVueToken(), mUser.getId(), lessonId, String.valueOf(mInteractiveLiveEntity.getWisId()), mInteractiveLiveEntity.isZan() ? "off" : "on");
                break;
            case R.id.tv_live_send_chat:
                showInput();
                break;
            // Registering a click listener makes these two views consume taps, which here do
            // nothing.
            case R.id.ll_online_user_layout:
            case R.id.iv_network_status:
                break;
        }
    }

    private void switchVideoOption(int pos) {
        switch (pos) {
            case 0:
                // Index 0 toggles the menu and its half-transparent backdrop; 1 to 3 close the
                // menu, set the matching definition icon and apply the resolution.
                if (llLiveVideoOption.getVisibility() == View.GONE) {
                    llLiveVideoOption.setVisibility(View.VISIBLE);
                    llLiveVideoDefinition.setBackgroundResource(R.drawable.shape_app_transparent_bg_50);
                } else {
                    llLiveVideoOption.setVisibility(View.GONE);
                    llLiveVideoDefinition.setBackground(null);
                }
                break;
            case 1:
                llLiveVideoOption.setVisibility(View.GONE);
                llLiveVideoDefinition.setBackground(null);

                ivLiveOpenVideoDefinition.setBackgroundResource(R.mipmap.icon_live_video1);
                switchVideoResolution(TRTCCloudDef.TRTC_VIDEO_RESOLUTION_480_360);
                break;
            case 2:
                llLiveVideoOption.setVisibility(View.GONE);
                llLiveVideoDefinition.setBackground(null);

                ivLiveOpenVideoDefinition.setBackgroundResource(R.mipmap.icon_live_video2);
                switchVideoResolution(TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720);
                break;
            case 3:
                llLiveVideoOption.setVisibility(View.GONE);
                llLiveVideoDefinition.setBackground(null);

                ivLiveOpenVideoDefinition.setBackgroundResource(R.mipmap.icon_live_video3);
                switchVideoResolution(TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1920_1080);
                break;
        }
    }

    private void switchVideoResolution(int videoResolution) {
        // Maps each supported resolution to a bitrate, frame rate and label, e.g. 1280x720 gives
        // 1500 at 20 fps and "720p"; any other value keeps the previous bitrate and fps and
        // reports "480p".
        String definition = "480p";
        switch (videoResolution) {
            case TRTCCloudDef.TRTC_VIDEO_RESOLUTION_480_360:
                mTRTCVideoEncParam.videoBitrate = 900;
                mTRTCVideoEncParam.videoFps = 15;
                definition = "480p";
                break;
            case TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1280_720:
                mTRTCVideoEncParam.videoBitrate = 1500;
                mTRTCVideoEncParam.videoFps = 20;
                definition = "720p";
                break;
            case TRTCCloudDef.TRTC_VIDEO_RESOLUTION_1920_1080:
                mTRTCVideoEncParam.videoBitrate = 2000;
                mTRTCVideoEncParam.videoFps = 20;
                definition = "1080p";
                break;
        }
        // Written after the switch, so the stored param names exactly the value passed in.
        mTRTCVideoEncParam.videoResolution = videoResolution;
        // startLocalPushView swaps these settings for setLinkMicVideoConfig's at the next room
        // entry.
        mTRTCCloud.setVideoEncoderParam(mTRTCVideoEncParam);
        // The label is reported to the server together with the lesson and room ids from room
        // info.
        mPresenter.changeProfile(mUser.getVueToken(), mUser.getId(), mInteractiveLiveEntity.getLessonId(),
                mInteractiveLiveEntity.getWisId(), definition);
    }

    private void showUpdateLiveStatusDialog() {
        // Status 0 asks to start and confirms with 1; any other status asks to end and sends 2,
        // after which updateLiveStatusSuc toggles publishing.
        new QMUIDialog.MessageDialogBuilder(TecherLiveActivity.this)
                .setTitle("提示")
                .setMessage(mInteractiveLiveEntity.getLiveStatus() == 0 ? "确认是否开始直播？" : "确认是否结束直播？")
                .addAction(getString(R.string.text32), (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction("确定", (dialog, index) -> {
                    mPresenter.updateLiveStatus(mUser.getVueToken(), mUser.getId(), lessonId,
                            mInteractiveLiveEntity.getLiveStatus() == 0 ? 1 : 2);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * The back key goes through the same exit guard and dialog as the back icon.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    private void showExitDialog() {
        // Leaving while publishing is refused; the stream has to be stopped first.
        if (isPushing) {
            ToastUtil.makeShortToast(this, "请先下播，再退出直播间！");
            return;
        }
        new QMUIDialog.MessageDialogBuilder(TecherLiveActivity.this)
                .setTitle("提示")
                .setMessage("确认是否退出直播间？")
                .addAction(getString(R.string.text32), (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction("确定", (dialog, index) -> {
                    onFinishPage();
                    dialog.dismiss();
                })
                .show();
    }

    private void showPushVideoDialog() {
        // Stopping while a student tile is shown is refused, so linked students are dropped first;
        // starting has no such check.
        if (isPushing && hasStuLinMic2()) {
            ToastUtil.makeShortToast(this, "请先断开学生端连麦再下播！");
            return;
        }
        new QMUIDialog.MessageDialogBuilder(TecherLiveActivity.this)
                .setTitle("提示")
                .setMessage(isPushing ? "确认是否停止直推流？" : "确认是否开始直播推流？")
                .addAction(getString(R.string.text32), (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction("确定", (dialog, index) -> {
                    // A lesson still at status 0 first moves to 1 on the server and
                    // updateLiveStatusSuc starts publishing; otherwise the toggle runs at once
                    // with no status change.
                    if (mInteractiveLiveEntity.getLiveStatus() == 0) {
                        mPresenter.updateLiveStatus(mUser.getVueToken(), mUser.getId(), lessonId, 1);
                    } else {
                        startOrStopPush();
                    }
                    dialog.dismiss();
                })
                .show();
    }

    private void showChildHintDialogByPosition(int id, int position) {
        // One dialog at a time; a tap while one is showing is ignored.
        if (hintDialog != null && hintDialog.isShowing()) {
            return;
        }
        String hintText = "";
        String userName = null;
        // Position -1, passed by the clear-hand button, leaves userName null; the remove, mute and
        // hand cases all index liveUserEntities by position.
        if (position >= 0) {
            userName = liveUserEntities.get(position).getRealName();
        }
        switch (id) {
            case R.id.tv_live_remove:
                hintText = "是否将 " + userName + " 踢出直播间？";
                break;
            case R.id.tv_live_no_speaking:
                hintText = liveUserEntities.get(position).isNoSpeaking() ? ("是否将 " + userName + " 解除禁言？") : ("是否将 " + userName + " 禁言？");
                break;
            case R.id.iv_hand_up:
                // A raised hand (handUp 1) asks to allow linking, or reports the limit once two
                // students are linked; any other value asks to disconnect; before publishing only
                // a start-first notice is shown.
                if (isPushing) {
                    if (liveUserEntities.get(position).getHandUp() == 1) {
                        if (mSubStudentUserIdList.size() > 1) {
                            hintText = "连麦人数已达上线";
                        } else {
                            hintText = "是否允许 " + userName + " 连麦？";
                        }
                    } else {
                        hintText = "是否断开 " + userName + " 的连麦？";
                    }
                } else {
                    hintText = "请先开播，再连麦！";
                }
                break;
            case R.id.tv_clear_hand:
                hintText = "是否清除举手列表？";
                break;
        }
        QMUIDialog.MessageDialogBuilder hintDialogBuilder = new QMUIDialog.MessageDialogBuilder(TecherLiveActivity.this)
                .setTitle("提示")
                .setMessage(hintText)
                .addAction(getString(R.string.text32), (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction("确定", (dialog, index) -> {
                    switch (id) {
                        case R.id.tv_live_remove:
                            mPresenter.liveRemoveUser(mUser.getVueToken(), mUser.getId(), lessonId, (int) liveUserEntities.get(position).getUserId(), position);
                            break;
                        case R.id.tv_live_no_speaking:
                            mPresenter.liveNoSpeaking(mUser.getVueToken(), mUser.getId(), lessonId,
                                    liveUserEntities.get(position).getUserId(), liveUserEntities.get(position).isNoSpeaking() ? "off" : "on", 1440, position, mInteractiveLiveEntity.getWisId());
                            break;
                        case R.id.iv_hand_up:
                            // Repeats the dialog's checks so confirming the not-publishing or
                            // limit notice sends nothing; handUp 1 sends "on" to allow linking,
                            // other values send "off".
                            if (isPushing && !(liveUserEntities.get(position).getHandUp() == 1 && mSubStudentUserIdList.size() > 1)) {
                                mPresenter.liveHandOperate(mUser.getVueToken(), mUser.getId(), lessonId,
                                        String.valueOf(mInteractiveLiveEntity.getWisId()), liveUserEntities.get(position).getHandUp() == 1 ? "on" : "off", liveUserEntities.get(position).getUserId(), position);
                            }
                            break;
                        case R.id.tv_clear_hand:
                            dialog.dismiss();
                            // Clears hands on the server and also asks to disconnect every shown
                            // student tile, passing the tile index where a list position goes
                            // elsewhere.
                            mPresenter.liveClearHand(mUser.getVueToken(), mUser.getId(), lessonId,
                                    String.valueOf(mInteractiveLiveEntity.getWisId()), "clean");
                            for (int i = 0; i < mSubStudentVideoViewList.size(); i++) {
                                if (mSubStudentVideoViewList.get(i).isShowView()) {
                                    mPresenter.liveHandOperate(mUser.getVueToken(), mUser.getId(), lessonId,
                                            String.valueOf(mInteractiveLiveEntity.getWisId()), "off", Long.parseLong(mSubStudentVideoViewList.get(i).getUserId()), i);
                                }
                            }
                            break;
                    }
                    dialog.dismiss();
                });
        hintDialog = hintDialogBuilder.create();
        hintDialog.show();
    }

    private void showUserOffMicDialog(int index) {
        if (offMicHintDialog != null && offMicHintDialog.isShowing()) {
            return;
        }
        // Takes the name from the tile label; confirming sends "off" for the tile's stored user id
        // with the tile index.
        String hintText = "是否断开 " + mSubStudentVideoViewList.get(index).getTvVideoName().getText().toString() + " 的连麦？";
        QMUIDialog.MessageDialogBuilder hintDialogBuilder = new QMUIDialog.MessageDialogBuilder(TecherLiveActivity.this)
                .setTitle("提示")
                .setMessage(hintText)
                .addAction(getString(R.string.text32), (dialog, in) -> {
                    dialog.dismiss();
                })
                .addAction("确定", (dialog, in) -> {
                    mPresenter.liveHandOperate(mUser.getVueToken(), mUser.getId(), lessonId,
                            String.valueOf(mInteractiveLiveEntity.getWisId()), "off", Long.parseLong(mSubStudentVideoViewList.get(index).getUserId()), index);
                    dialog.dismiss();
                });
        offMicHintDialog = hintDialogBuilder.create();
        offMicHintDialog.show();
    }

    private void startOrStopPush() {
        // Stopping resets hand flags, removes both student tiles, then leaves the room; removing
        // the last tile restarts the push into the full-screen view, which stopLocalPushView right
        // below shuts again.
        if (isPushing) {
            refreshUserListUI();
            if (mSubStudentVideoViewList.get(0).isShowView()) {
                refreshRemoteVideoViews(false, mSubStudentVideoViewList.get(0).getUserId());
            }
            if (mSubStudentVideoViewList.get(1).isShowView()) {
                refreshRemoteVideoViews(false, mSubStudentVideoViewList.get(1).getUserId());
            }

            stopLocalPushView();
            isPushing = false;
            stopTimeCount();

            // After stopping, the camera-closed label and full-screen view show, the link-mic
            // layout hides and the camera is marked off.
            tvCameraClosed.setVisibility(View.VISIBLE);
            txCloudVideoView.setVisibility(View.VISIBLE);

            llLinkMicLayout.setVisibility(View.GONE);

            ivLiveOpenCamera.setBackgroundResource(R.mipmap.icon_live_video_closed);
            isOpenCamera = false;

        } else {
            // Starting renders the preview into the teacher tile if a student is still shown,
            // otherwise full screen.
            startLocalPushView(hasStuLinMic2() ? lsvv1.getVideoView() : txCloudVideoView);
            isPushing = true;
            startTimeCount();

            tvCameraClosed.setVisibility(View.GONE);

            ivLiveOpenCamera.setBackgroundResource(R.mipmap.icon_live_video);
            isOpenCamera = true;
        }
        // Reports the new state, "on" or "off", with the teacher's own id.
        mPresenter.livePublish(mUser.getVueToken(), mUser.getId(), lessonId, String.valueOf(mUser.getId()), isPushing ? "on" : "off");
    }

    private void showOrHideOnlineUserLayout() {
        // Opening or closing the user panel clears the hand-up hint either way.
        ivHandUpHint.setVisibility(View.GONE);
        if (llOnlineUserLayout.getVisibility() == View.GONE) {
            llOnlineUserLayout.setVisibility(View.VISIBLE);
        } else {
            llOnlineUserLayout.setVisibility(View.GONE);
        }
    }

    private void showOrHideOnlineChatLayout() {
        if (rvLiveChatMsg.getVisibility() == View.VISIBLE) {
            rvLiveChatMsg.setVisibility(View.GONE);
            ivLiveChat.setBackgroundResource(R.mipmap.icon_chat_box_off);
        } else {
            rvLiveChatMsg.setVisibility(View.VISIBLE);
            ivLiveChat.setBackgroundResource(R.mipmap.icon_chat_box_on);
        }
    }

    private void setZanCount(int zanCount) {
        // Counts above 999 show in thousands to one decimal: BigDecimal.valueOf(1250, 3) is 1.250,
        // rounded half-up to 1.3 and shown as "1.3k"; 999 shows "999", and 0 or less hides the
        // label.
        if (zanCount > 0) {
            String zan = "" + zanCount;
            if (zanCount > 999) {
                BigDecimal b = BigDecimal.valueOf(zanCount, 3);
                zan = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue() + "k";
            }
            tvLiveLoveCount.setText(zan);
            tvLiveLoveCount.setVisibility(View.VISIBLE);
        } else {
            tvLiveLoveCount.setVisibility(View.GONE);
        }
    }

    private void setZanUI() {
        // Filled heart when liked, grey heart otherwise.
        if (mInteractiveLiveEntity.isZan()) {
            ivLiveZan.setImageResource(R.mipmap.icon_live_love);
        } else {
            ivLiveZan.setImageResource(R.drawable.ic_favor_gray);
        }
    }

    private void refreshUserListUI() {
        // Clears every cached hand flag; during a search the filtered rows are cleared in place to
        // keep the filter, otherwise the visible list is rebuilt from the cache.
        ivHandUpHint.setVisibility(View.GONE);
        for (int i = 0; i < liveUserCaches.size(); i++) {
            liveUserCaches.get(i).setHandUp(0);
        }
        if (isSearchingMember()) {
            for (int i = 0; i < liveUserEntities.size(); i++) {
                liveUserEntities.get(i).setHandUp(0);
            }
        } else {
            refreshUserData();
        }
        liveOnlineUserAdapter.notifyDataSetChanged();
    }

    private void refreshUserData() {
        // Re-syncs the visible list with the full cache, dropping any filter.
        liveUserEntities.clear();
        liveUserEntities.addAll(liveUserCaches);
    }

    private void initTRTC() {
        // Gets the process-wide TRTC instance, attaches the listener, starts the preview into the
        // full-screen view before any room entry, and runs a speed test with the same user id and
        // signature used to enter.
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        if (mTRTCCloud != null) {
            mTRTCCloud.setListener(new TRTCCloudImplListener(TecherLiveActivity.this));
            mTRTCCloud.startLocalPreview(true, txCloudVideoView);
            mTRTCCloud.startSpeedTest(1400340217, String.valueOf(mUser.getId()), mInteractiveLiveEntity.getUserSig());
        }

        // Anchor role, room id from the room info's lesson id and the same app id as the speed
        // test; enterRoom only happens later, in startLocalPushView.
        mTRTCParams = new TRTCCloudDef.TRTCParams();
        if (mTRTCParams != null) {
            mTRTCParams.sdkAppId = 1400340217;
            mTRTCParams.userId = String.valueOf(mUser.getId());
            mTRTCParams.roomId = mInteractiveLiveEntity.getLessonId();
            mTRTCParams.userSig = mInteractiveLiveEntity.getUserSig();
            mTRTCParams.role = TRTCCloudDef.TRTCRoleAnchor;
        }

        // Default encoder: 480x360 landscape at 900 bitrate and 15 fps, the same values as
        // switchVideoResolution's first case.
        mTRTCVideoEncParam = new TRTCCloudDef.TRTCVideoEncParam();
        mTRTCVideoEncParam.videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_480_360;
        mTRTCVideoEncParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
        mTRTCVideoEncParam.videoBitrate = 900;
        mTRTCVideoEncParam.videoFps = 15;
        mTRTCCloud.setVideoEncoderParam(mTRTCVideoEncParam);
    }

    /**
     * Receives TRTC callbacks; onError reaches the activity through a weak reference, while
     * onNetworkQuality updates the network icon directly.
     */
    protected class TRTCCloudImplListener extends TRTCCloudListener {
        private WeakReference<TecherLiveActivity> mContext;

        TRTCCloudImplListener(TecherLiveActivity activity) {
            super();
            mContext = new WeakReference<>(activity);
        }

        /**
         * Only logs; student video is started from "speak" messages in LiveMessageHandler, not
         * from this callback.
         */
        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            Log.e("dd", "");
        }


        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            super.onUserAudioAvailable(userId, available);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            Log.e("腾讯云互动直播", "sdk callback onError");
            // Only a failed room entry is acted on, by tearing down through exitRoom; other errors
            // are just logged.
            TecherLiveActivity activity = mContext.get();
            if (activity != null) {
                if (errCode == TXLiteAVCode.ERR_ROOM_ENTER_FAIL) {
                    activity.exitRoom();
                }
            }
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
            super.onNetworkQuality(trtcQuality, arrayList);
            // Quality 1 and 2 show the good icon; every other value shows the bad one.
            switch (trtcQuality.quality) {
                case 1:
                case 2:
                    ivNetworkStatus.setBackgroundResource(R.mipmap.icon_live_good);
                    break;
                default:
                    ivNetworkStatus.setBackgroundResource(R.mipmap.icon_live_network_bad);
                    break;
            }
        }
    }

    private void initMqtt() {
        try {
            String topic = mInteractiveLiveEntity.getTopic();
            // The broker address is the room info's host with port 1883 appended.
            String mqttUrl = mInteractiveLiveEntity.getMqttHost() + ":1883";
            // Random suffixes make each connection's client ids differ even for the same user.
            String name = "_" + mUser.getId() + "_" + StrUtils.randomText();
            String clientIdAndroid = mUser.getNickName() + "_" + mUser.getId() + "_android_" + StrUtils.randomText();
            // The nickname is URL-encoded as UTF-8, which Java always supports, so the catch below
            // is not expected to run.
            String clientId = URLEncoder.encode(String.valueOf(mUser.getNickName()), "UTF-8") + name;

            mMqttManager = MqttManager.getInstance().initMqtt(topic, mInteractiveLiveEntity.getPubKey(), mInteractiveLiveEntity.getPubKey(), mqttUrl, clientIdAndroid, clientId);
            mMqttManager.mqttConnection().setMqttCallbackListener(new MqttManager.MqttCallbackListener() {
                @Override
                public void connectionLost(Throwable cause) {
                    ToastUtil.makeShortToast(TecherLiveActivity.this, TecherLiveActivity.this.getResources().getString(R.string.network_connection_lost));
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    String msg = message.toString();
                    Message handlerMessage = new Message();
                    handlerMessage.what = 20001;
                    handlerMessage.obj = msg;
                    mLiveMessageHandler.sendMessage(handlerMessage);
                }

                @Override
                public void connectionFail(MqttException exception) {
                    ToastUtil.makeShortToast(TecherLiveActivity.this, TecherLiveActivity.this.getResources().getString(R.string.network_connection_lost));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }

                @Override
                public void sendMsg() {
                }
            });
            // Once MQTT is set up the teacher is reported online; exitRoom reports "off" for the
            // same ids.
            mPresenter.interactiveLiveUserOnOffLine(mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(mInteractiveLiveEntity.getLessonId()),
                    String.valueOf(mInteractiveLiveEntity.getWisId()), "on");
        } catch (UnsupportedEncodingException e) {
            ToastUtil.makeShortToast(this, getResources().getString(R.string.unknown_error));
            e.printStackTrace();
        }
    }

    private void startLocalPushView(TXCloudVideoView txCloudVideoView) {
        // Enters the room as anchor, starts mic and preview into the given view, then applies the
        // link-mic encoder config, replacing any definition chosen earlier.
        mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        mTRTCCloud.startLocalAudio();
        // The preview opens the camera that isFrontCamera names, on every entry.
        mTRTCCloud.startLocalPreview(isFrontCamera, txCloudVideoView);
        mTRTCCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);

        setLinkMicVideoConfig();
    }

    private void stopLocalPushView() {
        // Mirror of startLocalPushView, leaving the room last.
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.stopLocalPreview();
        mTRTCCloud.exitRoom();
    }

    private void setLinkMicVideoConfig() {
        // Link-mic encoding: 480x360 landscape at 15 fps and 400 bitrate, applied at each room
        // entry.
        TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
        param.videoResolution = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_480_360;
        param.videoFps = 15;
        param.videoBitrate = 400;
        param.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_LANDSCAPE;
        mTRTCCloud.setVideoEncoderParam(param);
    }

    /**
     * 退出房间并清理相关状态
     */
    protected void exitRoom() {
        // Stops local and remote media, leaves the room, detaches the listener and drops the
        // field, so a later call skips this block; the shared instance is destroyed and the
        // offline report sent on every call.
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.stopAllRemoteView();
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
            mTRTCCloud = null;
        }
        TRTCCloud.destroySharedInstance();
        if (mInteractiveLiveEntity != null && mUser != null) {
            mPresenter.interactiveLiveUserOnOffLine(mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(mInteractiveLiveEntity.getLessonId()),
                    String.valueOf(mInteractiveLiveEntity.getWisId()), "off");
        }
    }

    private void startTimeCount() {
        // The counter restarts at zero on each start; the handler is created once, while the
        // runnable is rebuilt after each stop because stopTimeCount nulls it.
        pushTimeCount = 0;
        if (countHandler == null) {
            countHandler = new Handler();
        }
        tvLivePublishTime.setText("00:00:00");
        if (countDownRunnable == null) {
            countDownRunnable = new Runnable() {
                @Override
                public void run() {
                    // Each tick adds 1000 ms, e.g. three ticks give 3000 before DateHelper formats
                    // it.
                    pushTimeCount += 1000;
                    tvLivePublishTime.setText(DateHelper.getFormatTimeStr(pushTimeCount));
                    // Rescheduling ends once stopTimeCount has cleared the field.
                    if (countDownRunnable != null) {
                        countHandler.postDelayed(countDownRunnable, 1000);
                    }
                }
            };
        }
        countHandler.postDelayed(countDownRunnable, 1000);//每一秒回调一次
        // The timer takes the push icon's place until stopTimeCount swaps them back.
        llLiveTimeCounter.setVisibility(View.VISIBLE);
        ivLivePush.setVisibility(View.GONE);
    }

    private void stopTimeCount() {
        if (countHandler != null && countDownRunnable != null) {
            countHandler.removeCallbacks(countDownRunnable);
            countDownRunnable = null;
        }
        llLiveTimeCounter.setVisibility(View.GONE);
        ivLivePush.setVisibility(View.VISIBLE);
    }

    private void refreshOnlineUserListByStatus(long userId, String status, String str) {
        // Applies one change to the first matching row of liveUserEntities and then of
        // liveUserCaches; for "hand", "on" gives 1, "off" gives 0 and any other text gives 2, e.g.
        // "linkMic" from refreshRemoteVideoViews gives 2; "noSpeaking" sets the flag on "on";
        // "remove" drops the row and ignores str.
        int len = liveUserEntities.size();
        for (int i = 0; i < len; i++) {
            if (userId == liveUserEntities.get(i).getUserId()) {
                switch (status) {
                    case "hand":
                        liveUserEntities.get(i).setHandUp(str.equals("on") ? 1 : (str.equals("off") ? 0 : 2));
                        break;
                    case "noSpeaking":
                        liveUserEntities.get(i).setNoSpeaking(str.equals("on"));
                        break;
                    case "remove":
                        liveUserEntities.remove(i);
                        break;
                }
                // Stopping at the first match also keeps the loop off the shifted indexes after a
                // remove.
                break;
            }
        }

        int len2 = liveUserCaches.size();
        for (int i = 0; i < len2; i++) {
            if (userId == liveUserCaches.get(i).getUserId()) {
                switch (status) {
                    case "hand":
                        liveUserCaches.get(i).setHandUp(str.equals("on") ? 1 : (str.equals("off") ? 0 : 2));
                        // The hand-up hint appears only when a cached user raises a hand while the
                        // user panel is hidden.
                        if (liveUserCaches.get(i).getHandUp() == 1 && llOnlineUserLayout.getVisibility() == View.GONE) {
                            ivHandUpHint.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "noSpeaking":
                        liveUserCaches.get(i).setNoSpeaking(str.equals("on"));
                        break;
                    case "remove":
                        liveUserCaches.remove(i);
                        break;
                }
                break;
            }
        }
        liveOnlineUserAdapter.notifyDataSetChanged();
        // The count always reflects the cache, not the filtered rows.
        tvLiveOnlineCount.setText("在线成员（" + liveUserCaches.size() + "）");
    }

    private void startRemoteVideoView(String userId, TXCloudVideoView txCloudVideoView) {
        // Unmutes all remote audio, not only this user's, and renders the student in fill mode.
        txCloudVideoView.setVisibility(View.VISIBLE);
        mTRTCCloud.muteAllRemoteAudio(false);
        mTRTCCloud.setRemoteViewFillMode(userId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
        mTRTCCloud.startRemoteView(userId, txCloudVideoView);
    }

    private void showInput() {
        // Creates the input dialog on first use and routes its send button to sendChatMsg; with
        // chat closed only a toast is shown.
        if (mInteractiveLiveEntity.getChangeChatBox().equals("off")) {
            if (mExpressionInputDialog == null) {
                mExpressionInputDialog = new ExpressionInputDialog(this);
                mExpressionInputDialog.setOnSendClickListener(str -> sendChatMsg(str));
            }
            mExpressionInputDialog.showAtLocation();
        } else {
            ToastUtil.makeShortToast(TecherLiveActivity.this, "评论区已关闭!");
        }
    }

    private void sendChatMsg(String content) {
        // Rechecks the chat-box state, which may have changed while the dialog was open; empty
        // text is refused before anything else happens.
        if (mInteractiveLiveEntity.getChangeChatBox().equals("off")) {
            if (content == null || "".equals(content)) {
                ToastUtil.makeLongToast(TecherLiveActivity.this, "发送的聊天内容不能为空");
                return;
            }
            if (mExpressionInputDialog != null) {
                // The send button stays disabled until a send callback re-enables it.
                mExpressionInputDialog.getvSendBtn().setEnabled(false);
            }
            try {
                // Content is URL-encoded as UTF-8, matching the URLDecoder used on incoming
                // "tismsg" payloads.
                mPresenter.sendInteractiveLiveMsg(mUser.getVueToken(), String.valueOf(mUser.getId()),
                        String.valueOf(lessonId), String.valueOf(mInteractiveLiveEntity.getWisId()), URLEncoder.encode(content, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.makeShortToast(TecherLiveActivity.this, "评论区已关闭!");
        }
        // Reached only from the input dialog's send listener, so the dialog exists; after a send
        // or a closed-chat toast the keyboard ends hidden and the dialog closes.
        InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 显示或者隐藏输入法
        inputMgr.showSoftInput(mExpressionInputDialog.getvEditTextContent(), InputMethodManager.SHOW_FORCED);
        inputMgr.hideSoftInputFromWindow(mExpressionInputDialog.getvEditTextContent().getWindowToken(), 0);
        mExpressionInputDialog.dismiss();
    }

    private void refreshRemoteVideoViews(boolean isLinkMic, String userId) {
        // Linking puts the student in the first free tile, first moving the teacher's push into
        // lsvv1 and showing the link-mic layout when no tile was shown; with both tiles taken
        // nothing changes. Unlinking clears the tile holding userId, and once none remains the
        // push returns to full screen. Example: linking A then B fills indexes 0 and 1; unlinking
        // A frees 0 for the next link.
        for (int i = 0; i < mSubStudentVideoViewList.size(); i++) {
            if (isLinkMic) {
                if (!hasStuLinMic2()) {
                    llLinkMicLayout.setVisibility(View.VISIBLE);
                    txCloudVideoView.setVisibility(View.GONE);
                    stopLocalPushView();
                    startLocalPushView(lsvv1.getVideoView());
                }

                if (!mSubStudentVideoViewList.get(i).isShowView()) {
                    mSubStudentUserIdList.add(userId);

                    mSubStudentVideoViewList.get(i).setShowView(true);
                    mSubStudentVideoViewList.get(i).setUserId(userId);
                    mSubStudentVideoViewList.get(i).setLiveOperateHandListener(new LiveSubViewListenerImpl(i));
                    mSubStudentVideoViewList.get(i).getTvVideoName().setText(getUserNameById(userId));

                    mSubStudentVideoViewList.get(i).getmMuteAudio().setVisibility(View.GONE);
                    mSubStudentVideoViewList.get(i).getIvHand().setVisibility(View.VISIBLE);
                    startRemoteVideoView(userId, mSubStudentVideoViewList.get(i).getVideoView());
                    // "linkMic" maps to handUp 2 in both user lists.
                    refreshOnlineUserListByStatus(Long.parseLong(userId), "hand", "linkMic");
                    break;
                }
            } else {
                if (!StringUtils.isEmpty(mSubStudentVideoViewList.get(i).getUserId())
                        && mSubStudentVideoViewList.get(i).getUserId().equals(userId)) {
                    // remove(Object) drops the id by value.
                    mSubStudentUserIdList.remove(userId);

                    mSubStudentVideoViewList.get(i).setShowView(false);
                    mSubStudentVideoViewList.get(i).setUserId("");

                    mSubStudentVideoViewList.get(i).getVideoView().setBackgroundResource(R.mipmap.ic_avatar);
                    mSubStudentVideoViewList.get(i).getTvVideoName().setText("");
                    mSubStudentVideoViewList.get(i).getmMuteAudio().setVisibility(View.GONE);
                    mSubStudentVideoViewList.get(i).getIvHand().setVisibility(View.GONE);
                    mTRTCCloud.stopRemoteView(userId);
                    // Resets the user's hand to 0 so the row no longer shows as linked.
                    refreshOnlineUserListByStatus(Long.parseLong(userId), "hand", "off");
                    if (!hasStuLinMic2()) {
                        txCloudVideoView.setVisibility(View.VISIBLE);
                        llLinkMicLayout.setVisibility(View.GONE);

                        stopLocalPushView();
                        startLocalPushView(txCloudVideoView);
                    }
                    break;
                }
            }
        }
    }

    /**
     * True when either student tile is shown; it relies on initData having added both tiles.
     */
    private boolean hasStuLinMic2() {
        return mSubStudentVideoViewList.get(0).isShowView() || mSubStudentVideoViewList.get(1).isShowView();
    }

    /**
     * Searches the cache by id and returns "" when absent, leaving the tile label blank.
     */
    private String getUserNameById(String userId) {
        String name = "";
        for (InteractiveOnlineUserEntity userEntity : liveUserCaches) {
            if (String.valueOf(userEntity.getUserId()).equals(userId)) {
                name = userEntity.getRealName();
                break;
            }
        }
        return name;
    }

    /**
     * Parses each MQTT payload as JSON and dispatches on "cmd"; payloads without "cmd" are
     * ignored, and any parse or number error is printed and the message dropped.
     */
    @SuppressLint("HandlerLeak")
    public class LiveMessageHandler extends Handler {
        private WeakReference<TecherLiveActivity> mContext;

        LiveMessageHandler(TecherLiveActivity activity) {
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 20001) {
                String resp = (String) msg.obj;
                try {
                    JSONObject jsonObject = new JSONObject(resp);
                    if (jsonObject.has("cmd")) {
                        String cmd = jsonObject.getString("cmd");
                        switch (cmd) {
                            // "live" is accepted and ignored.
                            case "live":
                                break;
                            case "tismsg":
                                ChatMsgEntity chatMsgEntity = new ChatMsgEntity();
                                if (jsonObject.has("userId")) {
                                    String userId = jsonObject.getString("userId");
                                    chatMsgEntity.setUserId(Long.parseLong(userId));
                                    boolean isMySender = (userId.equals(String.valueOf(mUser.getId())) ? true : false);
                                    // Own messages get item type 2 and others 1, the value
                                    // LiveChatMsgAdapter receives as the item type.
                                    chatMsgEntity.setItemType(isMySender ? 2 : 1);
                                }
                                if (jsonObject.has("realName")) {
                                    String userName = jsonObject.getString("realName");
                                    // Names and content arrive URL-encoded and are decoded as
                                    // UTF-8.
                                    userName = URLDecoder.decode(userName, "UTF-8");
                                    chatMsgEntity.setUserName(userName);
                                }
                                if (jsonObject.has("portrait")) {
                                    chatMsgEntity.setPortrait(jsonObject.getString("portrait"));
                                }
                                if (jsonObject.has("content")) {
                                    String content = jsonObject.getString("content");
                                    content = URLDecoder.decode(content, "UTF-8");
                                    chatMsgEntity.setContent(content);
                                }
                                if (jsonObject.has("sendTime")) {
                                    chatMsgEntity.setCreateTime(DateHelper.getFormatTime(Long.parseLong(jsonObject.getString("sendTime")), null));
                                }
                                chatMsgEntities.add(chatMsgEntity);
                                liveChatMsgAdapter.notifyDataSetChanged();
                                rvLiveChatMsg.scrollToPosition(liveChatMsgAdapter.getItemCount() - 1);
                                break;
                            case "onOffLine":
                                String operString = "";
                                String userString = "";
                                if (jsonObject.has("oper")) {
                                    operString = jsonObject.getString("oper");
                                    userString = jsonObject.getString("userId");
                                    // Events about the teacher are dropped, which also skips the
                                    // count update below.
                                    if (userString.equals(mUser.getId() + "")) {
                                        return;
                                    }
                                    if ("on".equals(operString)) {
                                        InteractiveOnlineUserEntity userEntity = new InteractiveOnlineUserEntity();
                                        userEntity.setPortrait(jsonObject.getString("portrait"));
                                        userEntity.setRealName(jsonObject.getString("realName"));
                                        userEntity.setUserId(Long.parseLong(jsonObject.getString("userId")));
                                        // A user coming online is added only if the id is not
                                        // cached yet, so repeated "on" events add no duplicate
                                        // rows; the visible list is resynced unless a search is
                                        // active.
                                        boolean changed = true;
                                        for (InteractiveOnlineUserEntity onlineUserEntity : liveUserCaches) {
                                            if (String.valueOf(onlineUserEntity.getUserId()).equals(userString)) {
                                                changed = false;
                                                break;
                                            }
                                        }
                                        if (changed) {
                                            liveUserCaches.add(userEntity);
                                            if (!isSearchingMember()) {
                                                refreshUserData();
                                            }
                                            liveOnlineUserAdapter.notifyDataSetChanged();
                                        }
                                    } else if ("off".equals(operString)) {
                                        // A user going offline first loses any student tile, then
                                        // the cached row; the visible list follows unless
                                        // searching.
                                        refreshRemoteVideoViews(false, userString);
                                        //连麦学生退出
                                        int usernum = -1;
                                        int len = liveUserCaches.size();
                                        for (int i = 0; i < len; i++) {
                                            if (String.valueOf(liveUserCaches.get(i).getUserId()).equals(userString)) {
                                                usernum = i;
                                                break;
                                            }
                                        }
                                        if (usernum >= 0) {
                                            liveUserCaches.remove(usernum);
                                            if (!isSearchingMember()) {
                                                refreshUserData();
                                            }
                                            liveOnlineUserAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                                // Shows the cache size after either change.
                                tvLiveOnlineCount.setText("在线成员（" + liveUserCaches.size() + "）");
                                break;
                            case "hand":
                                if (jsonObject.has("oper") && jsonObject.has("userId")) {
                                    String operate = jsonObject.getString("oper");
                                    String userId = jsonObject.getString("userId");
                                    // cmd is "hand" here, so the oper text is mapped to a hand
                                    // state by refreshOnlineUserListByStatus.
                                    refreshOnlineUserListByStatus(Long.parseLong(userId), cmd, operate);
                                }
                                break;
                            case "remove":
                                if (jsonObject.has("userId")) {
                                    String userId = jsonObject.getString("userId");
                                    // null is passed because the "remove" case does not read the
                                    // text.
                                    refreshOnlineUserListByStatus(Long.parseLong(userId), cmd, null);
                                }
                                break;
                            case "speak":
                                if (jsonObject.has("oper") && jsonObject.has("userId")) {
                                    String operate = jsonObject.getString("oper");
                                    String userIdStr = jsonObject.getString("userId");
                                    // "on" links the user into a tile and anything else unlinks.
                                    refreshRemoteVideoViews("on".equals(operate), userIdStr);
                                }
                                break;
                            case "zanTrtcLive":
                                if (jsonObject.has("zanCount")) {
                                    // A non-numeric count makes getInt throw, and the catch below
                                    // drops the message.
                                    int count = jsonObject.getInt("zanCount");
                                    setZanCount(count);
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Ties a tile's mic-off click to its slot index, set when refreshRemoteVideoViews fills the
     * tile.
     */
    protected class LiveSubViewListenerImpl implements LiveSubVideoView.LiveOperateHandListener {
        private final int mIndex;

        public LiveSubViewListenerImpl(int index) {
            mIndex = index;
        }

        @Override
        public void onUserMicOffClick() {
            showUserOffMicDialog(mIndex);
        }
    }

    /**
     * Trimmed, so text of only spaces does not count as a search here.
     */
    private boolean isSearchingMember() {
        return !StringUtils.isEmpty(etSearchMember.getText().toString().trim()) ? true : false;
    }

    /**
     * Leaving the foreground clears all raised hands on the server and locally, stops publishing
     * if live, and starts UserOfflineService with "off".
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (mInteractiveLiveEntity != null) {
            mPresenter.liveClearHand(mUser.getVueToken(), mUser.getId(), lessonId,
                    String.valueOf(mInteractiveLiveEntity.getWisId()), "clean");
        }

        refreshUserListUI();

        // Stopping here also removes student tiles and reports the stream off, through
        // startOrStopPush.
        if (isPushing) {
            startOrStopPush();
        }

        if (mInteractiveLiveEntity != null && mUser != null) {
            UserOfflineService.start(this, mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(mInteractiveLiveEntity.getLessonId()),
                    String.valueOf(mInteractiveLiveEntity.getWisId()), "off");
        }
    }

    /**
     * Reports the user online through the same service; if a TRTC instance exists, local audio,
     * preview and the room are stopped, so publishing has to be started again from the push
     * button.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (mInteractiveLiveEntity != null && mUser != null) {
            UserOfflineService.start(this, mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(mInteractiveLiveEntity.getLessonId()),
                    String.valueOf(mInteractiveLiveEntity.getWisId()), "on");
        }

        if (mTRTCCloud != null) {
            stopLocalPushView();
        }
    }

    /**
     * Same MQTT and TRTC teardown as onFinishPage, done before the base class's own cleanup.
     */
    @Override
    protected void onDestroy() {
        if (mMqttManager != null) {
            mMqttManager.onDestroy();
            mMqttManager.setMqttCallbackListener(null);
        }
        exitRoom();
        super.onDestroy();
    }
}

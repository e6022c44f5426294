/*
 * Runs the viewer side of an interactive live lesson. It shows the teacher's camera or screen
 * share through TRTC remote views, or a single mixed stream in the player view. It also shows up
 * to two students who are on the mic. initData loads the local user and asks the presenter for
 * lesson info. onGetInteractiveLiveInfoSuc stores it and, after an optional password check,
 * initOption builds the video pager, the tab pages, the MQTT subscription and the TRTC room. MQTT
 * payloads are posted to LiveMessageHandler, which drives live start and stop, student slots, chat
 * and the online list. All of these share the slot lists, the teacher stream flags and the lesson
 * entity.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kd.easybarrage.Barrage;
import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.service.UserOfflineService;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.DateHelper;
import com.norrovex.zhihui.app.utils.MqttManager;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.NullPointerUtil;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.ShareMannger;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.di.component.DaggerInteractiveLiveComponent;
import com.norrovex.zhihui.di.module.InteractiveLiveModule;
import com.norrovex.zhihui.mvp.contract.InteractiveLiveContract;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.ChatMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.FloatVedioEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.HandLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveOnlineUserEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.InteractiveLivePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.ChatRoomFragment;
import com.norrovex.zhihui.mvp.ui.fragment.InteractiveLiveCourseWareFragment;
import com.norrovex.zhihui.mvp.ui.fragment.InteractiveLiveDetailFragment;
import com.norrovex.zhihui.mvp.ui.fragment.OnlineUserFragment;
import com.norrovex.zhihui.mvp.ui.widget.BottomDialog;
import com.norrovex.zhihui.mvp.ui.widget.CustomTXCloudVideoView;
import com.norrovex.zhihui.mvp.ui.widget.HandLabelDialog;
import com.norrovex.zhihui.mvp.ui.widget.LiveSubVideoView;
import com.norrovex.zhihui.mvp.ui.widget.NoScrollViewPager;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.yctech.expressionlib.expression.ExpressionInputDialog;
import com.yctech.expressionlib.util.KeyboardUtil;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONObject;

import utils.ToastUtil;

/**
 * 互动直播
 */
public class InteractiveLiveActivity extends BaseActivity<InteractiveLivePresenter> implements InteractiveLiveContract.View {

    /**
     * Prefix that turns the teacher id into the user id of the teacher's screen-share stream. The
     * camera stream uses the bare id, so for teacher 42 the share arrives as "share_42" and the
     * camera as "42".
     */
    public static final String TEACHER_PRE = "share_";
    /**
     * Requested once in initData. Refusing any of them only shows a long toast; setup goes on
     * without them.
     */
    private final String[] permissions = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * 主视频数据
     */
    private final List<View> mVideoViewList = new ArrayList<>(2);
    /**
     * 连麦视频数据
     */
    protected List<LiveSubVideoView> mSubStudentVideoViewList = new ArrayList<>(2);
    /**
     * 存放连麦学生UserId
     */
    protected List<String> mSubStudentUserIdList = new ArrayList<>();
    /**
     * Local copy of the room's online users. onGetInteractiveLiveUserSuc replaces it wholesale,
     * and "onOffLine" MQTT messages add or remove entries one by one. getUserNameById searches it
     * to label student slots.
     */
    List<InteractiveOnlineUserEntity> interactiveOnlineUserEntityList = new ArrayList<>();
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_lecturer_avatar)
    ImageView ivLecturerAvatar;
    /**
     * Two-page video pager: page 0 holds the main player, page 1 the teacher tile and two student
     * slots. Scrolling is turned on only while at least one student slot is in use.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.vp_video)
    NoScrollViewPager mVpVideo;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_lesson_title)
    TextView mTvLessonTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_lesson_expect_time)
    TextView mTvLessonExpectTime;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rl_lesson_description)
    RelativeLayout mRlLessonDescription;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_online_user_count)
    TextView mTvOnlineUserCount;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_authentication)
    ImageView mIvAuthentication;
    /**
     * Tab strip bound to mVpMain in initMainVp; its titles come from the page adapter.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tabbar_main)
    QMUITabSegment mTabMain;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.vp_main)
    ViewPager mVpMain;
    /**
     * Hand-raise / link-mic button. It is shown only on the chat tab and only to users who are not
     * this lesson's teacher.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ib_link_mic)
    ImageButton mIbLinkMic;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cib_collect)
    ImageView mCibCollect;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cib_zan)
    ImageView mCibZan;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cl_chat_launcher)
    ConstraintLayout mClChatLauncher;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cl_content)
    ConstraintLayout mClContent;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ll_bottom_bar)
    LinearLayout mLlBottomBar;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_hand_hint)
    TextView tvHandHint;

    /**
     * Root of video page 0. It is also handed to the courseware fragment as the view it anchors
     * to, so initVideoVp must run before initMainVp.
     */
    ConstraintLayout constraintLayout;
    /**
     * Main player view holding both the TRTC render view and the player used for the mixed stream.
     * Most video methods here call it directly, so it must be set by initVideoVp before any of
     * them run.
     */
    CustomTXCloudVideoView customTXCloudVideoView;
    /**
     * Teacher tile on video page 1; the teacher camera is moved here while students are on the
     * mic.
     */
    private LiveSubVideoView mSubTeacherVideoView;
    /**
     * Status text block on page 1; hidden in landscape and shown again in portrait.
     */
    private LinearLayout llMicStatusTextLayout;

    /**
     * Shared TRTC engine. exitRoom sets it to null, so code that can run after that (onPause,
     * onResumeOption) checks for null first.
     */
    protected TRTCCloud mTRTCCloud;
    /**
     * Room parameters built once in initTRTC and reused by enterRoom and onResumeOption to join
     * the same room again.
     */
    protected TRTCCloudDef.TRTCParams mTRTCParams;

    /**
     * 开播倒计时
     */
    private Handler countHandler;
    /**
     * Countdown tick. It re-posts itself each second; setting it to null is what stops the chain,
     * because the tick checks for null before posting again.
     */
    private Runnable countDownRunnable;
    /**
     * Milliseconds left until the expected start, computed from the lesson's expected time. Each
     * countdown tick subtracts 1000.
     */
    private long mExpectTime;

    /**
     * Current orientation state, flipped only by changedScreen.
     */
    private boolean isLandScape;
    /**
     * True after the user paused TRTC playback with the play button; the next press resumes it
     * through showTrtcPull and clears the flag.
     */
    private boolean stopByHand;

    /**
     * 直播ID
     */
    private int mLessonId;
    /**
     * 直播信息
     */
    private InteractiveLiveEntity mInteractiveLiveEntity;

    /**
     * MQTT connection for the lesson topic. It is torn down in onDestroy, and also when the
     * teacher taps through to the teacher page.
     */
    private MqttManager mMqttManager;

    /**
     * Receives MQTT payloads on the thread that created it. It is created in
     * onGetInteractiveLiveInfoSuc, before initMqtt installs the callback that posts to it.
     */
    private LiveMessageHandler mLiveMessageHandler;

    /**
     * First row of the local user table. It supplies the token and id sent with every presenter
     * call.
     */
    private User mUser;

    /**
     * True while this user's hand is raised, meaning a link-mic request is pending.
     */
    private boolean isCurrentUserStartLinkingMic = false;
    /**
     * True while this user's own video sits in a student slot and is being published.
     */
    private boolean isCurrentUserLinkingMic = false;

    /**
     * Tab fragments in fixed order: detail, courseware, online users, chat. The casts on index 2
     * and 3 elsewhere depend on this order.
     */
    private final List<Fragment> mFragments = new ArrayList<>(4);
    /**
     * Created lazily by showInput and reused; sendChatMsg and the send callbacks only touch it
     * after that.
     */
    private ExpressionInputDialog mExpressionInputDialog;
    /**
     * Set from onUserVideoAvailable for the teacher's bare-id stream.
     */
    private boolean isTeacherCamera;
    /**
     * Set from onUserVideoAvailable for the teacher's "share_" stream.
     */
    private boolean isTeacherShareScreen = false;

    /**
     * Kept as a field so the confirm action of the password dialog can read the typed text.
     */
    private QMUIDialog.EditTextDialogBuilder mEditDialogBuilder;

    /**
     * Hand-raise labels filled by getHandLabelSuc; handed to HandLabelDialog when that dialog is
     * first created.
     */
    private final List<ForumLabelEntity.ForumLabelBean> labelBeans = new ArrayList<>();

    HandLabelDialog handLabelDialog;

    private SkeletonScreen skeletonScreen;

    /**
     * Set once the server accepts the play-count update; until then every video-availability
     * callback sends the update again.
     */
    private boolean hasUpdateStudyCount = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_interactive_live; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Only the start of setup happens here. It asks for permissions, loads the user and requests
     * lesson info; the video and room work waits for onGetInteractiveLiveInfoSuc.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenShootUtils.isAllowScreenShoot(this);

        // The permission result arrives asynchronously and only decides whether a warning toast
        // appears.
        new RxPermissions(this).request(permissions).subscribe(granted -> {
            if (!granted) {
                ToastUtil.makeLongToast(InteractiveLiveActivity.this, "未开启对应权限或导致功能异常，建议开启");
            }
        });

        // A missing "lessonId" extra yields -1, which is still sent as the lesson id in every
        // request.
        mLessonId = getIntent().getIntExtra("lessonId", -1);
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        // When pointerTips reports the user as missing, the activity finishes and the return skips
        // every later step that needs mUser.
        if (NullPointerUtil.pointerTips(this, mUser, getString(R.string.user_info_error))) {
            finish();
            return;
        }
        // Result comes back through onGetInteractiveLiveInfoSuc or onGetInteractiveLiveInfoFail.
        mPresenter.getTrtcLiveInfo(mUser.getVueToken(), mUser.getId() + "", mLessonId + "");
        mTopBar.getToolBar().getLeftIconIV().setImageResource(R.mipmap.ic_back);
        mTopBar.getToolBar().getLeftTextView().setSingleLine();
        mTopBar.getToolBar().getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        // The toolbar back icon goes through onBackPressed, so it follows the same exit rules as
        // the system back key.
        mTopBar.getToolBar().getLeftIconIV().setOnClickListener(v -> onBackPressed());
        // Hidden until the chat tab is selected; see the page listener in initMainVp.
        mIbLinkMic.setVisibility(View.GONE);
        tvHandHint.setVisibility(View.GONE);
        ScreenShootUtils.isAllowScreenShoot(this);
        // Labels are fetched early so the hand-raise dialog already has them when first opened.
        getHandLabelData();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that injects mPresenter for this view.
        DaggerInteractiveLiveComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .interactiveLiveModule(new InteractiveLiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows presenter messages as a snackbar; a null message fails the precondition check.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Does nothing until lesson info has loaded. After that, a password-protected lesson asks for
     * the password again on every resume, for any user who is not its teacher and was not opened
     * with "autoPlay". Otherwise the room is rejoined directly.
     */
    @Override
    protected void onResume() {
        if (mInteractiveLiveEntity != null) {
            if (mInteractiveLiveEntity.getTeacherId() != mUser.getId() && mInteractiveLiveEntity.isPwd() && !getIntent().hasExtra("autoPlay")) {
                checkPwdDialog();
            } else {
                onResumeOption();
            }
        }
        super.onResume();
    }

    /**
     * Leaving the screen ends this viewer's participation. Presence is reported "off" unless a
     * floating video took over, mic state is reset, and both slots are freed. While live, playback
     * stops and the TRTC room is left, but the engine is kept so onResumeOption can enter again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!isShowFloatVideo) {
            if (mInteractiveLiveEntity != null && mUser != null) {
                UserOfflineService.start(this, mUser.getVueToken(), mUser.getId() + "", mInteractiveLiveEntity.getLessonId() + "", mInteractiveLiveEntity.getWisId() + "", "off");
            }
        }
        // Reset here because leaving the room also ends any hand raise or publishing by this user.
        isCurrentUserStartLinkingMic = false;
        isCurrentUserLinkingMic = false;
        tvHandHint.setText(getString(R.string.speak));
        mIbLinkMic.setImageResource(R.drawable.ic_icon_mic);
        if (customTXCloudVideoView != null) {
            customTXCloudVideoView.getmIbMic().setImageResource(R.drawable.ic_icon_mic);
        }
        // Frees each occupied student slot through refreshRemoteVideoViews(false), which also
        // stops that slot's stream.
        if (mSubStudentVideoViewList.size() > 0) {
            if (mSubStudentVideoViewList.get(0).isShowView()) {
                refreshRemoteVideoViews(false, mSubStudentVideoViewList.get(0).getUserId());
            }
            if (mSubStudentVideoViewList.get(1).isShowView()) {
                refreshRemoteVideoViews(false, mSubStudentVideoViewList.get(1).getUserId());
            }
        }
        if (mInteractiveLiveEntity == null) {
            return;
        }
        // Live status 1 is the only state in which enterRoom joins TRTC, so only then is there a
        // room to leave.
        if (mInteractiveLiveEntity.getLiveStatus() == 1) {
            // In mixed-stream mode only the player is paused; otherwise the teacher's remote views
            // are stopped when the teacher is publishing.
            if (customTXCloudVideoView != null && customTXCloudVideoView.getmIjkVideoView().getVisibility() == View.VISIBLE) {
                if (customTXCloudVideoView.getmIjkVideoView().isPlaying()) {
                    customTXCloudVideoView.getmIjkVideoView().pause();
                }
            } else {
                if (isTeacherCamera || isTeacherShareScreen) {
                    if (mTRTCCloud != null) {
                        mTRTCCloud.stopAllRemoteView();
                    }
                }
            }

            // Unlike exitRoom, the listener and engine reference are kept here, which lets
            // onResumeOption re-enter with mTRTCParams.
            if (mTRTCCloud != null) {
                mTRTCCloud.stopLocalAudio();
                mTRTCCloud.stopLocalPreview();
                mTRTCCloud.stopAllRemoteView();
                mTRTCCloud.exitRoom();
            }
        }
    }

    /**
     * Disconnects MQTT and detaches its callback so no message reaches the handler afterwards. It
     * removes the pending countdown tick and nulls it so a running tick cannot re-post. Then it
     * leaves the TRTC room.
     */
    @Override
    protected void onDestroy() {
        if (mMqttManager != null) {
            mMqttManager.onDestroy();
            mMqttManager.setMqttCallbackListener(null);
        }
        if (countHandler != null && countDownRunnable != null) {
            countHandler.removeCallbacks(countDownRunnable);
            countDownRunnable = null;
        }
        exitRoom();
        super.onDestroy();
    }

    /**
     * 初始化主Viewpager
     */
    private void initMainVp() {
        String[] titles = new String[]{"详情", "资料", "成员", "交流"};
        mFragments.add(InteractiveLiveDetailFragment.newInstance(mInteractiveLiveEntity.getContent()));
        InteractiveLiveCourseWareFragment interactiveLiveCourseWareFragment = InteractiveLiveCourseWareFragment.newInstance(mInteractiveLiveEntity.getLessonId() + "");
        interactiveLiveCourseWareFragment.setView(constraintLayout);
        // Popup height is the screen height minus the measured video pager and top bar. For
        // example, 2340 − (700 + 150) = 1490 px. If the views are not measured yet, both read 0
        // and the full screen height is used.
        interactiveLiveCourseWareFragment.setPopupHeight(getResources().getDisplayMetrics().heightPixels - (mVpVideo.getMeasuredHeight() + mTopBar.getMeasuredHeight()));
        mFragments.add(interactiveLiveCourseWareFragment);
        mFragments.add(OnlineUserFragment.newInstance());
        // The chat page gets the user's token and id and the lesson id.
        mFragments.add(ChatRoomFragment.newInstance(mUser.getVueToken(), mUser.getId(), String.valueOf(mLessonId)));
        mTabMain.setDefaultNormalColor(ColorUtils.getColor(this, R.color.color_666666));
        mTabMain.setDefaultSelectedColor(ColorUtils.getColor(this, R.color.color_c09a60));
        PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager(), mFragments, titles);
        mVpMain.setAdapter(pageAdapter);
        // A limit of 4 keeps every tab page attached while tabs are switched.
        mVpMain.setOffscreenPageLimit(4);
        mVpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 3 is chat. It shows the chat launcher and, for anyone but the teacher, the
                // link-mic button and hint. Other pages hide those and show the authentication
                // icon only when approve equals 1.
                if (position == 3) {
                    mClChatLauncher.setVisibility(View.VISIBLE);
                    mIvAuthentication.setVisibility(View.GONE);
                    if (mInteractiveLiveEntity.getTeacherId() != mUser.getId()) {
                        mIbLinkMic.setVisibility(View.VISIBLE);
                        tvHandHint.setVisibility(View.VISIBLE);
                    }
                } else {
                    mClChatLauncher.setVisibility(View.GONE);
                    mIvAuthentication.setVisibility(mInteractiveLiveEntity.getApprove() == 1 ? View.VISIBLE : View.GONE);
                    mIbLinkMic.setVisibility(View.GONE);
                    tvHandHint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The second argument makes the tab strip take its titles from the adapter.
        mTabMain.setupWithViewPager(mVpMain, true);
    }

    /**
     * 初始化视频Viewpager
     */
    private void initVideoVp() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        //主讲人画面
        mVideoViewList.add(0, mLayoutInflater.inflate(R.layout.layout_interactive_live_main_video_view, null));
        //连麦学生画面
        mVideoViewList.add(mLayoutInflater.inflate(R.layout.layout_link_mic_video_view, null));
        // Page 1 holds the teacher tile and slots lsvv2 and lsvv3. These become student slots 0
        // and 1; hasStuLinMic2 and cleanMic index exactly these two.
        View view = mVideoViewList.get(1);
        mSubTeacherVideoView = view.findViewById(R.id.lsvv1);
        llMicStatusTextLayout = view.findViewById(R.id.ll_mic_statusTextLayout);
        mSubTeacherVideoView.getTvVideoName().setText(getResources().getString(R.string.teacher));
        mSubTeacherVideoView.getmMuteAudio().setVisibility(View.GONE);
        mSubStudentVideoViewList.add(view.findViewById(R.id.lsvv2));
        mSubStudentVideoViewList.add(view.findViewById(R.id.lsvv3));

        mVpVideo.setOffscreenPageLimit(2);
        if (mVideoViewList != null && mVideoViewList.size() > 0) {
            constraintLayout = (ConstraintLayout) mVideoViewList.get(0);
            customTXCloudVideoView = constraintLayout.findViewById(R.id.ctxcvv);
            // Stored so changedScreen can tell the player about orientation changes.
            changeScreenListener = customTXCloudVideoView.getChangeScreenListener();
            customTXCloudVideoView.setType(CustomTXCloudVideoView.TYPE_INTERACTIVE);
            customTXCloudVideoView.getMyBarrageView().setLive(true);
            //适配竖屏
            customTXCloudVideoView.setPortraitView();
            //设置topBar、bottomBar不显示
            customTXCloudVideoView.getClTopBar().setVisibility(View.GONE);
            customTXCloudVideoView.getClBottomBar().setVisibility(View.GONE);
            customTXCloudVideoView.getIvBack().setVisibility(View.GONE);
            //隐藏暂停播放、收藏、点赞、分享的内容
            customTXCloudVideoView.getLlTopRight().setVisibility(View.INVISIBLE);

            setCustomTXCloudVideoViewListener();
            customTXCloudVideoView.setScaleType("fitXY");
        }
        // Cover image is shown until a stream replaces it.
        Glide.with(this).load(mInteractiveLiveEntity.getCover()).into(customTXCloudVideoView.getIvCover());
        customTXCloudVideoView.getLlLiveStatusTextLayout().setVisibility(View.VISIBLE);
        // This lesson's own teacher, before class is over, sees state -1. Tapping the hint opens
        // the teacher page and drops this screen's MQTT connection so it stops reacting to room
        // messages.
        if (mUser.getId() == mInteractiveLiveEntity.getTeacherId() && mInteractiveLiveEntity.getLiveStatus() != 2) {
            customTXCloudVideoView.updateViewByLiveStatus(-1);
            customTXCloudVideoView.getTvVedioHint().setOnClickListener(v -> {
                ActivityIntentUtils.toTeacherLiveActivityNew(this, mLessonId);
                if (mMqttManager != null) {
                    mMqttManager.onDestroy();
                    mMqttManager.setMqttCallbackListener(null);
                }
            });
        } else {
            customTXCloudVideoView.updateViewByLiveStatus(mInteractiveLiveEntity.getLiveStatus());
            // Status 0 (not started) runs a one-second countdown from mExpectTime. For example,
            // 3500 ms shows 2500, 1500 and 500. At −500 the tick shows course_coming and stops
            // re-posting. Ticks also stop when the status leaves 0 or the runnable is nulled.
            if (mInteractiveLiveEntity.getLiveStatus() == 0) {
                countHandler = new Handler();
                countDownRunnable = () -> {
                    mExpectTime -= 1000;
                    if (customTXCloudVideoView != null) {
                        if (customTXCloudVideoView.getTvLiveStatusText() != null) {
                            customTXCloudVideoView.getTvLiveStatusText().setText("即将开始　" + DateHelper.getFormatTime(mExpectTime));
                            if (mExpectTime >= 0) {
                                if (countDownRunnable != null && mInteractiveLiveEntity.getLiveStatus() == 0) {
                                    countHandler.postDelayed(countDownRunnable, 1000);
                                }
                            } else {
                                customTXCloudVideoView.getTvLiveStatusText().setText(R.string.course_coming);
                            }
                        }
                    }
                };
                // Until the first tick fires a second later, the text reads course_coming.
                customTXCloudVideoView.getTvPoint().setTextColor(Color.GREEN);
                customTXCloudVideoView.getTvLiveStatusText().setText(R.string.course_coming);
                countHandler.postDelayed(countDownRunnable, 1000);

            }
        }

        // Page 1 moves the teacher camera onto the teacher tile when a student slot is in use; the
        // main view is left alone during a screen share. Page 0 moves the camera back to the main
        // view unless a share is on. With neither camera nor share, the error view appears.
        mVpVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    if (isTeacherCamera && hasStuLinMic2()) {
                        if (!isTeacherShareScreen) {
                            // The camera stream is stopped first so it can be restarted on the
                            // tile's view.
                            mTRTCCloud.stopRemoteView(mInteractiveLiveEntity.getTeacherId() + "");
                        }
                        startRemoteVideoView(mInteractiveLiveEntity.getTeacherId() + "", mSubTeacherVideoView.getVideoView());
                    }
                } else {
                    if (!isTeacherShareScreen && isTeacherCamera) {
                        mTRTCCloud.stopRemoteView(mInteractiveLiveEntity.getTeacherId() + "");
                        startRemoteVideoView(mInteractiveLiveEntity.getTeacherId() + "", customTXCloudVideoView.getTXCloudVideoView());
                    } else {
                        if (!isTeacherShareScreen && !isTeacherCamera) {
                            showVideoError(true);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        VideoPagerAdapter videoPagerAdapter = new VideoPagerAdapter(mVideoViewList);
        mVpVideo.setAdapter(videoPagerAdapter);
    }

    /**
     * 开始订阅该直播相关MQTT主题
     */
    private void initMqtt() {
        try {
            String topic = mInteractiveLiveEntity.getTopic();
            String brokerURL = mInteractiveLiveEntity.getMqttHost() + ":1883";
            String clientId = mUser.getNickName() + "_" + mUser.getId() + "_android_" + StrUtils.randomText();
            String password = URLEncoder.encode(String.valueOf(mUser.getNickName()), "UTF-8") + "_" + mUser.getId() + "_" + StrUtils.randomText();
            mMqttManager = MqttManager.getInstance().initMqtt(topic, mInteractiveLiveEntity.getPubKey(), mInteractiveLiveEntity.getPubKey(), brokerURL, clientId, password);

            // The MQTT callback does no parsing. It wraps the payload string in a Message with
            // code 20001 and hands it to mLiveMessageHandler, where all JSON handling and UI
            // changes happen.
            mMqttManager.mqttConnection().setMqttCallbackListener(new MqttManager.MqttCallbackListener() {
                @Override
                public void connectionLost(Throwable cause) {
                    // Connection loss and connect failure both only toast; there is no reconnect
                    // attempt here.
                    ToastUtil.makeShortToast(InteractiveLiveActivity.this, getResources().getString(R.string.network_connection_lost));
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    String msgStr = message.toString();
                    Message msg = new Message();
                    msg.what = 20001;
                    msg.obj = msgStr;
                    mLiveMessageHandler.sendMessage(msg);
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {

                }

                @Override
                public void connectionFail(MqttException e) {
                    ToastUtil.makeShortToast(InteractiveLiveActivity.this, getResources().getString(R.string.network_connection_lost));
                }

                @Override
                public void sendMsg() {

                }
            });
            UserOfflineService.start(this, mUser.getVueToken(), mUser.getId() + "", mInteractiveLiveEntity.getLessonId() + "", mInteractiveLiveEntity.getWisId() + "", "on");
        } catch (UnsupportedEncodingException e) {
            ToastUtil.makeShortToast(this, getResources().getString(R.string.unknown_error));
            e.printStackTrace();
        }
    }

    /**
     * Stores the lesson, fills the header and creates the MQTT handler. It computes time until
     * start, then either asks for a password or goes straight to initOption. A null entity toasts
     * and finishes.
     */
    @Override
    public void onGetInteractiveLiveInfoSuc(InteractiveLiveEntity entity) {
        mInteractiveLiveEntity = entity;
        if (mInteractiveLiveEntity != null) {
            mTopBar.getToolBar().setLeftString(mInteractiveLiveEntity.getLessonName());
            mTvLessonTitle.setText(mInteractiveLiveEntity.getLessonName());
            mTvLessonExpectTime.setText(mInteractiveLiveEntity.getExpectTime());
            mTvOnlineUserCount.setText(mInteractiveLiveEntity.getOnlineUserCount() + "人在线");
            mLiveMessageHandler = new LiveMessageHandler(this);
            try {
                // Expected time minus now, in ms. For example, expected 10:00:00 and now 09:58:30
                // gives 90000. On a parse failure mExpectTime stays 0, so the countdown ends on
                // its first tick.
                Date date = DateUtils.parseDate(mInteractiveLiveEntity.getExpectTime(), "yyyy-MM-dd HH:mm:ss");
                mExpectTime = date.getTime() - (new Date()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Same gate as onResume: not this lesson's teacher, lesson has a password, and no
            // "autoPlay" extra.
            if (mInteractiveLiveEntity.getTeacherId() != mUser.getId() && mInteractiveLiveEntity.isPwd() && !getIntent().hasExtra("autoPlay")) {
                checkPwdDialog();
            } else {
                initOption();
            }
        } else {
            ToastUtil.makeShortToast(this, "获取直播信息异常，请退出后重试");
            finish();
        }
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * Shows the server text when there is one. It finishes unless the shared logout dialog is
     * currently showing.
     */
    @Override
    public void onGetInteractiveLiveInfoFail(String msg) {
        if (!StrUtils.isEmpty(msg) && msg.length() > 0) {

            ToastUtil.makeShortToast(this, msg);
        }
        if (BaseApplication.loginOutDialog == null || !BaseApplication.loginOutDialog.isShowing()) {
            finish();
        }
    }

    /**
     * Clears and re-enables the input that sendChatMsg disabled, then closes the expression panel.
     */
    @Override
    public void onSendInteractiveLiveMsgSuc() {
        if (mExpressionInputDialog != null) {
            mExpressionInputDialog.getvEditTextContent().setText("");
            mExpressionInputDialog.getvSendBtn().setEnabled(true);
            mExpressionInputDialog.setPanelLayoutVisibility(false);
        }
    }

    /**
     * Same reset as on success, with the server text or a generic failure toast.
     */
    @Override
    public void onSendInteractiveLiveMsgFail(String msg) {
        if (!StrUtils.isEmpty(msg) && msg.length() > 0) {
            ToastUtil.makeShortToast(this, msg);
        } else {
            ToastUtil.makeShortToast(this, getString(R.string.send_fail));
        }
        if (mExpressionInputDialog != null) {
            mExpressionInputDialog.getvEditTextContent().setText("");
            mExpressionInputDialog.getvSendBtn().setEnabled(true);
            mExpressionInputDialog.setPanelLayoutVisibility(false);
        }
    }

    /**
     * The bottom bar uses gold/gray icons, and the player overlay uses gold/white for the same
     * liked state.
     */
    private void setZanUI() {
        if (mInteractiveLiveEntity.isZan()) {
            mCibZan.setImageResource(R.drawable.ic_favor_gold);
            if (customTXCloudVideoView != null && customTXCloudVideoView.getIvZan() != null) {
                customTXCloudVideoView.getIvZan().setImageResource(R.drawable.ic_favor_gold);
            }
        } else {
            mCibZan.setImageResource(R.drawable.ic_favor_gray);
            if (customTXCloudVideoView != null && customTXCloudVideoView.getIvZan() != null) {
                customTXCloudVideoView.getIvZan().setImageResource(R.drawable.ic_favor_white);
            }
        }
    }

    /**
     * Mirrors setZanUI for the collect state: gold when collected, gray on the bar and white on
     * the overlay otherwise.
     */
    private void setCollectionUI() {
        if (mInteractiveLiveEntity.isCollection()) {
            mCibCollect.setImageResource(R.drawable.ic_collect_gold_solid);
            if (customTXCloudVideoView != null && customTXCloudVideoView.getIvCollect() != null) {
                customTXCloudVideoView.getIvCollect().setImageResource(R.drawable.ic_collect_gold_solid);
            }
        } else {
            mCibCollect.setImageResource(R.drawable.ic_collect_drawable_gray);
            if (customTXCloudVideoView != null && customTXCloudVideoView.getIvCollect() != null) {
                customTXCloudVideoView.getIvCollect().setImageResource(R.drawable.ic_collect_drawable_white);
            }
        }
    }

    /**
     * 获取连麦已上台用户名称
     *
     * @param userId
     * @return
     */
    private String getUserNameById(String userId) {
        // Linear search comparing ids as strings. It returns "" when the user is not in the online
        // list yet, so the slot label stays blank until the next user-list refresh relabels it.
        for (InteractiveOnlineUserEntity interactiveOnlineUserEntity : interactiveOnlineUserEntityList) {
            if (String.valueOf(interactiveOnlineUserEntity.getUserId()).equals(userId)) {
                return interactiveOnlineUserEntity.getRealName();
            }
        }
        return "";
    }

    /**
     * Replaces the online list with the server's list and relabels any occupied slot whose user
     * appears in it. The flag starts true and is cleared when the current user is found, so a true
     * value at the end means the user is appended. For example, five users without self gives
     * "6人在线".
     */
    @Override
    public void onGetInteractiveLiveUserSuc(List<InteractiveOnlineUserEntity> interactiveOnlineUserEntityList) {
        //如果本用户未加到队列则加到队尾
        boolean hasCurrentUser = true;
        this.interactiveOnlineUserEntityList.clear();
        this.interactiveOnlineUserEntityList.addAll(interactiveOnlineUserEntityList);
        InteractiveOnlineUserEntity interactiveOnlineUserEntity = new InteractiveOnlineUserEntity();
        interactiveOnlineUserEntity.setPortrait(mUser.getPortrait());
        interactiveOnlineUserEntity.setRealName(mUser.getNickName());
        interactiveOnlineUserEntity.setUserId(mUser.getId());
        for (InteractiveOnlineUserEntity entity : interactiveOnlineUserEntityList) {
            //刷新已连麦用户昵称
            if (mSubStudentVideoViewList.get(0).isShowView() && String.valueOf(entity.getUserId()).equals(mSubStudentVideoViewList.get(0).getUserId())) {
                mSubStudentVideoViewList.get(0).getTvVideoName().setText(entity.getRealName());
            }
            if (mSubStudentVideoViewList.get(1).isShowView() && String.valueOf(entity.getUserId()).equals(mSubStudentVideoViewList.get(1).getUserId())) {
                mSubStudentVideoViewList.get(1).getTvVideoName().setText(entity.getRealName());
            }
            if (entity.getUserId() == mUser.getId()) {
                hasCurrentUser = false;
            }
        }
        if (hasCurrentUser) {
            this.interactiveOnlineUserEntityList.add(interactiveOnlineUserEntity);
        }
        mTvOnlineUserCount.setText(this.interactiveOnlineUserEntityList.size() + "人在线");
        Message msg = new Message();
        msg.what = 1;
        // Code 1 tells the online-user page to take the whole list.
        msg.obj = this.interactiveOnlineUserEntityList;
        ((OnlineUserFragment) mFragments.get(2)).setData(msg);
    }

    @Override
    public void onGetInteractiveLiveUserFail(String msg) {
        if (!StrUtils.isEmpty(msg) && msg.length() > 0) {
            ToastUtil.makeShortToast(this, msg);
        }
    }

    /**
     * "on" means the hand is now raised: the icons switch to silence and the hint to text32. Any
     * other value restores the idle icons and the speak hint.
     */
    @Override
    public void onInteractiveLiveUserHandSuc(String oper, boolean isToastTips) {
        isCurrentUserStartLinkingMic = "on".equals(oper);
        if (isToastTips)
            ToastUtil.makeShortToast(this, getString(isCurrentUserStartLinkingMic ? R.string.hand_up_success : R.string.hand_up_cancel_success));
        if (isCurrentUserStartLinkingMic) {
            customTXCloudVideoView.getmIbMic().setImageResource(R.drawable.ic_icon_mic_silence);
            tvHandHint.setText(getString(R.string.text32));
            mIbLinkMic.setImageResource(R.drawable.ic_icon_mic_silence);
        } else {
            customTXCloudVideoView.getmIbMic().setImageResource(R.drawable.ic_icon_mic);
            tvHandHint.setText(getString(R.string.speak));
            mIbLinkMic.setImageResource(R.drawable.ic_icon_mic);
        }
    }

    @Override
    public void onInteractiveLiveUserHandFail(String msg) {
        if (!StrUtils.isEmpty(msg) && msg.length() > 0) {
            ToastUtil.makeShortToast(this, msg);
        }
    }

    @Override
    public void onInteractiveLiveUserOnOffLineSuc() {

    }

    @Override
    public void onInteractiveLiveUserOnOffLineFail(String msg) {

    }

    @Override
    public void onInteractiveLiveUserSpeakSuc(String oper, String userId) {
        // Frees the given user's slot whatever oper was; starting a slot happens through MQTT
        // "speak" and video callbacks.
        refreshRemoteVideoViews(false, userId);
    }

    @Override
    public void onInteractiveLiveUserSpeakFail(String msg) {
        if (!StrUtils.isEmpty(msg) && msg.length() > 0) {
            ToastUtil.makeShortToast(this, msg);
        }
    }

    /**
     * Updates the liked flag and icons, then re-enables both like buttons that zan() disabled
     * before the request.
     */
    @Override
    public void onZanVideoSuc(String oper) {
        ToastUtil.makeShortToast(this, getString("on".equals(oper) ? R.string.favor_success : R.string.un_favor_success));
        if (mInteractiveLiveEntity != null) {
            mInteractiveLiveEntity.setZan("on".equals(oper));
            setZanUI();
        }
        mCibZan.setClickable(true);
        customTXCloudVideoView.getIvZan().setClickable(true);
    }

    /**
     * Buttons are re-enabled even on failure so the user can retry.
     */
    @Override
    public void onZanVideoFail(String oper, String msg) {
        if (!StrUtils.isEmpty(msg) && msg.length() > 0) {
            ToastUtil.makeShortToast(this, msg);
        }
        mCibZan.setClickable(true);
        customTXCloudVideoView.getIvZan().setClickable(true);
    }

    /**
     * Same pattern as onZanVideoSuc, for the collect flag and its two buttons.
     */
    @Override
    public void collectVideoSuc(String oper) {
        ToastUtil.makeShortToast(this, getString("on".equals(oper) ? R.string.collect_success : R.string.un_collect_success));
        if (mInteractiveLiveEntity != null) {
            mInteractiveLiveEntity.setCollection("on".equals(oper));
            setCollectionUI();
        }
        mCibCollect.setClickable(true);
        customTXCloudVideoView.getIvCollect().setClickable(true);
    }

    @Override
    public void collectVideoFail(String oper, String msg) {
        if (!StrUtils.isEmpty(msg) && msg.length() > 0) {
            ToastUtil.makeShortToast(this, msg);
        }
        mCibCollect.setClickable(true);
        customTXCloudVideoView.getIvCollect().setClickable(true);
    }

    @Override
    public void doApplicationResult(String msg) {
        if (!StrUtils.isEmpty(msg) && msg.length() > 0) {
            ToastUtil.makeShortToast(this, msg);
        }
    }

    /**
     * Rebuilds the label list with every label unchecked and string ids, keeping the same list
     * object.
     */
    @Override
    public void getHandLabelSuc(List<HandLabelEntity> data) {
        labelBeans.clear();
        for (HandLabelEntity labelEntity : data) {
            ForumLabelEntity.ForumLabelBean bean = new ForumLabelEntity.ForumLabelBean();
            bean.setId(labelEntity.getId() + "");
            bean.setLabelName(labelEntity.getName());
            bean.setCheck(false);
            labelBeans.add(bean);
        }
    }

    @Override
    public void updatePlayCountSuccess(int count) {
        // Stops onUserVideoAvailable from sending further play-count updates.
        hasUpdateStudyCount = true;
    }

    /**
     * Takes the shared engine, attaches the listener and builds audience-role params. The room id
     * is the lesson id and the signature comes from the lesson. It then tries to enter; enterRoom
     * itself does nothing unless the lesson is live.
     */
    private void initTRTC() {
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        if (mTRTCCloud != null) {
            mTRTCCloud.setListener(new TRTCCloudImplListener(this));
        }
        mTRTCParams = new TRTCCloudDef.TRTCParams();
        if (mTRTCParams != null) {
            mTRTCParams.sdkAppId = 0; //腾讯云应用id
            mTRTCParams.userId = mUser.getId() + "";
            mTRTCParams.roomId = mInteractiveLiveEntity.getLessonId();
            mTRTCParams.userSig = mInteractiveLiveEntity.getUserSig();
            // Viewers join as audience; startLocalPushView switches to anchor only when this user
            // gets a slot.
            mTRTCParams.role = TRTCCloudDef.TRTCRoleAudience;
        }
        if (mTRTCCloud != null && mTRTCParams != null) {
            enterRoom();
        }
        customTXCloudVideoView.getTvTitle().setText(mInteractiveLiveEntity.getLessonName());
    }

    /**
     * On success the first pass runs full setup, and a later pass (after a resume) only rejoins.
     * The dialog closes on success; on a wrong password it stays open for another try.
     */
    @Override
    public void loadLivePwdData(CheckLivePwdEntity checkLivePwdEntity) {
        if (checkLivePwdEntity.isPass()) {
            if (!alreadyPassed) {
                initOption();
            } else {
                onResumeOption();
            }
            alreadyPassed = true;
            mPwdDialog.dismiss();
        } else {
            ToastUtil.makeLongToast(this, "密码错误，请重试");
        }
    }

    /**
     * Tells loadLivePwdData whether initOption has already run once.
     */
    private boolean alreadyPassed = false;

    /**
     * Forwards TRTC events. onError reaches the activity through a weak reference, while
     * onUserVideoAvailable uses the outer fields directly.
     */
    protected class TRTCCloudImplListener extends TRTCCloudListener {

        private final WeakReference<InteractiveLiveActivity> mContext;

        TRTCCloudImplListener(InteractiveLiveActivity activity) {
            this.mContext = new WeakReference<>(activity);
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            Log.e("腾讯云互动直播", "sdk callback onError");
            // The activity may already be gone when the SDK reports an error.
            InteractiveLiveActivity activity = mContext.get();
            if (activity != null) {
                //进房失败
                if (errCode == -3301) {
                    activity.exitRoom();
                }
            }
        }

        /**
         * Central switch for stream changes. Teacher share/camera streams update flags and the
         * main view. Other users fill or free student slots. The end sets the pager page and
         * scrolling and decides whether the error view shows.
         */
        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            customTXCloudVideoView.getIvPlayCircle().setVisibility(View.GONE);

            // Sent on every callback until updatePlayCountSuccess sets the flag.
            if (!hasUpdateStudyCount) {
                mPresenter.updatePlayCount(mUser.getVueToken(), mUser.getId() + "", "", mInteractiveLiveEntity.getLessonId() + "", "0");
            }

            //如果userId和老师的userId相同
            if (userId.equals(TEACHER_PRE + mInteractiveLiveEntity.getTeacherId()) || userId.equals(String.valueOf(mInteractiveLiveEntity.getTeacherId()))) {
                // Flags are updated first, even when the view changes below are skipped in
                // mixed-stream mode.
                if (userId.equals(TEACHER_PRE + mInteractiveLiveEntity.getTeacherId())) {
                    if (available) {
                        isTeacherShareScreen = true;
                    } else {
                        isTeacherShareScreen = false;
                    }
                } else if (userId.equals(String.valueOf(mInteractiveLiveEntity.getTeacherId()))) {
                    if (available) {
                        isTeacherCamera = true;
                    } else {
                        isTeacherCamera = false;
                    }
                }
                // Main-view changes happen only when there is no mixed stream or a student slot is
                // active; otherwise the mixed player keeps the main view.
                if (StringUtils.isEmpty(mInteractiveLiveEntity.getMixedUrl()) || hasStuLinMic2()) {
                    customTXCloudVideoView.getmIjkVideoView().setVisibility(View.GONE);
                    if (mVideoViewList != null && customTXCloudVideoView != null && customTXCloudVideoView.getVisibility() == View.VISIBLE) {
                        //老师开始屏幕共享
                        if (userId.equals(TEACHER_PRE + mInteractiveLiveEntity.getTeacherId())) {
                            if (available) {
                                isTeacherShareScreen = true;
                                customTXCloudVideoView.getIvPlay().setImageResource(R.drawable.ic_icon_stop);
                                customTXCloudVideoView.getIvCover().setVisibility(View.GONE);
                                // A starting share takes the main view; the teacher camera is
                                // stopped there unless students are on the mic.
                                if (isTeacherCamera && !hasStuLinMic2()) {
                                    mTRTCCloud.stopRemoteView(mInteractiveLiveEntity.getTeacherId() + "");
                                }
                                startRemoteVideoView(userId, customTXCloudVideoView.getTXCloudVideoView());
                            } else {
                                isTeacherShareScreen = false;
                                if (!isTeacherCamera) {
                                    customTXCloudVideoView.getIvPlay().setImageResource(R.drawable.ic_icon_play);
                                }
                                mTRTCCloud.stopRemoteView(userId);
                                // When the share ends and the camera is on with no student ids,
                                // the camera goes back to the main view; otherwise a loading
                                // indicator shows.
                                if (isTeacherCamera && mSubStudentUserIdList.size() < 1) {
                                    startRemoteVideoView(mInteractiveLiveEntity.getTeacherId() + "", customTXCloudVideoView.getTXCloudVideoView());
                                    customTXCloudVideoView.getIvPlayCircle().setVisibility(View.GONE);
                                    customTXCloudVideoView.getIvPlay().setImageResource(R.drawable.ic_icon_stop);
                                } else {
                                    customTXCloudVideoView.getLoadingView().setVisibility(View.VISIBLE);
                                }
                            }
                            //老师开启视频通信
                        } else if (userId.equals(mInteractiveLiveEntity.getTeacherId() + "")) {
                            if (available) {
                                isTeacherCamera = true;
                                customTXCloudVideoView.getIvPlay().setImageResource(R.drawable.ic_icon_stop);
                                //如果mixedUrl为空
                                if (StringUtils.isEmpty(mInteractiveLiveEntity.getMixedUrl()) && !isTeacherShareScreen) {
                                    customTXCloudVideoView.getIvCover().setVisibility(View.GONE);
                                    startRemoteVideoView(userId, customTXCloudVideoView.getTXCloudVideoView());
                                }
                            } else {
                                isTeacherCamera = false;
                                if (!isTeacherShareScreen) {
                                    customTXCloudVideoView.getIvPlay().setImageResource(R.drawable.ic_icon_play);
                                }
                                mTRTCCloud.stopRemoteView(mInteractiveLiveEntity.getTeacherId() + "");
                            }
                        }
                    }
                }
            } else { //如果userId和老师的userId不同，则为学生连麦
                // Position of this user in the slot-id list, or -1 when the user holds no slot.
                int index = mSubStudentUserIdList.indexOf(userId);
                if (available) {
                    // Two ids in mSubStudentUserIdList mean both slots are taken. A new id is
                    // then dropped before any view or pager change.
                    if (index == -1 && mSubStudentUserIdList.size() >= 2) {
                        ToastUtil.makeShortToast(InteractiveLiveActivity.this, "连麦人数已达上限");
                        return;
                    }
                    // Only unseen ids get a slot, which keeps the same user from filling both
                    // slots.
                    if (index == -1) {
                        refreshRemoteVideoViews(true, userId);
                    }
                    //老师和学生连麦
                    if (hasStuLinMic2() && !StringUtils.isEmpty(mInteractiveLiveEntity.getMixedUrl())) {
                        customTXCloudVideoView.getmIjkVideoView().stopPlayback();
                        customTXCloudVideoView.getmIjkVideoView().setVisibility(View.GONE);
                        customTXCloudVideoView.getTXCloudVideoView().setVisibility(View.VISIBLE);
                        if (isTeacherShareScreen) {
                            startRemoteVideoView(TEACHER_PRE + mInteractiveLiveEntity.getTeacherId(), customTXCloudVideoView.getTXCloudVideoView());
                        }
                    }
                } else {
                    // Ids not in the list are ignored; otherwise the slot is freed, and with no
                    // slot left the view falls back through allStuClosePull.
                    if (index != -1) {
                        mSubStudentUserIdList.remove(index);
                        refreshRemoteVideoViews(false, userId);
                        if (!hasStuLinMic2()) {
                            allStuClosePull();
                        }
                    }
                }
            }
            // During a share the pager goes to page 0. Scrolling is allowed, and the camera goes
            // to the teacher tile, only while students hold slots.
            if (isTeacherShareScreen) {
                mVpVideo.setCurrentItem(isTeacherShareScreen ? 0 : 1);
                if (mSubStudentUserIdList != null && mSubStudentUserIdList.size() > 0) {
                    mVpVideo.setScrollable(true);
                    startRemoteVideoView(mInteractiveLiveEntity.getTeacherId() + "", mSubTeacherVideoView.getVideoView());
                } else {
                    mVpVideo.setScrollable(false);
                }
            } else {
                // Without a share, active students bring page 1 up with the camera on the teacher
                // tile; otherwise page 0 is locked in place.
                if (mSubStudentUserIdList != null && mSubStudentUserIdList.size() > 0) {
                    mVpVideo.setScrollable(true);
                    startRemoteVideoView(mInteractiveLiveEntity.getTeacherId() + "", mSubTeacherVideoView.getVideoView());
                    mVpVideo.setCurrentItem(1);
                } else {
                    mVpVideo.setScrollable(false);
                    mVpVideo.setCurrentItem(0);
                }
            }
            // The error shows only when nothing can be displayed: no camera, no share, no student
            // and no mixed stream.
            if (!isTeacherCamera && !isTeacherShareScreen && mSubStudentUserIdList.size() < 1 && StrUtils.isEmpty(mInteractiveLiveEntity.getMixedUrl())) {
                showVideoError(true);
            } else {
                showVideoError(false);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            super.onUserAudioAvailable(userId, available);
        }
    }

    /**
     * Joins only when the lesson is live (status 1), then picks the main display. For example,
     * with mixedUrl "abc" and no students, showTrtcPull runs first and showVideoPull last, so the
     * mixed player ends up showing. With a student on the mic, the TRTC view stays.
     */
    private void enterRoom() {
        if (mInteractiveLiveEntity != null && mInteractiveLiveEntity.getLiveStatus() == 1) {
            mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
            if (!hasStuLinMic2()) {
                showTrtcPull();
            }
            if (mInteractiveLiveEntity.getMixedUrl() != null && mInteractiveLiveEntity.getMixedUrl().length() > 0) {
                //直播过程有老师和学生连麦
                if (hasStuLinMic2()) {
                    showTrtcPull();
                } else {
                    showVideoPull();
                }
            } else {
                showTrtcPull();
            }
        }
    }

    /**
     * 显示混流播放布局并停止互动直播画面
     */
    private void showVideoPull() {
        // Switches the main view to the mixed player and stops TRTC rendering and local capture.
        // The room itself is not left.
        customTXCloudVideoView.getTXCloudVideoView().setVisibility(View.GONE);
        customTXCloudVideoView.getmIjkVideoView().setVisibility(View.VISIBLE);
        customTXCloudVideoView.getIvCover().setVisibility(View.GONE);
        mTRTCCloud.stopAllRemoteView();
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.stopLocalPreview();
        if (mInteractiveLiveEntity.getLiveStatus() == 1) {
            customTXCloudVideoView.getIvCover().setVisibility(View.GONE);
            customTXCloudVideoView.getIvPlay().setImageResource(R.drawable.ic_icon_stop);
            // The play address is a fixed RTMP prefix followed by mixedUrl.
            customTXCloudVideoView.play("rtmp://live.example/live/" + mInteractiveLiveEntity.getMixedUrl());
        }
    }

    /**
     * 显示互动直播画面并停止旧视频播放
     */
    private void showTrtcPull() {
        // Switches back from the mixed player to TRTC. The main view shows the share stream when
        // sharing, else the camera stream. The error appears when the teacher publishes neither.
        customTXCloudVideoView.getTXCloudVideoView().setVisibility(View.VISIBLE);
        customTXCloudVideoView.getmIjkVideoView().setVisibility(View.GONE);
        customTXCloudVideoView.getmIjkVideoView().stopPlayback();
        customTXCloudVideoView.getIvCover().setVisibility(View.GONE);
        startRemoteVideoView(isTeacherShareScreen ? TEACHER_PRE + mInteractiveLiveEntity.getTeacherId() : mInteractiveLiveEntity.getTeacherId() + "", customTXCloudVideoView.getTXCloudVideoView());
        if (!isHavePushFlow()) {
            showVideoError(true);
        }
    }

    /**
     * 开始远端视频流图像显示
     *
     * @param userId
     * @param mTXCloudVideoView
     */
    private void startRemoteVideoView(String userId, @NonNull TXCloudVideoView mTXCloudVideoView) {
        // Before drawing on the teacher tile, the teacher camera is stopped wherever it was drawn.
        // Every start also unmutes all remote audio, which undoes a pause from onPlayClick.
        if (mTXCloudVideoView == mSubTeacherVideoView.getVideoView()) {
            mTRTCCloud.stopRemoteView(mInteractiveLiveEntity.getTeacherId() + "");
        }
        mTXCloudVideoView.setVisibility(View.VISIBLE);
        mTRTCCloud.muteAllRemoteAudio(false);
        mTRTCCloud.setRemoteViewFillMode(userId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
        mTRTCCloud.startRemoteView(userId, mTXCloudVideoView);
    }

    /**
     * 发送聊天消息
     *
     * @param content 消息内容
     */
    private void sendChatMsg(String content) {
        // Sending is allowed only while the chat-box value is "off"; any other value shows the
        // closed toast. Empty content returns early and leaves the dialog open.
        if (mInteractiveLiveEntity.getChangeChatBox().equals("off")) {
            if (content == null || "".equals(content)) {
                ToastUtil.makeLongToast(this, "发送的聊天内容不能为空");
                return;
            }
            if (mExpressionInputDialog != null) {
                // Re-enabled by onSendInteractiveLiveMsgSuc or onSendInteractiveLiveMsgFail.
                mExpressionInputDialog.getvSendBtn().setEnabled(false);
            }
            try {
                // Content is URL-encoded as UTF-8; "tismsg" handling decodes it the same way.
                mPresenter.sendInteractiveLiveMsg(mUser.getVueToken(), mUser.getId() + "", mLessonId + "", mInteractiveLiveEntity.getWisId() + "", URLEncoder.encode(content, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.makeShortToast(this, "评论区已关闭!");
        }
        // After a send attempt, or the closed-box toast, the keyboard is hidden and the dialog
        // dismissed.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mExpressionInputDialog.getvEditTextContent(), InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(mExpressionInputDialog.getvEditTextContent().getWindowToken(), 0); //强制隐藏键盘
        mExpressionInputDialog.dismiss();
    }

    /**
     * Encoder settings for this user's own published video: 15 fps at 400 kbps. Applied by
     * startLocalPushView after local preview starts.
     */
    private void setLinkMicVideoConfig() {
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = 106;
        encParam.videoFps = 15;
        encParam.videoBitrate = 400;
        encParam.videoResolutionMode = 1;
        mTRTCCloud.setVideoEncoderParam(encParam);
    }

    /***********************************************MQTT接受消息********************************************************/
    @SuppressLint("HandlerLeak")
    public class LiveMessageHandler extends Handler {
        /**
         * Used only for the "noSpeaking" toast context; the other branches use the outer
         * activity's fields directly.
         */
        private final WeakReference<InteractiveLiveActivity> mContext;

        LiveMessageHandler(InteractiveLiveActivity liveActivity) {
            mContext = new WeakReference<>(liveActivity);
        }

        /**
         * Code 20001 carries an MQTT JSON payload with a "cmd" field. Codes 10086 and 10087 are
         * the delayed switch to the mixed player or the TRTC view after a live start.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 20001:
                    String msgObj = (String) msg.obj;
                    try {
                        JSONObject jsonObject = new JSONObject(msgObj);
                        // Payloads without "cmd" are ignored.
                        if (!jsonObject.has("cmd")) {
                            break;
                        }
                        String cmd = jsonObject.getString("cmd");
                        String oper;
                        switch (cmd) {
                            // Removing this user runs exitLiveByTick; removing anyone else only
                            // frees that user's slot if one is held.
                            case "remove"://移除直播
                                if (!jsonObject.has("userId")) {
                                    break;
                                }
                                String rmUserId = jsonObject.getString("userId");
                                if (String.valueOf(mUser.getId()).equals(rmUserId)) {
                                    exitLiveByTick();
                                } else {
                                    for (String item : mSubStudentUserIdList) {
                                        if (item.equals(rmUserId)) {
                                            refreshRemoteVideoViews(false, rmUserId);
                                            break;
                                        }
                                    }
                                }
                                break;
                            // "on" stops the countdown, marks the lesson live, joins and updates
                            // the view, then a second later chooses the display by mixedUrl. Any
                            // other oper marks class over and leaves the room.
                            case "live"://开始直播结束直播通知
                                if (!jsonObject.has("oper")) {
                                    break;
                                }
                                if (customTXCloudVideoView == null) {
                                    break;
                                }
                                oper = jsonObject.getString("oper");
                                String mixedUrl = mInteractiveLiveEntity.getMixedUrl();
                                customTXCloudVideoView.getIvBack().setVisibility(View.GONE);
                                customTXCloudVideoView.getLlTopRight().setVisibility(View.INVISIBLE);
                                if ("on".equals(oper)) {
                                    //老师开始推流，首先停止计时
                                    if (countHandler != null && countDownRunnable != null) {
                                        countHandler.removeCallbacks(countDownRunnable);
                                        countDownRunnable = null;
                                    }
                                    //老师开播后，重新加入直播间
                                    mInteractiveLiveEntity.setLiveStatus(1);
                                    enterRoom();
                                    customTXCloudVideoView.updateViewByLiveStatus(1);
                                    if (!StringUtils.isEmpty(mixedUrl)) {
                                        mLiveMessageHandler.sendEmptyMessageDelayed(10086, 1000);
                                    } else {
                                        mLiveMessageHandler.sendEmptyMessageDelayed(10087, 1000);
                                    }
                                } else {
                                    //下课
                                    mInteractiveLiveEntity.setLiveStatus(2);
                                    exitRoom();
                                    customTXCloudVideoView.updateViewByLiveStatus(2);
                                }
                                break;
                            // Applies only to this lesson's id. A "mixedUrl" field switches to the
                            // mixed player; its absence clears the url and returns to TRTC.
                            case "mixedFlow":
                                if (!jsonObject.has("lessonId")) {
                                    break;
                                }
                                if (!String.valueOf(mLessonId).equals(jsonObject.getString("lessonId"))) {
                                    break;
                                }
                                if (customTXCloudVideoView == null) {
                                    return;
                                }
                                if (constraintLayout == null) {
                                    return;
                                }
                                if (customTXCloudVideoView == null) {
                                    return;
                                }
                                if (customTXCloudVideoView.getmIjkVideoView() == null) {
                                    return;
                                }
                                if (jsonObject.has("mixedUrl")) {
                                    mInteractiveLiveEntity.setMixedUrl(jsonObject.getString("mixedUrl"));
                                    showVideoPull();
                                } else {
                                    mInteractiveLiveEntity.setMixedUrl("");
                                    customTXCloudVideoView.setUrl("");
                                    showTrtcPull();
                                }
                                break;
                            // "on" appends a new user once, and tells the online page (code 2)
                            // only while the list has at most 100 entries. "off" frees the slot,
                            // or clears all slots if the teacher left. It then removes the entry
                            // and reports its position (code 3) when that position is under 100.
                            // For example, the 101st arrival is stored but not shown.
                            case "onOffLine": //直播间实时在线人数
                                if (jsonObject.has("oper")) {
                                    oper = jsonObject.getString("oper");
                                    Message msgItem = new Message();
                                    String activityOnOffUserId = jsonObject.getString("userId");
                                    if ("on".equals(oper)) {  //上线
                                        //如果本用户未加到队列则加到队尾
                                        boolean hasCurrentUser = true;
                                        InteractiveOnlineUserEntity interactiveOnlineUserEntity = new InteractiveOnlineUserEntity();
                                        interactiveOnlineUserEntity.setPortrait(jsonObject.getString("portrait"));
                                        interactiveOnlineUserEntity.setRealName(jsonObject.getString("realName"));
                                        // A non-numeric user id throws here and the outer catch
                                        // drops the whole message.
                                        interactiveOnlineUserEntity.setUserId(Long.parseLong(jsonObject.getString("userId")));
                                        for (InteractiveOnlineUserEntity entity : interactiveOnlineUserEntityList) {
                                            if (String.valueOf(entity.getUserId()).equals(activityOnOffUserId)) {
                                                hasCurrentUser = false;
                                                break;
                                            }
                                        }
                                        if (hasCurrentUser) {
                                            interactiveOnlineUserEntityList.add(interactiveOnlineUserEntity);
                                            if (interactiveOnlineUserEntityList.size() <= 100) {
                                                msgItem.what = 2;
                                                msgItem.obj = interactiveOnlineUserEntity;
                                                ((OnlineUserFragment) mFragments.get(2)).setData(msgItem);
                                            }
                                        }
                                    } else if ("off".equals(oper)) { //下线
                                        if (activityOnOffUserId.equals(String.valueOf(mInteractiveLiveEntity.getTeacherId()))) {
                                            cleanMic();
                                        } else {
                                            refreshRemoteVideoViews(false, activityOnOffUserId);
                                        }
                                        int index = -1;
                                        for (int i = 0, size = interactiveOnlineUserEntityList.size(); i < size; i++) {
                                            if (String.valueOf(interactiveOnlineUserEntityList.get(i).getUserId()).equals(jsonObject.getString("userId"))) {
                                                index = i;
                                                break;
                                            }
                                        }
                                        if (index >= 0) {
                                            interactiveOnlineUserEntityList.remove(index);
                                            if (index < 100) {
                                                msgItem.what = 3;
                                                msgItem.obj = index;
                                                ((OnlineUserFragment) mFragments.get(2)).setData(msgItem);
                                            }
                                        }
                                    }
                                }
                                mTvOnlineUserCount.setText(interactiveOnlineUserEntityList.size() + "人在线");
                                break;
                            // Stores the chat-box value that showInput and sendChatMsg check
                            // before allowing chat.
                            case "changeChatBox":
                                if (!jsonObject.has("oper")) {
                                    break;
                                }
                                oper = jsonObject.getString("oper");
                                mInteractiveLiveEntity.setChangeChatBox(oper);
                                break;
                            // Builds a chat entry from the optional fields, URL-decoding name and
                            // content and formatting the send time. In landscape with bullet
                            // comments checked it also shows a barrage. Code 1 passes the entry to
                            // the chat page.
                            case "tismsg": //聊天消息
                                ChatMsgEntity chatMsgEntity = new ChatMsgEntity();
                                int itemType = 0;
                                if (jsonObject.has("userId")) {
                                    String chatUserId = jsonObject.getString("userId");
                                    chatMsgEntity.setUserId(Long.parseLong(chatUserId));
                                    //2为本人发送，1为他人发送
                                    itemType = chatUserId.equals(String.valueOf(mUser.getId())) ? 2 : 1;
                                    chatMsgEntity.setItemType(itemType);
                                }
                                if (jsonObject.has("realName")) {
                                    chatMsgEntity.setUserName(URLDecoder.decode(jsonObject.getString("realName"), "UTF-8"));
                                }
                                if (jsonObject.has("portrait")) {
                                    chatMsgEntity.setPortrait(jsonObject.getString("portrait"));
                                }
                                if (jsonObject.has("content")) {
                                    chatMsgEntity.setContent(URLDecoder.decode(jsonObject.getString("content"), "UTF-8"));
                                }
                                if (jsonObject.has("sendTime")) {
                                    chatMsgEntity.setCreateTime(DateHelper.getFormatTime(Long.parseLong(jsonObject.getString("sendTime")), null));
                                }
                                if (isLandScape) {
                                    if (customTXCloudVideoView.getIvBulletComment().isChecked()) {
                                        customTXCloudVideoView.getMyBarrageView().addBarrage(new Barrage(chatMsgEntity.getContent()));
                                    }
                                }
                                Message msgItem = new Message();
                                msgItem.what = 1;
                                msgItem.obj = chatMsgEntity;
                                ((ChatRoomFragment) mFragments.get(3)).setData(msgItem);
                                break;
                            case "hand": //举手
                                if (!jsonObject.has("oper")) {
                                    break;
                                }
                                if (!jsonObject.has("userId")) {
                                    break;
                                }
                                oper = jsonObject.getString("oper");
                                String taskId = jsonObject.getString("userId");
                                // "clean" clears every slot and resets this user's mic state;
                                // other values only change the hand flag when they target this
                                // user, without touching icons.
                                if (oper.equals("clean")) { //老师清空举手
                                    cleanMic();
                                } else {
                                    //老师同意学生举手或者老师允许学生连麦
                                    if (String.valueOf(mUser.getId()).equals(taskId)) {
                                        if (oper.equals("on")) {
                                            isCurrentUserStartLinkingMic = true;
                                        } else if (oper.equals("off")) {
                                            isCurrentUserStartLinkingMic = false;
                                        }
                                    }
                                }
                                break;
                            // "on" puts the user in the first free slot; any other oper frees that
                            // user's slot.
                            case "speak": //连麦
                                if (!jsonObject.has("oper")) {
                                    break;
                                }
                                if (!jsonObject.has("userId")) {
                                    break;
                                }
                                oper = jsonObject.getString("oper");
                                String speakUserId = jsonObject.getString("userId");
                                refreshRemoteVideoViews("on".equals(oper), speakUserId);
                                break;
                            // Only this user gets the toast, showing the duration in minutes.
                            case "noSpeaking": //禁言
                                if (jsonObject.has("duration") && jsonObject.has("userId")) {
                                    if (String.valueOf(mUser.getId()).equals(jsonObject.getString("userId"))) {
                                        if (mContext != null) {
                                            ToastUtil.makeLongToast(mContext.get(), "您已被禁言" + jsonObject.getString("duration") + "分钟");
                                        }
                                    }
                                }
                                break;
                            // Stopping publishing frees both slots and resets this user's mic
                            // flags and icons, the same steps as cleanMic.
                            case "publish":
                                if (jsonObject.has("oper") && jsonObject.getString("oper").equals("off")) {
                                    if (mSubStudentVideoViewList.get(0).isShowView()) {
                                        refreshRemoteVideoViews(false, mSubStudentVideoViewList.get(0).getUserId());
                                    }
                                    if (mSubStudentVideoViewList.get(1).isShowView()) {
                                        refreshRemoteVideoViews(false, mSubStudentVideoViewList.get(1).getUserId());
                                    }
                                    isCurrentUserStartLinkingMic = false;
                                    isCurrentUserLinkingMic = false;
                                    tvHandHint.setText(getString(R.string.speak));
                                    mIbLinkMic.setImageResource(R.drawable.ic_icon_mic);
                                    customTXCloudVideoView.getmIbMic().setImageResource(R.drawable.ic_icon_mic);
                                }
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Posted a second after a live start when a mixed stream exists.
                case 10086:
                    showVideoPull();
                    break;
                case 10087:
                    showTrtcPull();
                    break;
            }
        }
    }

    protected class LiveSubViewListenerImpl implements LiveSubVideoView.LiveSubViewListener {

        /**
         * Slot position (0 or 1) in mSubStudentVideoViewList, fixed when the slot is assigned.
         */
        private final int mIndex;

        public LiveSubViewListenerImpl(int index) {
            this.mIndex = index;
        }

        @Override
        public void onAudiovoiceClicked(View view, boolean isOn) {
            // In the current user's own slot, the button starts or stops local mic capture. In
            // another student's slot, it mutes that user's audio for this viewer when isOn is
            // false and unmutes it when isOn is true.
            if (mSubStudentVideoViewList.get(mIndex).getUserId().equals(mUser.getId() + "")) {
                if (isOn) {
                    mTRTCCloud.startLocalAudio();
                } else {
                    mTRTCCloud.stopLocalAudio();
                }
            } else {
                mTRTCCloud.muteRemoteAudio(mSubStudentVideoViewList.get(mIndex).getUserId() + "", !isOn);
            }
        }
    }

    /**
     * 刷新连麦画面
     *
     * @param startRemoteView 是否开始渲染远程主播,true 开始渲染并播放，false 主播未开启视频推流
     * @param userId          用户id
     */
    private void refreshRemoteVideoViews(boolean startRemoteView, String userId) {
        for (int index = 0; index < mSubStudentVideoViewList.size(); index++) {
            if (startRemoteView) {
                //还没开启视频连麦
                if (mSubStudentVideoViewList.get(index).isShowView() == false) {
                    // Slot id list and slot views are updated together; hasStuLinMic2 reads the
                    // views, while onUserVideoAvailable reads the ids.
                    mSubStudentUserIdList.add(userId);
                    mSubStudentVideoViewList.get(index).setShowView(true);
                    mSubStudentVideoViewList.get(index).setUserId(userId);
                    // Each fill installs a fresh listener bound to this slot's index.
                    mSubStudentVideoViewList.get(index).setLiveSubViewListener(new LiveSubViewListenerImpl(index));
                    mSubStudentVideoViewList.get(index).getTvVideoName().setText(getUserNameById(userId));

                    // Only this user's slot shows the mute toggle, and only there does local
                    // publishing start.
                    if (userId.equals(mUser.getId() + "")) {
                        mSubStudentVideoViewList.get(index).getmMuteAudio().setVisibility(View.VISIBLE);
                        isCurrentUserLinkingMic = true;
                        startLocalPushView(mSubStudentVideoViewList.get(index));
                    } else {
                        startRemoteVideoView(userId, mSubStudentVideoViewList.get(index).getVideoView());
                    }

                    //老师和学生连麦或者学生和学生连麦
                    videoToTrtc();
                    mVpVideo.setScrollable(true);
                    mVpVideo.setCurrentItem(1);
                    // Stops at the first free slot; when both slots are taken, nothing changes.
                    break;
                }
            } else {
                // Empty or null slot ids are skipped before comparing.
                if (!StringUtils.isEmpty(mSubStudentVideoViewList.get(index).getUserId())) {
                    if (mSubStudentVideoViewList.get(index).getUserId().equals(userId)) {
                        mSubStudentUserIdList.remove(userId);
                        mSubStudentVideoViewList.get(index).setShowView(false);
                        mSubStudentVideoViewList.get(index).setUserId("");
                        // Avatar image stays as the slot's background once its stream stops.
                        mSubStudentVideoViewList.get(index).getVideoView().setBackgroundResource(R.mipmap.ic_avatar);
                        mSubStudentVideoViewList.get(index).getTvVideoName().setText("");
                        mSubStudentVideoViewList.get(index).getmMuteAudio().setVisibility(View.GONE);

                        // For this user the role drops back to audience; for others only that
                        // remote view stops.
                        if (userId.equals(mUser.getId() + "")) {
                            isCurrentUserLinkingMic = false;
                            isCurrentUserStartLinkingMic = false;
                            stopLocalPushView();
                        } else {
                            mTRTCCloud.stopRemoteView(userId);
                        }

                        // The last slot freed returns the main view to its pre-mic display.
                        if (!hasStuLinMic2()) {
                            allStuClosePull();
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Acts only in mixed-stream mode. It stops the mixed player, shows the TRTC view with the
     * share or camera, and points the teacher camera at the teacher tile.
     */
    private void videoToTrtc() {
        if (!StringUtils.isEmpty(mInteractiveLiveEntity.getMixedUrl())) {
            customTXCloudVideoView.getmIjkVideoView().stopPlayback();
            customTXCloudVideoView.getmIjkVideoView().setVisibility(View.GONE);
            customTXCloudVideoView.getmIjkVideoView().stopPlayback();
            customTXCloudVideoView.getTXCloudVideoView().setVisibility(View.VISIBLE);
            startRemoteVideoView(isTeacherShareScreen ? TEACHER_PRE + mInteractiveLiveEntity.getTeacherId() : mInteractiveLiveEntity.getTeacherId() + "", customTXCloudVideoView.getTXCloudVideoView());
            startRemoteVideoView(mInteractiveLiveEntity.getTeacherId() + "", mSubTeacherVideoView.getVideoView());
        }
    }

    /**
     * Turns this user into a publisher. It switches to anchor role, starts the mic and a filled
     * camera preview in the slot, applies the link-mic encoder settings and shows the on-mic
     * icons.
     */
    private void startLocalPushView(LiveSubVideoView liveSubVideoView) {
        // The toggle starts checked, matching the mic started below; onAudiovoiceClicked then
        // follows its state.
        liveSubVideoView.getmMuteAudio().setChecked(true);
        liveSubVideoView.getTvVideoName().setText(mUser.getNickName());
        liveSubVideoView.setShowView(true);
        liveSubVideoView.setVisibility(View.VISIBLE);
        mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
        mTRTCCloud.startLocalAudio();
        mTRTCCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
        mTRTCCloud.startLocalPreview(true, liveSubVideoView.getVideoView());

        setLinkMicVideoConfig();

        mIbLinkMic.setImageResource(R.drawable.ic_icon_mic_silence);
        customTXCloudVideoView.getmIbMic().setImageResource(R.drawable.ic_icon_mic_silence);
        tvHandHint.setText(getString(R.string.text32));
    }

    /**
     * Undoes startLocalPushView: audience role, local capture stopped, idle icons and hint.
     */
    private void stopLocalPushView() {
        mTRTCCloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.stopLocalPreview();

        mIbLinkMic.setImageResource(R.drawable.ic_icon_mic);
        customTXCloudVideoView.getmIbMic().setImageResource(R.drawable.ic_icon_mic);
        tvHandHint.setText(getString(R.string.speak));
    }

    /**
     * True when either student slot is shown. It reads indexes 0 and 1, so the slot list must hold
     * two views.
     */
    private boolean hasStuLinMic2() {
        return mSubStudentVideoViewList.get(0).isShowView() || mSubStudentVideoViewList.get(1).isShowView();
    }

    /**
     * With a mixed stream the main view returns to the mixed player. Otherwise, during a share
     * with the camera on, the camera stream is stopped. Either way the pager locks on page 0.
     */
    private void allStuClosePull() {
        if (!StringUtils.isEmpty(mInteractiveLiveEntity.getMixedUrl())) {
            showVideoPull();
        } else {
            //学生连麦后关闭老师屏幕共享
            if (isTeacherShareScreen && isTeacherCamera) {
                mTRTCCloud.stopRemoteView(mInteractiveLiveEntity.getTeacherId() + "");
            }
        }
        mVpVideo.setScrollable(false);
        mVpVideo.setCurrentItem(0);
    }

    /**
     * Wires the player overlay's buttons to the same actions as the page buttons, plus playback,
     * fullscreen, floating video and mic.
     */
    private void setCustomTXCloudVideoViewListener() {
        customTXCloudVideoView.setOnCustomTXCloudVideoViewClickListener(new CustomTXCloudVideoView.OnCustomTXCloudVideoClickViewListener() {
            @Override
            public void onBackClick(View view) {
                onBackPressed();
            }

            @Override
            public void onZanClick(View view) {
                // Unlike zan(), this path does not disable the buttons first; onZanVideoSuc and
                // onZanVideoFail re-enable them either way.
                mPresenter.zanVideo(mUser.getVueToken(), mUser.getId(), mInteractiveLiveEntity.getLessonId(), mInteractiveLiveEntity.getWisId() + "", mInteractiveLiveEntity.isZan() ? "off" : "on");
            }

            @Override
            public void onCollectClick(View view) {
                mPresenter.collectVideo(mUser.getVueToken(), mUser.getId() + "", "1", mInteractiveLiveEntity.getLessonId() + "", mInteractiveLiveEntity.isCollection() ? "off" : "on");
            }

            @Override
            public void onShareClick(View view) {
                share();
            }

            // In mixed mode it toggles stop and replay of the stored url, replaying only when that
            // url is non-empty. In TRTC mode with the teacher publishing, it alternates between
            // pausing (all remote audio muted, views stopped) and resuming through showTrtcPull.
            @Override
            public void onPlayClick(View view) {
                if (customTXCloudVideoView.getmIjkVideoView().getVisibility() == View.VISIBLE) {
                    if (customTXCloudVideoView.isPlaying()) {
                        customTXCloudVideoView.getIvPlay().setImageResource(R.drawable.ic_icon_play);
                        customTXCloudVideoView.getIvCover().setVisibility(View.VISIBLE);
                        customTXCloudVideoView.stop();
                    } else {
                        if (customTXCloudVideoView.getUrl() != null && customTXCloudVideoView.getUrl().length() > 0) {
                            customTXCloudVideoView.getIvPlay().setImageResource(R.drawable.ic_icon_stop);
                            customTXCloudVideoView.getIvCover().setVisibility(View.GONE);
                            customTXCloudVideoView.play(customTXCloudVideoView.getUrl());
                        }
                    }
                } else {
                    if (!isTeacherCamera && !isTeacherShareScreen) {
                        customTXCloudVideoView.getIvPlay().setImageResource(R.drawable.ic_icon_stop);
                        customTXCloudVideoView.getTXCloudVideoView().setVisibility(View.GONE);
                    } else {
                        if (stopByHand) {
                            customTXCloudVideoView.getIvPlay().setImageResource(R.drawable.ic_icon_stop);
                            stopByHand = false;
                            //重新拉取连麦图像
                            showTrtcPull();
                        } else {
                            customTXCloudVideoView.getIvPlay().setImageResource(R.drawable.ic_icon_play);
                            customTXCloudVideoView.getTXCloudVideoView().setVisibility(View.GONE);
                            customTXCloudVideoView.getIvCover().setVisibility(View.VISIBLE);
                            mTRTCCloud.muteAllRemoteAudio(true);
                            mTRTCCloud.stopAllRemoteView();
                            stopByHand = true;
                        }
                    }
                }
            }

            // changedScreen flips the state first, so the branches below read the new orientation;
            // landscape shows the overlay's like, collect and share icons.
            @Override
            public void onFullScreenClick(View view) {
                changedScreen();
                if (isLandScape) {
                    customTXCloudVideoView.getIvFullScreen().setImageResource(R.mipmap.ic_exit_fullscreen);
                    customTXCloudVideoView.getIvZan().setVisibility(View.VISIBLE);
                    customTXCloudVideoView.getIvCollect().setVisibility(View.VISIBLE);
                    customTXCloudVideoView.getIvShare().setVisibility(View.VISIBLE);
                } else {
                    customTXCloudVideoView.getIvFullScreen().setImageResource(R.drawable.ic_icon_fullscreen);
                    customTXCloudVideoView.getIvZan().setVisibility(View.GONE);
                    customTXCloudVideoView.getIvCollect().setVisibility(View.GONE);
                    customTXCloudVideoView.getIvShare().setVisibility(View.GONE);
                }
            }

            // In landscape, back only rotates to portrait. The floating video is refused while
            // this user is on the mic or has a hand raised.
            @Override
            public void onFloatVideoClick(View view) {
                if (isLandScape) {
                    onBackPressed();
                }
                if (isCurrentUserLinkingMic || isCurrentUserStartLinkingMic) {
                    ToastUtil.makeShortToast(InteractiveLiveActivity.this, getString(R.string.you_could_not_float_video));
                    return;
                }
                startFloatingVideoView();
            }

            @Override
            public void onMicClick(View view) {
                clickLinkMic();
            }

            @Override
            public void onTXCloudVideoViewClick(View view) {

            }

            @Override
            public void onChatLayoutClick(View view) {
                showInput();
            }

            @Override
            public void onBulletCommentClick(boolean isChecked) {

            }

            @Override
            public void onSendBulletCommentClick(View view) {

            }
        });

        // Any player error switches to the error view.
        customTXCloudVideoView.onError((what, extra) -> {
            //直播视频播放错误
            showVideoError(true);
        });
        customTXCloudVideoView.onStatusChange(status -> {
        });
    }

    /**
     * Viewers see the error state, and the keep-screen-on flag is dropped while it shows and added
     * back otherwise. This lesson's teacher always gets state -1.
     */
    private void showVideoError(boolean isError) {
        if (mInteractiveLiveEntity.getTeacherId() != mUser.getId()) {
            customTXCloudVideoView.showVideoError(isError);
            if (isError) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } else {
            customTXCloudVideoView.updateViewByLiveStatus(-1);
        }
    }

    /**
     * 启动悬浮窗视频功能
     */
    private void startFloatingVideoView() {
        // Copies what the floating player needs to reconnect: stream, MQTT and TRTC details.
        FloatVedioEntity entity = new FloatVedioEntity();
        entity.setLessonId(mInteractiveLiveEntity.getLessonId());
        entity.setCover(mInteractiveLiveEntity.getCover());
        entity.setLessonName(mInteractiveLiveEntity.getLessonName());
        entity.setUrl(mInteractiveLiveEntity.getMixedUrl());
        entity.setType(1);
        entity.setLiveStatus(mInteractiveLiveEntity.getLiveStatus());
        entity.setMqttHost(mInteractiveLiveEntity.getMqttHost());
        entity.setPubKey(mInteractiveLiveEntity.getPubKey());
        entity.setTeacherId(mInteractiveLiveEntity.getTeacherId());
        entity.setTopic(mInteractiveLiveEntity.getTopic());
        entity.setUserSig(mInteractiveLiveEntity.getUserSig());
        entity.setWisId(mInteractiveLiveEntity.getWisId());
        ActivityIntentUtils.startFloatVideoService(this, entity, 1);
        // From now on onPause, exitRoom, onResumeOption and back stop sending presence reports, so
        // the floating player keeps this user counted as online. Nothing here sets the flag back
        // to false.
        isShowFloatVideo = true;
    }

    /**
     * Frees both slots and resets this user's hand and mic flags with the idle icons.
     */
    private void cleanMic() {
        if (mSubStudentVideoViewList.get(0).isShowView()) {
            refreshRemoteVideoViews(false, mSubStudentVideoViewList.get(0).getUserId());
        }
        if (mSubStudentVideoViewList.get(1).isShowView()) {
            refreshRemoteVideoViews(false, mSubStudentVideoViewList.get(1).getUserId());
        }
        isCurrentUserStartLinkingMic = false;
        isCurrentUserLinkingMic = false;
        tvHandHint.setText(getString(R.string.speak));
        mIbLinkMic.setImageResource(R.drawable.ic_icon_mic);
        customTXCloudVideoView.getmIbMic().setImageResource(R.drawable.ic_icon_mic);
    }

    /**
     * 点击连麦并初始化相关数据
     */
    private void clickLinkMic() {
        //当前用户正在连麦则下麦
        if (isCurrentUserLinkingMic) {
            mPresenter.interactiveLiveUserSpeak(mUser.getVueToken(), mUser.getId() + "", mLessonId + "", mInteractiveLiveEntity.getWisId() + "", "off");
        } else {
            if (!isCurrentUserStartLinkingMic) {
                showHandLabelDialog();
            } else {
                mPresenter.interactiveLiveUserHand(mUser.getVueToken(), mUser.getId() + "", mLessonId + "", mInteractiveLiveEntity.getWisId() + "", isCurrentUserStartLinkingMic ? "off" : "on", true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        onBackClicked();
    }

    /**
     * 退出页面时处理相关状态
     */
    private void onBackClicked() {
        if (isLandScape) {
            changedScreen();
            customTXCloudVideoView.getIvFullScreen().setImageResource(R.drawable.ic_icon_fullscreen);
            customTXCloudVideoView.getIvZan().setVisibility(View.GONE);
            customTXCloudVideoView.getIvCollect().setVisibility(View.GONE);
            customTXCloudVideoView.getIvShare().setVisibility(View.GONE);
            customTXCloudVideoView.getIvBulletComment().setVisibility(View.GONE);
            customTXCloudVideoView.getLlBulletCommentWrapper().setVisibility(View.GONE);
        } else {
            if (isCurrentUserLinkingMic) {
                exitLive();
            } else {
                if (isCurrentUserStartLinkingMic) {
                    if (mInteractiveLiveEntity != null) {
                        mPresenter.interactiveLiveUserHand(mUser.getVueToken(), mUser.getId() + "", mLessonId + "", mInteractiveLiveEntity.getWisId() + "", "off", false);
                        if (!isShowFloatVideo) {
                            UserOfflineService.start(this, mUser.getVueToken(), mUser.getId() + "", mInteractiveLiveEntity.getLessonId() + "", mInteractiveLiveEntity.getWisId() + "", "off");
                        }
                    }
                    finish();
                } else {
                    if (mInteractiveLiveEntity != null) {
                        if (!isShowFloatVideo) {
                            UserOfflineService.start(this, mUser.getVueToken(), mUser.getId() + "", mInteractiveLiveEntity.getLessonId() + "", mInteractiveLiveEntity.getWisId() + "", "off");
                        }
                    }
                    finish();
                }
            }
        }
    }

    /**
     * Confirming lowers the hand, reports presence "off" and finishes; cancelling keeps the user
     * in the room on the mic.
     */
    public void exitLive() {
        new QMUIDialog.MessageDialogBuilder(this).setTitle("退出直播").setMessage("退出将会断开连麦，是否继续退出？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    if (mInteractiveLiveEntity != null) {
                        mPresenter.interactiveLiveUserHand(mUser.getVueToken(), mUser.getId() + "", mLessonId + "", mInteractiveLiveEntity.getWisId() + "", "off", false);
                        UserOfflineService.start(this, mUser.getVueToken(), mUser.getId() + "", mInteractiveLiveEntity.getLessonId() + "", mInteractiveLiveEntity.getWisId() + "", "off");
                    }
                    dialog.dismiss();
                    finish();
                }).show();
    }

    /**
     * Leaves the room at once. The dialog has only a confirm action, which lowers the hand,
     * reports presence "off" and finishes.
     */
    public void exitLiveByTick() {
        exitRoom();
        new QMUIDialog.MessageDialogBuilder(this).setTitle("温馨提示").setMessage("由于你的不规范行为，现在已被管理员移出。")
                .addAction("确定", (dialog, index) -> {
                    if (mInteractiveLiveEntity != null) {
                        mPresenter.interactiveLiveUserHand(mUser.getVueToken(), mUser.getId() + "", mLessonId + "", mInteractiveLiveEntity.getWisId() + "", "off", false);
                        UserOfflineService.start(this, mUser.getVueToken(), mUser.getId() + "", mInteractiveLiveEntity.getLessonId() + "", mInteractiveLiveEntity.getWisId() + "", "off");
                    }
                    dialog.dismiss();
                    finish();
                }).show();
    }

    /**
     * 横竖屏切换
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void changedScreen() {
        isLandScape = !isLandScape;
        if (changeScreenListener != null) {
            changeScreenListener.changedScreen(isLandScape);
        }
        if (isLandScape) {
            mTopBar.setVisibility(View.GONE);
            mRlLessonDescription.setVisibility(View.GONE);
            mTabMain.setVisibility(View.GONE);
            mVpMain.setVisibility(View.GONE);
            mIbLinkMic.setVisibility(View.GONE);
            tvHandHint.setVisibility(View.GONE);
            mLlBottomBar.setVisibility(View.GONE);
            customTXCloudVideoView.setLandScapeView();
            llMicStatusTextLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mClContent.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mClContent.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams vpLayoutParams = (ConstraintLayout.LayoutParams) mVpVideo.getLayoutParams();
            vpLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            vpLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mVpVideo.setLayoutParams(vpLayoutParams);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            mTopBar.setVisibility(View.VISIBLE);
            mRlLessonDescription.setVisibility(View.VISIBLE);
            mTabMain.setVisibility(View.VISIBLE);
            mVpMain.setVisibility(View.VISIBLE);
            mIbLinkMic.setVisibility(View.VISIBLE);
            tvHandHint.setVisibility(View.VISIBLE);
            mLlBottomBar.setVisibility(View.VISIBLE);
            customTXCloudVideoView.setPortraitView();
            llMicStatusTextLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mClContent.getLayoutParams();
            // Zero height with weight 1 makes the content fill the space left in its vertical
            // LinearLayout.
            layoutParams.height = 0;
            layoutParams.weight = 1;
            mClContent.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams vpLayoutParams = (ConstraintLayout.LayoutParams) mVpVideo.getLayoutParams();
            // Zero width and height are match-constraint in ConstraintLayout, so the pager goes
            // back to its XML constraints.
            vpLayoutParams.width = 0;
            vpLayoutParams.height = 0;
            mVpVideo.setLayoutParams(vpLayoutParams);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Taken from the player in initVideoVp; null until then, hence the check in changedScreen.
     */
    private CustomTXCloudVideoView.ChangeScreenListener changeScreenListener;

    /**
     * Order matters here. initVideoVp creates the player and constraintLayout that initMainVp,
     * initTRTC and the later UI steps use. initMqtt needs the handler created in
     * onGetInteractiveLiveInfoSuc.
     */
    private void initOption() {
        mPresenter.getInteractiveLiveUser(mUser.getVueToken(), mUser.getId() + "", mLessonId + "");
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //初始化视频VP
        initVideoVp();
        //初始化主VP
        initMainVp();
        //初始化MQTT
        initMqtt();
        //初始化TRTC
        initTRTC();
        //设置收藏状态
        setCollectionUI();
        //设置点赞状态
        setZanUI();
        // The lecturer avatar appears only for a positive lecturer id and opens a page whose
        // address ends directly with that id.
        if (mInteractiveLiveEntity.getLecturerId() > 0) {
            ivLecturerAvatar.setVisibility(View.VISIBLE);
            Glide.with(this).load(mInteractiveLiveEntity.getLecturerPortrait())
                    .apply(RequestOptions
                            .placeholderOf(R.mipmap.ic_avatar)
                            .error(R.mipmap.ic_avatar)
                            .circleCrop())
                    .into(ivLecturerAvatar);
            ivLecturerAvatar.setOnClickListener(v -> ActivityIntentUtils.toArticleActivity(InteractiveLiveActivity.this,
                    ActivityIntentUtils.getPageUrl(Api.APP_DOMAIN + "mobile3/#/home/teacherDetail" + mInteractiveLiveEntity.getLecturerId()), false));
        } else {
            ivLecturerAvatar.setVisibility(View.GONE);
        }

        //是否展示认证按钮
        if (mInteractiveLiveEntity.getApprove() == 0) {
            mIvAuthentication.setVisibility(View.GONE);
            if (customTXCloudVideoView != null && customTXCloudVideoView.getmIvAuth() != null) {
                customTXCloudVideoView.getmIvAuth().setVisibility(View.GONE);
            }
        } else {
            mIvAuthentication.setVisibility(View.VISIBLE);
            if (customTXCloudVideoView != null && customTXCloudVideoView.getmIvAuth() != null) {
                customTXCloudVideoView.getmIvAuth().setVisibility(View.VISIBLE);
            }
        }
        if (mInteractiveLiveEntity.getLiveStatus() == 2) {
            //下课
            customTXCloudVideoView.updateViewByLiveStatus(2);
        }
    }

    private QMUIDialog mPwdDialog;

    /**
     * Builds a password dialog that cannot be cancelled by touch. "取消" finishes the activity. "确定"
     * refuses empty input, otherwise asks the server, whose reply arrives in loadLivePwdData.
     */
    private void checkPwdDialog() {
        mEditDialogBuilder = new QMUIDialog.EditTextDialogBuilder(this);
        mEditDialogBuilder.setTitle(getString(R.string.text72))
                .setPlaceholder("请输入密码")
                .setCancelable(false)
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                    finish();
                })
                .addAction("确定", (dialog, index) -> {
                    KeyboardUtil.hideKeyboard(mEditDialogBuilder.getEditText());
                    String pwd = mEditDialogBuilder.getEditText().getText().toString();
                    if (StringUtils.isEmpty(pwd)) {
                        ToastUtil.makeShortToast(InteractiveLiveActivity.this, "密码不能为空");
                    } else {
                        mPresenter.checkLiveLessonPwd(mUser.getVueToken(), mLessonId + "", pwd, "1");
                    }
                });
        mPwdDialog = mEditDialogBuilder.create();
        mPwdDialog.setCancelable(false);
        mPwdDialog.setCanceledOnTouchOutside(false);
        // Only the first back event counts (repeat count 0). It closes the dialog and runs the
        // normal back path unless the soft input is forced visible. The key is always consumed.
        mPwdDialog.setOnKeyListener((dlg, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) {
                    mPwdDialog.dismiss();
                    onBackPressed();
                }
                return true;
            }
            return false;
        });

        mPwdDialog.show();
    }

    /**
     * 再次进入重新进入房间
     */
    private void onResumeOption() {
        if (mTRTCCloud != null) {
            mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        }
        if (customTXCloudVideoView != null && customTXCloudVideoView.getmIjkVideoView().getVisibility() == View.VISIBLE) {
            if (mInteractiveLiveEntity != null && !StrUtils.isEmpty(mInteractiveLiveEntity.getMixedUrl())) {
                customTXCloudVideoView.getmIjkVideoView().start();
            }
        } else {
            if (mTRTCCloud != null && (isTeacherCamera || isTeacherShareScreen)) {
                showTrtcPull();
            }
        }
        if (!isShowFloatVideo) {
            if (mInteractiveLiveEntity != null && mUser != null) {
                UserOfflineService.start(this, mUser.getVueToken(), mUser.getId() + "", mInteractiveLiveEntity.getLessonId() + "", mInteractiveLiveEntity.getWisId() + "", "on");
            }
        }
    }

    /**
     * 是否主讲人或老师开启了摄像头或屏幕分享
     *
     * @return true-老师已开启摄像头或屏幕分享
     */
    public boolean isHavePushFlow() {
        return isTeacherCamera || isTeacherShareScreen;
    }

    /**
     * Request code 1 refreshes the online list and sends code 2 to the chat page. A returned
     * "liveStatus" of 2 switches the player to the class-over state.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            mPresenter.getInteractiveLiveUser(mUser.getVueToken(), mUser.getId() + "", mLessonId + "");
            Message msg = new Message();
            msg.what = 2;
            ((ChatRoomFragment) mFragments.get(3)).setData(msg);
            if (data.hasExtra("liveStatus") && data.getIntExtra("liveStatus", 0) == 2) {
                customTXCloudVideoView.updateViewByLiveStatus(2);
            }
        }
    }

    private boolean isShowFloatVideo = false;

    private void screenProjection() {
    }

    /**
     * With no network it only toasts. Otherwise it disables the like button until onZanVideoSuc or
     * onZanVideoFail re-enables it, and sends the opposite of the current state.
     */
    private void zan() {
        if (NetUtils.isConnected(this)) {
            mCibZan.setClickable(false);
            if (mInteractiveLiveEntity != null) {
                mPresenter.zanVideo(mUser.getVueToken(), mUser.getId(), mInteractiveLiveEntity.getLessonId(), mInteractiveLiveEntity.getWisId() + "", mInteractiveLiveEntity.isZan() ? "off" : "on");
            }
        } else {
            ToastUtil.makeLongToast(this, "请检查网络开关是否开启");
        }
    }

    /**
     * Same pattern as zan() for collect; the second argument is the fixed type "1".
     */
    private void collect() {
        if (NetUtils.isConnected(this)) {
            mCibCollect.setClickable(false);
            if (mInteractiveLiveEntity != null) {
                mPresenter.collectVideo(mUser.getVueToken(), mUser.getId() + "", 1 + "", mInteractiveLiveEntity.getLessonId() + "", mInteractiveLiveEntity.isCollection() ? "off" : "on");
            }
        } else {
            ToastUtil.makeLongToast(this, "请检查网络开关是否开启");
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.cib_zan, R.id.cib_zan_fullscreen, R.id.cib_collect, R.id.cl_chat_launcher,
            R.id.iv_authentication, R.id.iv_authentication_fullscreen, R.id.cib_collect_fullscreen,
            R.id.iv_share, R.id.iv_share_fullscreen, R.id.iv_screen_projection, R.id.ib_link_mic})
    public void onViewClicked(View view) {
        // Full-screen and normal variants of each button run the same action.
        switch (view.getId()) {
            case R.id.cib_collect:
            case R.id.cib_collect_fullscreen:
                collect();
                break;
            case R.id.cib_zan:
            case R.id.cib_zan_fullscreen:
                zan();
                break;
            case R.id.cl_chat_launcher:
                showInput();
                break;
            case R.id.iv_authentication:
            case R.id.iv_authentication_fullscreen:
                authentication();
                break;
            case R.id.iv_share:
            case R.id.iv_share_fullscreen:
                share();
                break;
            case R.id.iv_screen_projection:
                screenProjection();
                break;
            case R.id.ib_link_mic:
                clickLinkMic();
                break;
        }
    }

    /**
     * Uses the brief as description, falling back to click_to_watch when it is empty. Each of the
     * three share platforms gets the same title, cover and share url.
     */
    @SuppressLint("NonConstantResourceId")
    private void share() {
        if (mInteractiveLiveEntity == null) return;
        String description = StringUtils.isEmpty(mInteractiveLiveEntity.getBrief()) ? getString(R.string.click_to_watch) : mInteractiveLiveEntity.getBrief();
        String title = mInteractiveLiveEntity.getLessonName();
        String shareUrl = mInteractiveLiveEntity.getShareUrl();
        String imgUrl = mInteractiveLiveEntity.getCover();
        BottomDialog bottomDialog = new BottomDialog();
        bottomDialog.setOnclickListener(v -> {
            switch (v.getId()) {
                case R.id.linear_wechat:
                    ShareMannger.getInstance().shareHttpUrl(Wechat.NAME, description, title, imgUrl, shareUrl)
                            .setPlatformActionListener(mPlatformActionListener);
                    break;
                case R.id.linear_wechat_firents:
                    ShareMannger.getInstance().shareHttpUrl(WechatMoments.NAME, description, title, imgUrl, shareUrl)
                            .setPlatformActionListener(mPlatformActionListener);
                    break;
                case R.id.linear_qq:
                    ShareMannger.getInstance().shareHttpUrl(QQ.NAME, description, title, imgUrl, shareUrl)
                            .setPlatformActionListener(mPlatformActionListener);
                    break;
            }
        });
        bottomDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Share results are received but not acted on.
     */
    private final PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    };

    /**
     * Only approve equal to 1 opens the confirm dialog, which sends the application with type "1";
     * otherwise a toast says the course is not finished.
     */
    private void authentication() {
        if (mInteractiveLiveEntity != null && mInteractiveLiveEntity.getApprove() == 1) {
            new QMUIDialog.MessageDialogBuilder(this).setTitle("提示").setMessage("请确定是否发起资质认证申请？")
                    .addAction(getString(R.string.text32), (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction("确定", (dialog, index) -> {
                        mPresenter.doApplication(mUser.getVueToken(), mUser.getId() + "", mInteractiveLiveEntity.getLessonId() + "", "1");
                        dialog.dismiss();
                    })
                    .show();
        } else {
            ToastUtil.makeShortToast(this, "此课程未学完，请学习完成之后申请");
        }
    }

    /**
     * Skips the request once labels are loaded.
     */
    private void getHandLabelData() {
        if (labelBeans == null || labelBeans.size() < 1) {
            mPresenter.getHandLabel(mUser.getVueToken(), mUser.getId() + "");
        }
    }

    /**
     * The dialog is built once with labelBeans, and its listener is set again on each show.
     * Picking a label raises the hand and posts a "【发言】" chat message naming that label. The
     * ternary gives "on" here because clickLinkMic only opens this dialog without a raised hand.
     */
    private void showHandLabelDialog() {
        if (handLabelDialog == null) {
            handLabelDialog = new HandLabelDialog(labelBeans);
        }
        handLabelDialog.setOnclickListener((v, label) -> {
            try {
                mPresenter.interactiveLiveUserHand(mUser.getVueToken(), mUser.getId() + "", mLessonId + "", mInteractiveLiveEntity.getWisId() + "", isCurrentUserStartLinkingMic ? "off" : "on", true);
                mPresenter.sendInteractiveLiveMsg(mUser.getVueToken(), mUser.getId() + "", mLessonId + "", mInteractiveLiveEntity.getWisId() + "", URLEncoder.encode("【发言】" + label, "UTF-8"));
                handLabelDialog.startHandUpRequest();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        });
        handLabelDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Opens the expression input only while the chat-box value is "off"; the send listener goes to
     * sendChatMsg.
     */
    private void showInput() {
        if (mInteractiveLiveEntity.getChangeChatBox().equals("off")) {
            if (mExpressionInputDialog == null) {
                mExpressionInputDialog = new ExpressionInputDialog(InteractiveLiveActivity.this);
                mExpressionInputDialog.setOnSendClickListener(this::sendChatMsg);
            }
            mExpressionInputDialog.showAtLocation();
        } else {
            ToastUtil.makeShortToast(this, "评论区已关闭!");
        }
    }

    /**
     * 退出当前页面时，退出腾讯云互动直播页面并关闭流，恢复视频页面关闭状态的相关操作
     */
    protected void exitRoom() {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.stopAllRemoteView();
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
            mTRTCCloud = null;
        }
        if (customTXCloudVideoView != null && customTXCloudVideoView.getmIjkVideoView() != null) {
            if (customTXCloudVideoView.getmIjkVideoView().isPlaying()) {
                customTXCloudVideoView.getmIjkVideoView().stopPlayback();
            }
        }
        if (mSubStudentUserIdList != null) {
            mSubStudentUserIdList.clear();
        }
        if (mSubStudentVideoViewList != null) {
            // Both slots are reset and kept.
            for (LiveSubVideoView subView : mSubStudentVideoViewList) {
                subView.setShowView(false);
                subView.setUserId("");
                subView.getTvVideoName().setText("");
            }
        }

        if (customTXCloudVideoView != null) {
            if (customTXCloudVideoView.getmIjkVideoView().isPlaying()) {
                customTXCloudVideoView.getmIjkVideoView().stopPlayback();
            }
        }
        if (!isShowFloatVideo) {
            if (mInteractiveLiveEntity != null && mUser != null) {
                UserOfflineService.start(this, mUser.getVueToken(), mUser.getId() + "", mInteractiveLiveEntity.getLessonId() + "", mInteractiveLiveEntity.getWisId() + "", "off");
            }
        }
    }

    /**
     * Pager over the fixed video page views. Pages are the views themselves, added to the
     * container when created and removed when destroyed, so the object check is identity.
     */
    static class VideoPagerAdapter extends PagerAdapter {
        private final List<View> mViewList;

        VideoPagerAdapter(List<View> list) {
            this.mViewList = list;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

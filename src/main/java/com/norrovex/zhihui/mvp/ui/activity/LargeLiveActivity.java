/*
 * Runs a live lecture room screen. It loads the signed-in user from the local database, asks the
 * presenter for the room's live info, and once that arrives, after an optional password check,
 * builds the video pager, the four content tabs, the MQTT subscription and a TRTC speed test.
 * Incoming MQTT payloads are handed to LiveMessageHandler, which switches on their cmd field to
 * update the online list, chat, live status and stream name. mInteractiveLiveEntity and mUser are
 * read by most methods, so anything that dereferences the entity relies on
 * onGetInteractiveLiveInfoSuc having stored it first. Lifecycle callbacks report on/off presence
 * through UserOfflineService and pause or restart playback, and onDestroy tears down MQTT,
 * playback, the TRTC listener and pending handler work.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.norrovex.zhihui.app.utils.netspeedjava.NetSpeedTimer;
import com.norrovex.zhihui.di.component.DaggerLargeLiveComponent;
import com.norrovex.zhihui.di.module.LargeLiveModule;
import com.norrovex.zhihui.mvp.contract.LargeLiveContract;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.ChatMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.FloatVedioEntity;
import com.norrovex.zhihui.mvp.model.entity.ForumLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.HandLabelEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveOnlineUserEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.LargeLivePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.ChatRoomFragment;
import com.norrovex.zhihui.mvp.ui.fragment.InteractiveLiveCourseWareFragment;
import com.norrovex.zhihui.mvp.ui.fragment.InteractiveLiveDetailFragment;
import com.norrovex.zhihui.mvp.ui.fragment.OnlineUserFragment;
import com.norrovex.zhihui.mvp.ui.widget.BottomDialog;
import com.norrovex.zhihui.mvp.ui.widget.CustomTXCloudVideoView;
import com.norrovex.zhihui.mvp.ui.widget.NoScrollViewPager;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tbruyelle.rxpermissions2.RxPermissions;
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
 * 大讲堂直播
 */
public class LargeLiveActivity extends BaseActivity<LargeLivePresenter> implements LargeLiveContract.View {
    /**
     * Views bound by ButterKnife from the layout returned by initView; the rest of the class
     * assumes these ids exist in that layout.
     */
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.rl_lesson_description)
    RelativeLayout mRlLessonDescription;
    @BindView(R.id.tv_lesson_title)
    TextView mTvLessonTitle;
    @BindView(R.id.iv_authentication)
    ImageView mIvAuthentication;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_lesson_expect_time)
    TextView mTvLessonExpectTime;
    @BindView(R.id.tv_online_user_count)
    TextView mTvOnlineUserCount;
    /**
     * Tab strip that initMainVp links to mVpMain, so selecting a tab and swiping the pager stay in
     * step.
     */
    @BindView(R.id.tabbar_main)
    QMUITabSegment mTabMain;
    @BindView(R.id.vp_main)
    ViewPager mVpMain;
    /**
     * Like button in the bottom bar; zan() disables it while a request is pending and the like
     * callbacks make it clickable again.
     */
    @BindView(R.id.cib_zan)
    ImageView mCibZan;
    /**
     * Collect button; it is disabled in collect() and made clickable again by collectVideoSuc or
     * collectVideoFail.
     */
    @BindView(R.id.cib_collect)
    ImageView mCibCollect;
    @BindView(R.id.iv_lecturer_avatar)
    ImageView ivLecturerAvatar;
    /**
     * Chat entry bar, shown only while the fourth tab (index 3, the chat room) is selected.
     */
    @BindView(R.id.cl_chat_launcher)
    ConstraintLayout mClChatLauncher;
    /**
     * Pager hosting the two video pages built in initVideoVp; page 0 is the main player.
     */
    @BindView(R.id.vp_video)
    NoScrollViewPager mVpVideo;
    @BindView(R.id.cl_content)
    ConstraintLayout mClContent;
    /**
     * Link-mic button and hand-raise hint; every path in this class that touches them sets them to
     * GONE.
     */
    @BindView(R.id.ib_link_mic)
    ImageButton mIbLinkMic;
    @BindView(R.id.tv_hand_hint)
    TextView tvHandHint;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout mLlBottomBar;

    // TRTC 应用ID
    private static final int TRTC_SDK_APP_ID = 0;

    /**
     * Runtime permissions asked for in initData; a refusal only produces a toast and does not
     * block the screen.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Password dialog created anew by each checkPwdDialog call and dismissed by loadLivePwdData
     * when the password is accepted.
     */
    private QMUIDialog mPwdDialog;
    /**
     * Main-thread handler that receives MQTT payloads (what 20001) and the delayed refresh request
     * (what 10086).
     */
    private LiveMessageHandler mLiveMessageHandler;
    /**
     * Shared TRTC instance; onDestroy detaches only its listener.
     */
    protected TRTCCloud mTRTCCloud;

    /**
     * MQTT connection for the room topic; closed and unhooked in onDestroy and before handing over
     * to the teacher screen.
     */
    private MqttManager mMqttManager;
    /**
     * Room data from the presenter; null until onGetInteractiveLiveInfoSuc and set back to null by
     * clearData.
     */
    private InteractiveLiveEntity mInteractiveLiveEntity;

    private User mUser;
    /**
     * Lesson id from the launching intent, or -1 when the extra is missing; it is sent as a string
     * in presenter calls.
     */
    private int mLessonId;

    /**
     * Milliseconds left until the scheduled start, computed in onGetInteractiveLiveInfoSuc and
     * lowered by 1000 on each countdown tick.
     */
    private long mExpectTime;
    /**
     * Countdown tick; showVideoPull schedules it, and a live-start message sets it to null so it
     * stops rescheduling itself.
     */
    private Runnable countDownRunnable;
    private Handler countHandler;

    /**
     * Adapter for mVpVideo holding the two views in mVideoViewList.
     */
    private VideoPagerAdapter mVideoViewListAdapter;
    private PagerAdapter mVpMainPagerAdapter;

    /**
     * Offline payload given to MqttManager; built in initMqtt as encoded nickname, user id and a
     * random suffix.
     */
    private String mSendOffAndLineMsg;
    private String mTopic;
    /**
     * Broker address built in initMqtt as the room's MQTT host with port 1883 appended.
     */
    private String mHost;
    /**
     * MQTT client id; its random suffix keeps two sessions of the same user from sharing an id.
     */
    private String mClientId;
    private String mMainCurrentUserId = "";
    private SkeletonScreen skeletonScreen;
    /**
     * True while the player is full screen; only changedScreen flips it, and back handling and
     * barrage display read it.
     */
    private boolean isLandScape;
    private CustomTXCloudVideoView.ChangeScreenListener changeScreenListener;

    /**
     * Video pages: index 0 is the main player layout, index 1 the link-mic layout.
     */
    private final List<View> mVideoViewList = new ArrayList<>(2);

    /**
     * Online users, filled from the presenter and then kept current by onOffLine messages; its
     * first 100 positions match the rows sent to OnlineUserFragment.
     */
    List<InteractiveOnlineUserEntity> interactiveOnlineUserEntityList = new ArrayList<>();

    /**
     * Tab fragments in fixed order; code elsewhere casts index 2 to OnlineUserFragment and index 3
     * to ChatRoomFragment, so the order must not change.
     */
    private final List<Fragment> mFragments = new ArrayList<>(4);
    /**
     * Chat input dialog, created lazily by showInput and reused afterwards.
     */
    private ExpressionInputDialog mExpressionInputDialog;
    /**
     * Root of video page 0, handed to the courseware fragment in initMainVp.
     */
    ConstraintLayout constraintLayout;
    /**
     * Player inside video page 0; the overlay icons, countdown text and playback controls are all
     * reached through it.
     */
    CustomTXCloudVideoView customTXCloudVideoView;
    /**
     * 悬浮窗播放
     */
    private boolean isShowFloatVideo;

    private final boolean isTeacherShareScreen = false;

    private boolean isTeacherCamera;
    /**
     * Hand labels converted in getHandLabelSuc; getHandLabelData fetches only while this list is
     * empty.
     */
    private final List<ForumLabelEntity.ForumLabelBean> labelBeans = new ArrayList<>();
    private QMUIDialog.EditTextDialogBuilder mEditDialogBuilder;
    //网速统计
    NetSpeedTimer netSpeedTimer;
    /**
     * Set by updatePlayCountSuccess; until then every player status 2 sends another play-count
     * update.
     */
    private boolean hasUpdateStudyCount = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout whose views are bound to the fields above.
        return R.layout.activity_interactive_live;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger graph that injects mPresenter, with LargeLiveModule receiving this activity as
        // the view.
        DaggerLargeLiveComponent
                .builder()
                .appComponent(appComponent)
                .largeLiveModule(new LargeLiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created first so it exists before any MQTT callback can post to it.
        mLiveMessageHandler = new LiveMessageHandler(this);

        ScreenShootUtils.isAllowScreenShoot(this);

        // Permission result only decides whether a warning toast is shown.
        new RxPermissions(this).request(permissions).subscribe(granted -> {
            if (!granted) {//部分权限未开启
                ToastUtil.makeLongToast(this, "未开启对应权限或导致功能异常，建议开启");
            }
        }).isDisposed();

        // Missing extra gives -1, which is still passed on to the info request.
        mLessonId = getIntent().getIntExtra("lessonId", -1);

        //获取该用户数据信息，用于后续请求
        List<User> users = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        // Only the first stored user is used; an empty table yields null and closes the screen
        // below.
        mUser = users.isEmpty() ? null : users.get(0);
        if (mUser == null) {
            ToastUtil.makeShortToast(this, "用户信息异常， 请重新登录");
            finish();
            // Returning here keeps the presenter call below from reading a null user.
            return;
        }

        // 请求直播连接信息 接口
        mPresenter.getTrtcLiveInfo(mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(mLessonId));
        // Back arrow and a single-line, end-ellipsized title for the lesson name set later.
        mTopBar.getToolBar().getLeftIconIV().setImageResource(R.mipmap.ic_back);

        // 设置直播标题
        mTopBar.getToolBar().getLeftTextView().setSingleLine();
        mTopBar.getToolBar().getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        // Back goes through onBackPressed so full-screen mode is left before the activity
        // finishes.
        mTopBar.getToolBar().getLeftIconIV().setOnClickListener(view -> onBackPressed());
        mIbLinkMic.setVisibility(View.GONE);
        tvHandHint.setVisibility(View.GONE);

        //设置是否允许系统截屏录屏
        ScreenShootUtils.isAllowScreenShoot(this);
        // Requests hand labels only when none are cached.
        getHandLabelData();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here instead of inside startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 初始化主tab视图
     */
    private void initMainVp() {
        // Tab titles in the same order as mFragments: details, materials, members, chat.
        String[] titles = new String[]{"详情", "资料", "成员", "交流"};
        // The detail tab gets the room content text.
        mFragments.add(InteractiveLiveDetailFragment.newInstance(mInteractiveLiveEntity.getContent()));
        InteractiveLiveCourseWareFragment fragment = InteractiveLiveCourseWareFragment.newInstance(String.valueOf(mInteractiveLiveEntity.getLessonId()));

        // The courseware fragment needs video page 0, so initVideoVp must have run before this
        // method.
        fragment.setView(constraintLayout);
        // Popup height is the screen height minus the video pager and top bar; for example 2340 −
        // (600 + 150) = 1590 px. Views not yet measured report 0, which would give the full screen
        // height.
        fragment.setPopupHeight(getResources().getDisplayMetrics().heightPixels - (mVpVideo.getMeasuredHeight() + mTopBar.getMeasuredHeight()));

        mFragments.add(fragment);
        mFragments.add(OnlineUserFragment.newInstance());
        // The chat fragment gets the token, user id and lesson id for its own requests.
        mFragments.add(ChatRoomFragment.newInstance(mUser.getVueToken(), mUser.getId(), String.valueOf(mLessonId)));

        mTabMain.setDefaultNormalColor(ColorUtils.getColor(this, R.color.color_666666));
        mTabMain.setDefaultSelectedColor(ColorUtils.getColor(this, R.color.color_c09a60));

        // PageAdapter takes the fragment list and titles, so both arrays must stay the same
        // length.
        mVpMainPagerAdapter = new PageAdapter(getSupportFragmentManager(), mFragments, titles);
        mVpMain.setAdapter(mVpMainPagerAdapter);
        // A limit of 4 with four pages keeps every tab's page retained when switching.
        mVpMain.setOffscreenPageLimit(4);
        mVpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // On the chat tab the chat launcher replaces the certification icon; on other tabs
                // the icon is shown only when approve is 1.
                if (i == 3) {
                    mClChatLauncher.setVisibility(View.VISIBLE);
                    mIvAuthentication.setVisibility(View.GONE);
                } else {
                    mClChatLauncher.setVisibility(View.GONE);
                    mIvAuthentication.setVisibility(mInteractiveLiveEntity.getApprove() == 1 ? View.VISIBLE : View.GONE);
                }
                // Link-mic controls are hidden again on every page change.
                mIbLinkMic.setVisibility(View.GONE);
                tvHandHint.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Ties the tab strip to the content pager.
        mTabMain.setupWithViewPager(mVpMain,true);
    }

    /**
     * 初始化视频播放器
     */
    private void initVideoVp() {
        // 主播放视频列表
        mVideoViewList.add(0, LayoutInflater.from(this).inflate(R.layout.layout_large_live_main_video_view, null));
        // Second page is the link-mic layout appended after the main player.
        mVideoViewList.add(LayoutInflater.from(this).inflate(R.layout.layout_link_mic_video_view, null));
        View view =  mVideoViewList.get(1) ;
        // A limit of 2 keeps both video pages alive.
        mVpVideo.setOffscreenPageLimit(2);
        if (mVideoViewList != null && mVideoViewList.size() > 0) {
            // Page 0's root is a ConstraintLayout and holds the player.
            constraintLayout = (ConstraintLayout) mVideoViewList.get(0);
            customTXCloudVideoView = constraintLayout.findViewById(R.id.ctxcvv);
            // When pointerTips returns true, setup stops here and neither the page listener nor
            // the adapter is attached.
            if (NullPointerUtil.pointerTips(this, customTXCloudVideoView,
                    "播放器初始化异常，请退出页面后重试"))
                return;
            customTXCloudVideoView.setType(CustomTXCloudVideoView.TYPE_LARGE);
            // The stream address is a fixed RTMP prefix followed by the room's mixed-stream name.
            customTXCloudVideoView.setUrl("rtmp://live.example/live/" + mInteractiveLiveEntity.getMixedUrl());
            // Kept so changedScreen can tell the player about orientation changes.
            changeScreenListener = customTXCloudVideoView.getChangeScreenListener();
            // Puts the barrage view into live mode for bullet comments.
            customTXCloudVideoView.getMyBarrageView().setLive(true);
            // The player's own back button and top-right cluster are hidden because the top bar
            // handles them in portrait.
            customTXCloudVideoView.getIvBack().setVisibility(View.GONE);
            customTXCloudVideoView.getLlTopRight().setVisibility(View.INVISIBLE);
            // The overlay title shows the lesson name.
            customTXCloudVideoView.getTvTitle().setText(mInteractiveLiveEntity.getLessonName());
            // The video is stretched to fill the player view.
            customTXCloudVideoView.setScaleType("fitXY");
            // Wires the overlay buttons and the player's error and status callbacks.
            setCustomTXCloudVideoViewListener();
            // The cover shows until playback starts.
            Glide.with(this).load(mInteractiveLiveEntity.getCover()).into(customTXCloudVideoView.getIvCover());
            // Chooses the teacher hint, countdown or status view from the current live status.
            showVideoPull();
        }

        // Page changes on the video pager need no handling.
        mVpVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Adapter set last, after the player on page 0 is set up.
        mVideoViewListAdapter = new VideoPagerAdapter(mVideoViewList);
        mVpVideo.setAdapter(mVideoViewListAdapter);
    }

    /**
     * 连接MQTT服务器，接收直播间消息
     */
    private void initMqtt() {
        try {
            // Reports this user as "on" in the room before connecting to MQTT.
            UserOfflineService.start(this, mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(mInteractiveLiveEntity.getLessonId()), String.valueOf(mInteractiveLiveEntity.getWisId()), "on");
            // The room topic subscribed to; all room commands arrive on it.
            mTopic = mInteractiveLiveEntity.getTopic();
            // Port 1883 is appended to the host from the server.
            mHost = mInteractiveLiveEntity.getMqttHost() + ":1883";
            // Nickname is URL-encoded as UTF-8; for nickname "x y" and id 42 this gives "x+y_42_"
            // followed by a random string.
            mSendOffAndLineMsg = URLEncoder.encode(String.valueOf(mUser.getNickName()), "UTF-8") + "_" + mUser.getId() + "_" + StrUtils.randomText();
            // Unlike the offline payload, the client id uses the raw nickname plus "_android_" and
            // a random suffix.
            mClientId = mUser.getNickName() + "_" + mUser.getId() + "_android_" + StrUtils.randomText();
            // getPubKey is passed for both the second and third arguments of initMqtt.
            mMqttManager = MqttManager.getInstance().initMqtt(mTopic,
                    mInteractiveLiveEntity.getPubKey(),
                    mInteractiveLiveEntity.getPubKey(),
                    mHost,
                    mClientId,
                    mSendOffAndLineMsg);
            // Callbacks are set on the connection; messageArrived does no parsing itself.
            mMqttManager.mqttConnection().setMqttCallbackListener(new MqttManager.MqttCallbackListener() {
                @Override
                public void sendMsg() {

                }

                @Override
                public void connectionLost(Throwable throwable) {
                    // Lost connections only show a toast; nothing here reconnects.
                    ToastUtil.makeShortToast(LargeLiveActivity.this, getResources().getString(R.string.network_connection_lost));
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    String text = message.toString();
                    Message msg = new Message();
                    // The text is handed to LiveMessageHandler with what 20001, so parsing and UI
                    // updates run on the handler's thread.
                    msg.what = 20001;
                    msg.obj = text;
                    mLiveMessageHandler.sendMessage(msg);
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
                }

                @Override
                public void connectionFail(MqttException e) {
                    ToastUtil.makeShortToast(LargeLiveActivity.this, getResources().getString(R.string.network_connection_lost));
                }
            });
        } catch (UnsupportedEncodingException e) {
            // Only the UTF-8 encoding of the nickname can raise this; the connection is then not
            // made.
            ToastUtil.makeShortToast(this, getResources().getString(R.string.unknown_error));
            e.printStackTrace();
        }
    }

    /**
     * 初始化TRTC并进行网速测试
     */

    private void initTRTC() {
        // Shared TRTC instance tied to the application context; it is null-checked before use.
        mTRTCCloud = TRTCCloud.sharedInstance(getApplicationContext());
        if (mTRTCCloud != null) {
            String userSig = mInteractiveLiveEntity.getUserSig();
            TRTCCloudDef.TRTCSpeedTestParams params = new TRTCCloudDef.TRTCSpeedTestParams();
            params.sdkAppId = TRTC_SDK_APP_ID;
            params.userId = mUser.getId() + "";
            params.userSig = userSig;
            // Starts the network speed test with the app id, user id and userSig; results arrive
            // in TRTCCloudListenerImpl.onSpeedTest.
            mTRTCCloud.startSpeedTest(TRTC_SDK_APP_ID, String.valueOf(mUser.getId()), userSig);

            // The listener keeps the player view as it is now, so initVideoVp must run before this
            // method.
            mTRTCCloud.setListener(new TRTCCloudListenerImpl(this, customTXCloudVideoView));
        }
    }

    @Override
    public void onGetInteractiveLiveInfoSuc(InteractiveLiveEntity interactiveLiveEntity) {
        // Hides the loading skeleton if one was set.
        if (skeletonScreen != null)
            skeletonScreen.hide();
        // From here on, most screen logic reads this entity.
        mInteractiveLiveEntity = interactiveLiveEntity;

        // A null entity leaves the screen without player or tabs.
        if (mInteractiveLiveEntity != null) {
            mTopBar.getToolBar().setLeftString(mInteractiveLiveEntity.getLessonName());
            mTvLessonTitle.setText(mInteractiveLiveEntity.getLessonName());
            mTvLessonExpectTime.setText(mInteractiveLiveEntity.getExpectTime());
            // Initial count from the server; onGetInteractiveLiveUserSuc and onOffLine messages
            // overwrite it later.
            mTvOnlineUserCount.setText(mInteractiveLiveEntity.getOnlineUserCount() + "人在线");
            // Teacher id kept as a string.
            mMainCurrentUserId = String.valueOf(mInteractiveLiveEntity.getTeacherId());
            // =========处理倒计时================
            try {
                // Expected time must be "yyyy-MM-dd HH:mm:ss"; a start 90 s away gives mExpectTime
                // = 90000. On a parse failure mExpectTime keeps its earlier value.
                Date expectDate = DateUtils.parseDate(mInteractiveLiveEntity.getExpectTime(), "yyyy-MM-dd HH:mm:ss");
                mExpectTime = expectDate.getTime() - new Date().getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Password rooms prompt first unless the intent carries "autoPlay"; otherwise full
            // setup runs at once.
            if (mInteractiveLiveEntity.isPwd() && !getIntent().hasExtra("autoPlay")) {//有密码
                checkPwdDialog();
            } else {
                //不受密码影响
                initOption();
            }
        }
    }

    @Override
    public void onGetInteractiveLiveInfoFail(String errMsg) {
        ToastUtil.makeShortToast(this, errMsg);
        // The activity stays open only while the logout dialog is showing, so that dialog keeps
        // its host.
        if (BaseApplication.loginOutDialog == null || !BaseApplication.loginOutDialog.isShowing()) {
            finish();
        }
    }

    @Override
    public void onSendInteractiveLiveMsgSuc() {
        // Clears the input, re-enables the send button disabled in sendChatMsg, and closes the
        // emoji panel.
        if (mExpressionInputDialog != null) {
            mExpressionInputDialog.getvEditTextContent().setText("");
            mExpressionInputDialog.getvSendBtn().setEnabled(true);
            mExpressionInputDialog.setPanelLayoutVisibility(false);
        }
    }

    @Override
    public void onSendInteractiveLiveMsgFail(String errMsg) {
        // The server's error text is not shown, only a generic failure string.
        ToastUtil.makeShortToast(this, getString(R.string.send_fail));
    }

    /**
     * 点赞按钮设置
     */
    private void setZanUI() {
        // Bottom bar and player overlay use different icons: gold for liked, gray in the bar and
        // white on the overlay otherwise.
        if (mInteractiveLiveEntity.isZan()) {
            mCibZan.setImageResource(R.drawable.ic_favor_gold);
            if (customTXCloudVideoView != null && customTXCloudVideoView.getIvZan() != null)
                customTXCloudVideoView.getIvZan().setImageResource(R.drawable.ic_favor_gold);
        } else {
            mCibZan.setImageResource(R.drawable.ic_favor_gray);
            if (customTXCloudVideoView != null && customTXCloudVideoView.getIvZan() != null)
                customTXCloudVideoView.getIvZan().setImageResource(R.drawable.ic_favor_white);
        }
    }

    /**
     * 收藏按钮设置
     */
    private void setCollectionUI() {
        // Same pattern as setZanUI for the collect state, with separate bar and overlay drawables.
        if (mInteractiveLiveEntity.isCollection()) {
            mCibCollect.setImageResource(R.drawable.ic_collect_gold_solid);
            if (customTXCloudVideoView != null && customTXCloudVideoView.getIvCollect() != null)
                customTXCloudVideoView.getIvCollect().setImageResource(R.drawable.ic_collect_gold_solid);
        } else {
            mCibCollect.setImageResource(R.drawable.ic_collect_drawable_gray);
            if (customTXCloudVideoView != null && customTXCloudVideoView.getIvCollect() != null)
                customTXCloudVideoView.getIvCollect().setImageResource(R.drawable.ic_collect_drawable_white);
        }

    }

    /**
     * Pager adapter over a fixed list of views; each view instance is added to the container
     * directly, so a view can be shown by only one pager.
     */
    static class VideoPagerAdapter extends PagerAdapter {
        private final List<View> mViewList;

        VideoPagerAdapter(List<View> viewList) {
            mViewList = viewList;
        }

        @Override
        public int getCount() {
            // Count follows the list size; the list is filled before setAdapter.
            return mViewList.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Keeps the default position result from the base class.
            return super.getItemPosition(object);
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The returned key is the view itself, which isViewFromObject compares by identity.
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // Removes the view but leaves it in the list, so it can be added again later.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Linear search comparing ids as strings; returns "" when no user matches.
     */
    private String getUserNameById(String userId) {
        for (InteractiveOnlineUserEntity interactiveOnlineUserEntity : interactiveOnlineUserEntityList) {
            if (String.valueOf(interactiveOnlineUserEntity.getUserId()).equals(userId)) {
                return interactiveOnlineUserEntity.getRealName();
            }
        }
        return "";
    }

    /**
     * 登入后获取在线用户列表
     */
    @Override
    public void onGetInteractiveLiveUserSuc(List<InteractiveOnlineUserEntity> interactiveOnlineUserEntities) {
        // Replaces the local list with the server's, then adds the current user if absent; 5
        // server users not including you show as "6人在线".
        interactiveOnlineUserEntityList.clear();
        interactiveOnlineUserEntityList.addAll(interactiveOnlineUserEntities);
        InteractiveOnlineUserEntity interactiveOnlineUserEntity = new InteractiveOnlineUserEntity();
        interactiveOnlineUserEntity.setPortrait(mUser.getPortrait());
        interactiveOnlineUserEntity.setRealName(mUser.getNickName());
        interactiveOnlineUserEntity.setUserId(mUser.getId());
        // isContains stays true only when the current user id is not in the server list.
        boolean isContains = true;
        for (InteractiveOnlineUserEntity user : interactiveOnlineUserEntities) {
            if (user.getUserId() == mUser.getId()) {
                isContains = false;
                break;
            }
        }
        if (isContains) {
            interactiveOnlineUserEntityList.add(interactiveOnlineUserEntity);
        }
        mTvOnlineUserCount.setText(interactiveOnlineUserEntityList.size() + "人在线");

        // what 1 passes the whole list to the members fragment at index 2.
        Message message = new Message();
        message.what = 1;
        message.obj = interactiveOnlineUserEntityList;
        ((OnlineUserFragment) mFragments.get(2)).setData(message);
    }

    @Override
    public void onGetInteractiveLiveUserFail(String errMsg) {
        ToastUtil.makeLongToast(this, errMsg);
    }

    @Override
    public void onZanVideoSuc(String oper) {
        // "on" means the like was added and any other value means it was removed; that choice
        // picks the toast and the stored flag.
        ToastUtil.makeShortToast(this, getString("on".equals(oper) ? R.string.favor_success : R.string.un_favor_success));
        if (mInteractiveLiveEntity != null) {
            mInteractiveLiveEntity.setZan("on".equals(oper));
            setZanUI();
        }
        // Both the bar button and the overlay icon are made clickable again whatever the entity
        // state.
        mCibZan.setClickable(true);
        customTXCloudVideoView.getIvZan().setClickable(true);
    }

    @Override
    public void onZanVideoFail(String oper, String errMsg) {
        // On failure the state is not changed, only the buttons are re-enabled.
        ToastUtil.makeLongToast(this, errMsg);
        mCibZan.setClickable(true);
        customTXCloudVideoView.getIvZan().setClickable(true);
    }

    @Override
    public void collectVideoSuc(String oper) {
        // Mirrors onZanVideoSuc for the collect state.
        ToastUtil.makeShortToast(this, getString("on".equals(oper) ? R.string.collect_success : R.string.un_collect_success));
        if (mInteractiveLiveEntity != null) {
            mInteractiveLiveEntity.setCollection("on".equals(oper));
            setCollectionUI();
        }
        mCibCollect.setClickable(true);
        customTXCloudVideoView.getIvCollect().setClickable(true);
    }

    @Override
    public void collectVideoFail(String oper, String errMsg) {
        ToastUtil.makeLongToast(this, errMsg);
        mCibCollect.setClickable(true);
        customTXCloudVideoView.getIvCollect().setClickable(true);
    }

    @Override
    public void doApplicationResult(String msg) {
        // Shows the server message for the certification request.
        ToastUtil.makeShortToast(this, msg);
    }

    @Override
    public void getHandLabelSuc(List<HandLabelEntity> result) {//获取标签列表为全局变量赋值
        // Labels are rebuilt as unchecked ForumLabelBean items with string ids.
        labelBeans.clear();
        for (HandLabelEntity l :
                result) {
            ForumLabelEntity.ForumLabelBean bean = new ForumLabelEntity.ForumLabelBean();
            bean.setId(l.getId() + "");
            bean.setLabelName(l.getName());
            bean.setCheck(false);
            labelBeans.add(bean);
        }
    }

    /**
     * Separates the first correct password, which runs full setup, from later prompts raised by
     * onResume, which only resume.
     */
    private boolean alreadyPassed = false;//是否输入过一次正确密码
    @Override
    public void loadLivePwdData(CheckLivePwdEntity checkLivePwdEntity) {
        if (checkLivePwdEntity.isPass()) {//密码正确
            // A first pass builds the player and tabs; running initOption again would add pages to
            // the same lists a second time.
            if (!alreadyPassed) {
                initOption();
            } else {//已经进入过直播间，因为各种原因返回直播间后的操作
                onResumeOption();
            }
            alreadyPassed = true;
            // The dialog closes only on a correct password; a wrong one leaves it open for another
            // try.
            mPwdDialog.dismiss();
        } else {//密码错误
            ToastUtil.makeLongToast(this, "密码错误，请重试");
        }
    }

    /**
     * 根据直播状态显示不同页面
     */
    private void showVideoPull() {
        // 如果是老师进入并且直播状态不等于【已结束2】
        if (mUser.getId() == mInteractiveLiveEntity.getTeacherId() && mInteractiveLiveEntity.getLiveStatus() != 2) {
            // The teacher of a room that has not ended sees status -1; tapping the hint opens the
            // teacher live screen, closes MQTT and finishes this screen.
            customTXCloudVideoView.updateViewByLiveStatus(-1);
            customTXCloudVideoView.getTvVedioHint().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityIntentUtils.toTeacherLiveActivityNew(LargeLiveActivity.this, mLessonId);
                    if (mMqttManager != null) {
                        // MQTT is closed before finish so this screen stops receiving room
                        // messages.
                        mMqttManager.onDestroy();
                        mMqttManager.setMqttCallbackListener(null); // 释放
                    }
                    finish();
                }
            });

        } else {
            // Viewers get the view for the actual status; status 0 also starts the countdown.
            customTXCloudVideoView.updateViewByLiveStatus(mInteractiveLiveEntity.getLiveStatus());
            if (mInteractiveLiveEntity.getLiveStatus() == 0) {
                // Removes any earlier tick so repeated calls do not run two countdowns at once.
                if (countHandler != null && countDownRunnable != null) {
                    countHandler.removeCallbacks(countDownRunnable);
                }
                countHandler = new Handler();
                countDownRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Each tick subtracts 1000 and shows the rest; 3000 shows 2000, and the
                        // tick reposts while the value is ≥ 0 and the status is still 0.
                        mExpectTime = mExpectTime - 1000;
                        if (customTXCloudVideoView != null
                                && customTXCloudVideoView.getTvLiveStatusText() != null) {
                            customTXCloudVideoView.getTvLiveStatusText().setText("即将开始　" + DateHelper.getFormatTime(mExpectTime));
                            if (mExpectTime >= 0) {
                                // A null runnable means a live-start message arrived, so the
                                // countdown is not rescheduled.
                                if (countDownRunnable != null
                                        && mInteractiveLiveEntity.getLiveStatus() == 0) {
                                    countHandler.postDelayed(countDownRunnable, 1000);
                                }
                            } else {
                                // Once time runs out, the coming-soon text replaces the countdown
                                // and ticks stop.
                                customTXCloudVideoView.getTvLiveStatusText().setText(R.string.course_coming);
                            }
                        }
                    }
                };

                // Green point and coming-soon text show until the first tick a second later.
                customTXCloudVideoView.getTvPoint().setTextColor(Color.GREEN);
                customTXCloudVideoView.getTvLiveStatusText().setText(R.string.course_coming);
                countHandler.postDelayed(countDownRunnable, 1000);
            }
        }

    }

    /**
     * Receives TRTC callbacks and keeps a strong reference to the player whose network icon it
     * updates.
     */
    static class TRTCCloudListenerImpl extends TRTCCloudListener {
        private WeakReference<LargeLiveActivity> mContext;
        private CustomTXCloudVideoView mCustomTXCloudVideoView;

        public TRTCCloudListenerImpl(LargeLiveActivity activity, CustomTXCloudVideoView txCloudVideoView) {
            super();
            mContext = new WeakReference<>(activity);
            mCustomTXCloudVideoView = txCloudVideoView;
        }

        @Override
        public void onError(int errId, String errMsg, Bundle extraInfo) {
            // SDK errors are only logged.
            Log.d("TAG", "sdk callback onError");
        }

        @Override
        public void onSpeedTest(TRTCCloudDef.TRTCSpeedTestResult currentResult, int finishedCount, int totalCount) {
            Log.d("T======A======G", "ip = " + currentResult.ip + " | quality = " + currentResult.quality + " " +
                    "| upLostRate = " + currentResult.upLostRate + " | upLostRate = " + currentResult.upLostRate +
                    " | rtt = " + currentResult.rtt + " ||| finishedCount = " + finishedCount + " | totalCount = " + totalCount);
            // Quality 1 or 2 shows the good-network icon; any other value shows the bad one.
            if (currentResult.quality == 2 || currentResult.quality == 1) {
                mCustomTXCloudVideoView.getIvNetWorkStatus().setBackgroundResource(R.mipmap.icon_live_good);
            } else {
                mCustomTXCloudVideoView.getIvNetWorkStatus().setBackgroundResource(R.mipmap.icon_live_network_bad);
            }
        }
    }

    /**
     * Inner handler, so it reads the activity's fields directly; the weak reference is used only
     * for the mute toast.
     */
    public class LiveMessageHandler extends Handler {
        private final WeakReference<LargeLiveActivity> mContext;

        LiveMessageHandler(LargeLiveActivity context) {
            mContext = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Posted one second after a live-start message with a non-empty stream name;
                // refreshes the player view.
                case 10086: {//延时刷新视频状态
                    showVideoPull();
                }
                break;
                case 20001: {
                    // MQTT payload text from messageArrived.
                    String json = (String) msg.obj;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // Payloads without cmd are ignored; return leaves handleMessage.
                        if (!jsonObject.has("cmd")) {
                            return;
                        }
                        String cmd = jsonObject.getString("cmd");
                        switch (cmd) {
                            //用户上线/下线盒子
                            case "onOffLine": {
                                // Presence change; the user count below is refreshed even when
                                // oper is missing.
                                if (jsonObject.has("oper")) {
                                    String oper = jsonObject.getString("oper");
                                    Message message = new Message();
                                    // A user coming online is appended only if the id is not
                                    // already listed. The fragment hears of it only while the list
                                    // holds at most 100, so the 101st user raises the count
                                    // without adding a row.
                                    if ("on".equals(oper)) {//上线
                                        InteractiveOnlineUserEntity interactiveOnlineUserEntity = new InteractiveOnlineUserEntity();
                                        interactiveOnlineUserEntity.setPortrait(jsonObject.getString("portrait"));
                                        interactiveOnlineUserEntity.setRealName(jsonObject.getString("realName"));
                                        // A non-numeric userId throws here, and the outer catch
                                        // drops the message before anything is added.
                                        interactiveOnlineUserEntity.setUserId(Long.parseLong(jsonObject.getString("userId")));

                                        boolean isContains = true;
                                        for (InteractiveOnlineUserEntity user : interactiveOnlineUserEntityList) {
                                            if (String.valueOf(user.getUserId()).equals(jsonObject.getString("userId"))) {
                                                isContains = false;
                                                break;
                                            }
                                        }
                                        if (isContains) {
                                            interactiveOnlineUserEntityList.add(interactiveOnlineUserEntity);
                                            if (interactiveOnlineUserEntityList.size() <= 100) {
                                                message.what = 2;
                                                message.obj = interactiveOnlineUserEntity;
                                                ((OnlineUserFragment) mFragments.get(2)).setData(message);
                                            }
                                        }
                                    } else if ("off".equals(oper)) {//下线
                                        // An offline user is removed at the first matching index;
                                        // the fragment is told that index only below 100, keeping
                                        // its rows in step with the list's first 100.
                                        int removePosition = -1;
                                        for (int i = 0, size = interactiveOnlineUserEntityList.size(); i < size; ++i) {
                                            if (String.valueOf(interactiveOnlineUserEntityList.get(i).getUserId()).equals(jsonObject.getString("userId"))) {
                                                removePosition = i;
                                                break;
                                            }
                                        }
                                        if (removePosition >= 0) {
                                            interactiveOnlineUserEntityList.remove(removePosition);
                                            if (removePosition < 100) {
                                                message.what = 3;
                                                message.obj = removePosition;
                                                ((OnlineUserFragment) mFragments.get(2)).setData(message);
                                            }
                                        }
                                    }
                                }
                                mTvOnlineUserCount.setText(interactiveOnlineUserEntityList.size() + "人在线");
                            }
                            break;
                            //发送消息的
                            case "tismsg": {
                                // Chat message; item type 2 marks your own messages and 1 everyone
                                // else's.
                                ChatMsgEntity chatMsgEntity = new ChatMsgEntity();
                                if (jsonObject.has("userId")) {
                                    String userId = jsonObject.getString("userId");
                                    chatMsgEntity.setUserId(Long.parseLong(userId));
                                    chatMsgEntity.setItemType(userId.equals(String.valueOf(mUser.getId())) ? 2 : 1);
                                }
                                if (jsonObject.has("realName")) {
                                    // Name and content are URL-decoded, matching the URLEncoder
                                    // step in sendChatMsg.
                                    chatMsgEntity.setUserName(URLDecoder.decode(jsonObject.getString("realName"), "UTF-8"));
                                }
                                if (jsonObject.has("portrait")) {
                                    chatMsgEntity.setPortrait(jsonObject.getString("portrait"));
                                }
                                if (jsonObject.has("content")) {
                                    chatMsgEntity.setContent(URLDecoder.decode(jsonObject.getString("content"), "UTF-8"));
                                }
                                if (jsonObject.has("sendTime")) {
                                    // sendTime is read as a long and formatted for display.
                                    chatMsgEntity.setCreateTime(DateHelper.getFormatTime(Long.parseLong(jsonObject.getString("sendTime")), null));
                                }
                                // Messages also fly across the player as barrage, but only in
                                // landscape with the bullet toggle on.
                                if (isLandScape && customTXCloudVideoView.getIvBulletComment().isChecked()) {
                                    customTXCloudVideoView.getMyBarrageView().addBarrage(new Barrage(chatMsgEntity.getContent()));
                                }

                                // what 1 appends the message to the chat fragment at index 3.
                                Message message = new Message();
                                message.what = 1;
                                message.obj = chatMsgEntity;
                                ((ChatRoomFragment) mFragments.get(3)).setData(message);
                            }
                            break;
                            //直播开始/结束
                            case "live": {
                                // Live start or end; without oper or a player there is nothing to
                                // update.
                                if (!jsonObject.has("oper")) {
                                    return;
                                }
                                if (customTXCloudVideoView == null)
                                    return;
                                String oper = jsonObject.getString("oper");
                                String mixedUrl = mInteractiveLiveEntity.getMixedUrl();
                                // Start sets status 1, stops the countdown and nulls it so a
                                // pending tick won't repost, then asks for a refresh a second
                                // later if a stream name exists.
                                if ("on".equals(oper)) {//直播开始
                                    mInteractiveLiveEntity.setLiveStatus(1);
                                    if (countHandler != null && countDownRunnable != null) {
                                        countHandler.removeCallbacks(countDownRunnable);
                                        countDownRunnable = null;
                                    }
                                    if (!StringUtils.isEmpty(mixedUrl)) {
                                        mLiveMessageHandler.sendEmptyMessageDelayed(10086, 1000);
                                    }
                                } else {//直播结束
                                    // Any oper other than "on" counts as ended (status 2);
                                    // playback stops and the cover returns when a stream name
                                    // exists.
                                    mInteractiveLiveEntity.setLiveStatus(2);
                                    if (!StringUtils.isEmpty(mixedUrl)) {
                                        customTXCloudVideoView.stop();
                                        Glide.with(LargeLiveActivity.this).load(mInteractiveLiveEntity.getCover()).into(customTXCloudVideoView.getIvCover());
                                    }
                                    showVideoPull();
                                }
                            }
                            break;
                            //混流地址变更
                            case "mixedFlow": {
                                // New stream name, applied only when the lessonId matches this
                                // room and the player exists; a message without mixedUrl clears
                                // the name without refreshing the view.
                                if (
                                        jsonObject.has("lessonId")
                                                && String.valueOf(mLessonId).equals(jsonObject.getString("lessonId"))
                                                && customTXCloudVideoView != null
                                                && constraintLayout != null
                                                && customTXCloudVideoView != null
                                                && customTXCloudVideoView.getmIjkVideoView() != null
                                ) {
                                    if (jsonObject.has("mixedUrl")) {
                                        mInteractiveLiveEntity.setMixedUrl(jsonObject.getString("mixedUrl"));
                                        showVideoPull();
                                    } else {
                                        mInteractiveLiveEntity.setMixedUrl("");
                                    }
                                }
                            }
                            break;
                            // Publishing change for this lesson: "on" hides the error and starts
                            // playing the current stream name, other values show the error.
                            case "publish": {
                                if (
                                        jsonObject.has("lessonId")
                                                && String.valueOf(mLessonId).equals(jsonObject.getString("lessonId"))
                                                && customTXCloudVideoView != null
                                ) {
                                    if (jsonObject.has("oper")) {
                                        if (jsonObject.getString("oper").equals("on")) {
                                            showVideoError(false);
                                            customTXCloudVideoView.play("rtmp://live.example/live/"
                                                    + mInteractiveLiveEntity.getMixedUrl());
                                        } else {
                                            showVideoError(true);
                                        }
                                    }
                                }
                            }
                            break;
                            // If the removed id is the current user, playback stops and the
                            // removal dialog opens.
                            case "remove": {
                                if (jsonObject.has("userId")) {
                                    String userId = jsonObject.getString("userId");
                                    if (String.valueOf(mUser.getId()).equals(userId)) {//当前用户被踢
                                        exitLiveByTick();
                                    }
                                }
                            }
                            break;
                            // Mute notice; both duration and userId are required, and only the
                            // muted user sees the minutes.
                            case "noSpeaking": {//禁言
                                if (!jsonObject.has("duration")) {
                                    return;
                                }
                                if (!jsonObject.has("userId")) {
                                    return;
                                }
                                if (String.valueOf(mUser.getId()).equals(jsonObject.getString("userId"))) {//是当前用户被禁言
                                    if (mContext != null)
                                        ToastUtil.makeLongToast(mContext.get(), "您已被禁言" + jsonObject.getString("duration") + "分钟");
                                }
                            }
                            break;
                            case "changeProfile": {
                                // Stored frame rate is what judgeNetStatusByFrameRate reads.
                                if (jsonObject.has("frameRate")) {
                                    String frameRate = jsonObject.getString("frameRate");
                                    mInteractiveLiveEntity.setFrameRate(frameRate);
                                }
                            }
                            break;
                            case "changeChatBox": {
                                // Stored value decides chat access: showInput and sendChatMsg
                                // allow chat only when it equals "off".
                                if (jsonObject.has("oper")) {
                                    String oper = jsonObject.getString("oper");
                                    mInteractiveLiveEntity.setChangeChatBox(oper);
                                }
                            }
                            break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        // Any JSON, number or decoding error only prints the trace, and the
                        // message is dropped.
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }


    /**
     * Sends text from the input dialog when chat is allowed. Empty text returns early and leaves
     * the dialog open; otherwise the send button stays disabled until onSendInteractiveLiveMsgSuc,
     * and the text is URL-encoded.
     */
    private void sendChatMsg(String text) {
        if (mInteractiveLiveEntity.getChangeChatBox().equals("off")) {
            if (StringUtils.isEmpty(text)) {
                ToastUtil.makeLongToast(this, "发送的聊天内容不能为空");
                return;
            } else {
                if (mExpressionInputDialog != null)
                    mExpressionInputDialog.getvSendBtn().setEnabled(false);
                try {
                    mPresenter.sendInteractiveLiveMsg(mUser.getVueToken(), String.valueOf(mUser.getId())
                            , String.valueOf(mLessonId), String.valueOf(mInteractiveLiveEntity.getWisId()), URLEncoder.encode(text, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else {
            ToastUtil.makeShortToast(this, "评论区已关闭!");
        }
        // After either branch the keyboard is shown and then hidden at once, so it is closed
        // before the dialog is dismissed.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(mExpressionInputDialog.getvEditTextContent(), InputMethodManager.SHOW_FORCED);
        inputMethodManager.hideSoftInputFromWindow(mExpressionInputDialog.getvEditTextContent().getWindowToken(), 0);
        mExpressionInputDialog.dismiss();
    }


    protected void exitRoom() {

        // Stops playback only when the underlying player is playing.
        if (customTXCloudVideoView != null && customTXCloudVideoView.getmIjkVideoView() != null) {
            if (customTXCloudVideoView.getmIjkVideoView().isPlaying()) {
                customTXCloudVideoView.getmIjkVideoView().stopPlayback();
            }
        }

        if (customTXCloudVideoView != null) {
            if (customTXCloudVideoView.getmIjkVideoView().isPlaying()) {
                customTXCloudVideoView.getmIjkVideoView().stopPlayback();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // MQTT is closed first so no new room messages are queued during teardown.
        if (mMqttManager != null) {
            mMqttManager.onDestroy();
            mMqttManager.setMqttCallbackListener(null);
        }
        //销毁
        exitRoom();
        // Only the listener is removed; the shared TRTC instance is not released here.
        if (mTRTCCloud != null) {
            mTRTCCloud.setListener(null);
        }
        if (countHandler != null) {
            // Drops any pending countdown tick.
            countHandler.removeCallbacksAndMessages(null);
        }
        // clearData runs before super.onDestroy and also clears the message handler's queue.
        clearData();
        super.onDestroy();
    }

    private void clearData() {
        // Fields are set to null so nothing later reads the room or user list.
        if (mInteractiveLiveEntity != null) {
            mInteractiveLiveEntity = null;
        }

        if (interactiveOnlineUserEntityList != null) {
            interactiveOnlineUserEntityList = null;
        }

        if (mLiveMessageHandler != null) {
            // Pending 10086 refreshes and unprocessed MQTT payloads are discarded.
            mLiveMessageHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * 切换屏幕
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void changedScreen() {

        // The flag flips before the listener call so the player receives the new state.
        isLandScape = !isLandScape;
        if (changeScreenListener != null) {
            changeScreenListener.changedScreen(isLandScape);
        }
        // Landscape hides every non-video view, stretches the content and video pager to
        // MATCH_PARENT, locks landscape and sets the full-screen window flag.
        if (isLandScape) {
            mTopBar.setVisibility(View.GONE);
            mRlLessonDescription.setVisibility(View.GONE);
            mTabMain.setVisibility(View.GONE);
            mVpMain.setVisibility(View.GONE);
            mIbLinkMic.setVisibility(View.GONE);
            tvHandHint.setVisibility(View.GONE);
            mLlBottomBar.setVisibility(View.GONE);
            customTXCloudVideoView.setLandScapeView();

            // mClContent's parent is a LinearLayout and mVpVideo's is a ConstraintLayout; each
            // cast must match its parent.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mClContent.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mClContent.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) mVpVideo.getLayoutParams();
            layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mVpVideo.setLayoutParams(layoutParams2);
            //切换全屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // Portrait brings the chrome back but keeps the link-mic controls hidden.
            mTopBar.setVisibility(View.VISIBLE);
            mRlLessonDescription.setVisibility(View.VISIBLE);
            mTabMain.setVisibility(View.VISIBLE);
            mVpMain.setVisibility(View.VISIBLE);
            mIbLinkMic.setVisibility(View.GONE);
            tvHandHint.setVisibility(View.GONE);
            mLlBottomBar.setVisibility(View.VISIBLE);
            customTXCloudVideoView.setPortraitView();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mClContent.getLayoutParams();
            // Height 0 with weight 1 lets the content fill the space left in the root
            // LinearLayout.
            layoutParams.height = 0;
            layoutParams.weight = 1;
            mClContent.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) mVpVideo.getLayoutParams();
            // 0 by 0 in a ConstraintLayout means match constraints, so the layout's constraints
            // size the video pager again.
            layoutParams2.width = 0;
            layoutParams2.height = 0;
            mVpVideo.setLayoutParams(layoutParams2);
            //切换为竖屏
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Clears only the full-screen bit and keeps the other window flags.
            params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(params);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }


    }


    /**
     * 分享
     */
    private void share() {
        // Sharing needs the room data, so it is skipped before info arrives.
        if (mInteractiveLiveEntity == null) return;

        // An empty brief falls back to the "click to watch" string.
        String mBrief = StringUtils.isEmpty(mInteractiveLiveEntity.getBrief()) ? getString(R.string.click_to_watch) : mInteractiveLiveEntity.getBrief();
        String mLessonName = mInteractiveLiveEntity.getLessonName();
        String mShareUrl = mInteractiveLiveEntity.getShareUrl();
        String mCover = mInteractiveLiveEntity.getCover();

        BottomDialog bottomDialog = new BottomDialog();
        // The dialog's clicked view id picks one of three share platforms; each shares the same
        // title, brief, cover and link.
        bottomDialog.setOnclickListener(v -> {
            switch (v.getId()) {
                case R.id.linear_qq: {
                    ShareMannger.getInstance()
                            .shareHttpUrl(QQ.NAME, mBrief, mLessonName, mCover, mShareUrl)
                            .setPlatformActionListener(mPlatformActionListener);
                }
                break;
                case R.id.linear_wechat: {
                    ShareMannger.getInstance()
                            .shareHttpUrl(Wechat.NAME, mBrief,
                                    mLessonName,
                                    mCover,
                                    mShareUrl).setPlatformActionListener(mPlatformActionListener);
                }
                break;
                case R.id.linear_wechat_firents: {
                    ShareMannger.getInstance()
                            .shareHttpUrl(WechatMoments.NAME,
                                    mBrief, mLessonName,
                                    mCover, mShareUrl).setPlatformActionListener(mPlatformActionListener);
                }
                break;
            }
        });
        // An empty tag is used for the dialog fragment.
        bottomDialog.show(getSupportFragmentManager(), "");
    }

    private void setCustomTXCloudVideoViewListener() {
        // Overlay buttons on the player, used mainly in full screen.
        customTXCloudVideoView.setOnCustomTXCloudVideoViewClickListener(new CustomTXCloudVideoView.OnCustomTXCloudVideoClickViewListener() {
            @Override
            public void onBackClick(View view) {
                onBackPressed();
            }

            @Override
            public void onZanClick(View view) {
                // Unlike zan(), this path skips the network check and does not disable mCibZan.
                mPresenter.zanVideo(mUser.getVueToken(), mUser.getId(), mInteractiveLiveEntity.getLessonId(),
                        String.valueOf(mInteractiveLiveEntity.getWisId()), mInteractiveLiveEntity.isZan() ? "off" : "on");
            }

            @Override
            public void onCollectClick(View view) {
                // Type "1" is passed the same way as in collect().
                mPresenter.collectVideo(mUser.getVueToken(), String.valueOf(mUser.getId())
                        , String.valueOf(1), String.valueOf(mInteractiveLiveEntity.getLessonId()), mInteractiveLiveEntity.isCollection() ? "off" : "on");
            }

            @Override
            public void onMicClick(View view) {
            }

            @Override
            public void onShareClick(View view) {
                share();
            }

            @Override
            public void onPlayClick(View view) {
                // Acts only while the underlying player is visible: a playing stream stops and
                // shows the cover; otherwise it plays the stored URL if one is set.
                if (customTXCloudVideoView.getmIjkVideoView().getVisibility() == View.VISIBLE) {
                    if (customTXCloudVideoView.isPlaying()) {
                        customTXCloudVideoView.getIvPlay().setImageDrawable(getDrawable(R.drawable.ic_icon_play));
                        customTXCloudVideoView.getIvCover().setVisibility(View.VISIBLE);
                        customTXCloudVideoView.stop();
                    } else if (customTXCloudVideoView.getUrl() != null && customTXCloudVideoView.getUrl().length() > 0) {
                        customTXCloudVideoView.getIvPlay().setImageDrawable(getDrawable(R.drawable.ic_icon_stop));
                        customTXCloudVideoView.getIvCover().setVisibility(View.GONE);
                        customTXCloudVideoView.play(customTXCloudVideoView.getUrl());
                    }
                }
            }

            @Override
            public void onFullScreenClick(View view) {
                changedScreen();
            }

            @Override
            public void onFloatVideoClick(View view) {
                // In landscape, back first returns to portrait before the floating player starts.
                if (isLandScape) {
                    onBackPressed();
                }
                startFloatingVideoView();
            }

            @Override
            public void onTXCloudVideoViewClick(View view) {

            }

            @Override
            public void onChatLayoutClick(View view) {
                showInput();
            }

            @Override
            public void onSendBulletCommentClick(View view) {

            }

            @Override
            public void onBulletCommentClick(boolean isChecked) {

            }
        });

        // Any player error shows the error overlay.
        customTXCloudVideoView.onError((what, extra) -> {
            showVideoError(true);
        });

        customTXCloudVideoView.onStatusChange(what -> {
            // Status 2 sends a play-count update until one succeeds, status 3 hides the error, and
            // 701 is ignored.
            switch (what) {
                case 701:
                    break;
                case 2:
                    if (!hasUpdateStudyCount) {
                        mPresenter.updatePlayCount(mUser.getVueToken(), String.valueOf(mUser.getId()), "", String.valueOf(mLessonId), "0");
                    }
                    break;
                case 3:
                    showVideoError(false);
                    break;
            }
        });
    }

    /**
     * 展示直播视频框报错
     *
     * @param isError true=显示，false=隐藏
     */
    private void showVideoError(boolean isError) {
        // Viewers get the error overlay and keep-screen-on turned off on error and on otherwise;
        // the teacher gets the -1 view instead.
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
     * 启动悬浮窗播放页
     */
    private void startFloatingVideoView() {
        // Copies the room fields the floating player service needs, with type 5.
        FloatVedioEntity floatVedioEntity = new FloatVedioEntity();
        floatVedioEntity.setLessonId(mInteractiveLiveEntity.getLessonId());
        floatVedioEntity.setCover(mInteractiveLiveEntity.getCover());
        floatVedioEntity.setLessonName(mInteractiveLiveEntity.getLessonName());
        floatVedioEntity.setUrl("rtmp://live.example/live/" + mInteractiveLiveEntity.getMixedUrl());
        floatVedioEntity.setType(5);
        floatVedioEntity.setLiveStatus(mInteractiveLiveEntity.getLiveStatus());
        floatVedioEntity.setMqttHost(mInteractiveLiveEntity.getMqttHost());
        floatVedioEntity.setPubKey(mInteractiveLiveEntity.getPubKey());
        floatVedioEntity.setTeacherId(mInteractiveLiveEntity.getTeacherId());
        floatVedioEntity.setTopic(mInteractiveLiveEntity.getTopic());
        floatVedioEntity.setUserSig(mInteractiveLiveEntity.getUserSig());
        floatVedioEntity.setWisId(mInteractiveLiveEntity.getWisId());
        ActivityIntentUtils.startFloatVideoService(this, floatVedioEntity, 5);
        // Set after the service starts so onPause, onResumeOption and back no longer report
        // presence from this screen.
        isShowFloatVideo = true;
    }

    /**
     * 通过画面分辨率判断网速状态
     */
    private boolean judgeNetStatusByFrameRate(long currentDownloadSpeed) {
        // Minimum download speed by frame rate: 480p 120, 720p 180, 1080p 250, anything else 120;
        // 720p at 150 gives false. With no entity or frame rate the result is false.
        if (mInteractiveLiveEntity != null && !StringUtils.isEmpty(mInteractiveLiveEntity.getFrameRate())) {
            String frameRate = mInteractiveLiveEntity.getFrameRate();
            long minSpeed;
            switch (frameRate) {
                case "480p":
                    minSpeed = 120;
                    break;
                case "720p":
                    minSpeed = 180;
                    break;
                case "1080p":
                    minSpeed = 250;
                    break;
                default:
                    minSpeed = 120;
                    break;
            }
            return currentDownloadSpeed >= minSpeed;
        } else {
            return false;
        }
    }


    @Override
    public void updatePlayCountSuccess(int playCount) {
        hasUpdateStudyCount = true;
    }

    /**
     * Bar and full-screen ids share the same actions; the two raw ids in the list have no case and
     * fall to default.
     */
    @OnClick({R.id.cib_zan, R.id.cib_collect, R.id.iv_authentication, R.id.iv_share, R.id.cl_chat_launcher,
            R.id.iv_share_fullscreen, R.id.cib_collect_fullscreen, R.id.iv_authentication_fullscreen, R.id.cib_zan_fullscreen,
            2131296880, 2131296881})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cib_zan:
            case R.id.cib_zan_fullscreen:
                zan();
                break;
            case R.id.cib_collect:
            case R.id.cib_collect_fullscreen:
                collect();
                break;
            case R.id.iv_authentication:
            case R.id.iv_authentication_fullscreen:
                authentication();
                break;
            case R.id.iv_share:
            case R.id.iv_share_fullscreen:
                share();
                break;
            case R.id.cl_chat_launcher:
                showInput();
                break;
            default:
                break;
        }
    }

    private void getHandLabelData() {
        // Labels are fetched only while none are cached.
        if (labelBeans == null || labelBeans.size() < 1) {
            mPresenter.getHandLabel(mUser.getVueToken(), mUser.getId() + "");
        }
    }

    private void showInput() {
        // Chat opens only when changeChatBox is "off"; the dialog is built once and its send
        // button calls sendChatMsg.
        if (mInteractiveLiveEntity.getChangeChatBox().equals("off")) {
            if (mExpressionInputDialog == null) {
                mExpressionInputDialog = new ExpressionInputDialog(this);
                mExpressionInputDialog.setOnSendClickListener(this::sendChatMsg);
            }
            mExpressionInputDialog.showAtLocation();
        } else {
            ToastUtil.makeShortToast(this, "评论区已关闭!");
        }
    }

    /**
     * 资质认证
     */
    private void authentication() {
        // Certification needs approve to be 1; otherwise a toast is shown and no dialog opens.
        if (mInteractiveLiveEntity == null || mInteractiveLiveEntity.getApprove() != 1) {
            ToastUtil.makeShortToast(this, "此课程未学完，请学习完成之后申请");
            return;
        }
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage("请确定是否发起资质认证申请？")
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Sends the certification request with fixed type "1" and then closes the
                        // dialog.
                        mPresenter.doApplication(mUser.getVueToken(),
                                mUser.getId() + "",
                                mInteractiveLiveEntity.getLessonId() + "",
                                "1");
                        dialog.dismiss();
                    }
                })
                .addAction(getString(R.string.text32), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 点赞
     */
    private void zan() {
        // Sends only while connected; the button stays disabled until a like callback re-enables
        // it.
        if (NetUtils.isConnected(this)) {
            mCibZan.setClickable(false);
            if (mInteractiveLiveEntity != null) {
                mPresenter.zanVideo(mUser.getVueToken(), mUser.getId(), mInteractiveLiveEntity.getLessonId(),
                        String.valueOf(mInteractiveLiveEntity.getWisId()), mInteractiveLiveEntity.isZan() ? "off" : "on");
            }
        } else {
            ToastUtil.makeLongToast(this, "请检查网络开关是否开启");
        }
    }

    /**
     * 收藏
     */
    private void collect() {
        // Same flow as zan() for collecting, using type "1".
        if (NetUtils.isConnected(this)) {
            mCibCollect.setClickable(false);
            if (mInteractiveLiveEntity != null) {
                mPresenter.collectVideo(mUser.getVueToken(), String.valueOf(mUser.getId())
                        , String.valueOf(1), String.valueOf(mInteractiveLiveEntity.getLessonId()), mInteractiveLiveEntity.isCollection() ? "off" : "on");
            }
        } else {
            ToastUtil.makeLongToast(this, "请检查网络开关是否开启");
        }
    }

    @Override
    public void onBackPressed() {
        // Every back press goes through onBackClicked, so full screen is left before the activity
        // can finish.
        onBackClicked();
    }

    private void onBackClicked() {
        // In landscape, back returns to portrait and hides the overlay's full-screen-only
        // controls.
        if (isLandScape) {//横屏

            changedScreen();
            customTXCloudVideoView.getIvFullScreen().setImageResource(R.drawable.ic_icon_fullscreen);
            customTXCloudVideoView.getIvZan().setVisibility(View.GONE);
            customTXCloudVideoView.getIvCollect().setVisibility(View.GONE);
            customTXCloudVideoView.getIvShare().setVisibility(View.GONE);
            customTXCloudVideoView.getIvBulletComment().setVisibility(View.GONE);
            customTXCloudVideoView.getLlBulletCommentWrapper().setVisibility(View.GONE);
        } else {//竖屏
            // In portrait the user is reported offline unless the floating player took over, then
            // the activity finishes.
            if (mInteractiveLiveEntity != null && !isShowFloatVideo) {
                UserOfflineService.start(this, mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(mInteractiveLiveEntity.getLessonId()), String.valueOf(mInteractiveLiveEntity.getWisId()), "off");
            }
            finish();
        }

    }

    /**
     * 被踢出直播间
     */
    public void exitLiveByTick() {
        // Playback stops before the dialog opens; its only action reports offline and closes the
        // screen.
        exitRoom();
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("温馨提示")
                .setMessage("由于你的不规范行为，现在已被管理员移出。")
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        if (mInteractiveLiveEntity != null) {
                            UserOfflineService.start(LargeLiveActivity.this, mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(mInteractiveLiveEntity.getLessonId()), String.valueOf(mInteractiveLiveEntity.getWisId()), "off");
                        }
                        dialog.dismiss();
                        LargeLiveActivity.this.finish();
                    }
                })
                .show();
    }

    /**
     * Share callbacks are all no-ops.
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
     * 初始化播放器、tab、MQTT、TRTC及点赞收藏状态
     */
    private void initOption() {
        // Player first, because initMainVp uses its layout and initTRTC keeps its view; like and
        // collect UI run after the player exists so the overlay icons update too.
        mIbLinkMic.setVisibility(View.GONE);
        tvHandHint.setVisibility(View.GONE);
        initVideoVp();
        initMainVp();
        initMqtt();
        initTRTC();

        setCollectionUI();
        setZanUI();

        // A lecturer id above 0 shows a round avatar that opens the teacher detail page, with the
        // id appended to the path.
        if (mInteractiveLiveEntity.getLecturerId() > 0) {
            ivLecturerAvatar.setVisibility(View.VISIBLE);
            Glide.with(this).load(mInteractiveLiveEntity.getLecturerPortrait()).apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).error(R.mipmap.ic_avatar).circleCrop()).into(ivLecturerAvatar);
            ivLecturerAvatar.setOnClickListener(view ->
                    ActivityIntentUtils.toArticleActivity(LargeLiveActivity.this,
                            ActivityIntentUtils.getPageUrl(Api.APP_DOMAIN + "mobile3/#/home/teacherDetail" + mInteractiveLiveEntity.getLecturerId()),
                            false));
        } else {
            ivLecturerAvatar.setVisibility(View.GONE);
        }

        // approve 0 hides both certification icons; any other value shows them.
        if (mInteractiveLiveEntity.getApprove() == 0) {// 标签是否显示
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

        //在线人数列表请求
        mPresenter.getInteractiveLiveUser(mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(mLessonId));
    }

    /**
     * 密码弹窗逻辑
     */
    private void checkPwdDialog() {
        // A new builder on each call; cancel finishes the activity, and confirm hides the
        // keyboard, rejects an empty password and sends the check, whose result goes to
        // loadLivePwdData.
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
                        ToastUtil.makeShortToast(this, "密码不能为空");
                    } else {
                        mPresenter.checkLiveLessonPwd(mUser.getVueToken(), mLessonId + "", pwd, "1");
                    }
                });
        // Not cancelable and not closed by outside taps, so only the buttons or the key listener
        // can leave it.
        mPwdDialog = mEditDialogBuilder.create();
        mPwdDialog.setCancelable(false);
        mPwdDialog.setCanceledOnTouchOutside(false);
        // Handles only the first back press (repeat count 0); it closes the dialog and runs back
        // unless the soft input mode is STATE_VISIBLE, and the key is consumed either way.
        mPwdDialog.setOnKeyListener((dialog, keyCode, event) -> {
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

    @Override
    protected void onPause() {
        // Reports offline on every pause unless the floating player is active or the room or user
        // is missing.
        if (!isShowFloatVideo && mInteractiveLiveEntity != null && mUser != null)
            UserOfflineService.start(this, mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(mInteractiveLiveEntity.getLessonId()), String.valueOf(mInteractiveLiveEntity.getWisId()), "off");

        // Pauses the underlying player only if it is visible and playing.
        if (customTXCloudVideoView != null && customTXCloudVideoView.getmIjkVideoView().getVisibility() == View.VISIBLE) {
            if (customTXCloudVideoView.getmIjkVideoView().isPlaying()) {
                customTXCloudVideoView.getmIjkVideoView().pause();
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {

        // On the first resume the entity is still null, so nothing happens; later resumes
        // re-prompt password rooms unless "autoPlay" is set.
        if (mInteractiveLiveEntity != null) {
            if (mInteractiveLiveEntity.isPwd() && !getIntent().hasExtra("autoPlay")) {
                checkPwdDialog();
            } else {
                onResumeOption();
            }
        }
        super.onResume();
    }


    private void onResumeOption() {
        // Reports online again unless the floating player is active.
        if (!isShowFloatVideo && mInteractiveLiveEntity != null && mUser != null) {
            UserOfflineService.start(this, mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(mInteractiveLiveEntity.getLessonId()), String.valueOf(mInteractiveLiveEntity.getWisId()), "on");
        }
        // Restarts the underlying player only when it is visible and a stream name is known.
        if (customTXCloudVideoView != null && customTXCloudVideoView.getmIjkVideoView().getVisibility() == View.VISIBLE) {
            if (mInteractiveLiveEntity != null && !StrUtils.isEmpty(mInteractiveLiveEntity.getMixedUrl())) {
                customTXCloudVideoView.getmIjkVideoView().start();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 reloads the online list and sends what 2 with no payload to the members
        // fragment.
        if (requestCode == 1) {
            //在线人员
            mPresenter.getInteractiveLiveUser(mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(mLessonId));

            Message message = new Message();
            message.what = 2;
            ((OnlineUserFragment) mFragments.get(2)).setData(message);
            // A returned liveStatus of 2 switches the player to the ended view.
            if (data.hasExtra("liveStatus") && data.getIntExtra("liveStatus", 0) == 2) {
                customTXCloudVideoView.updateViewByLiveStatus(2);
            }
        }
    }

}

/*
 * Runs the student screen for one lesson, either a live class or its recorded playback, combining
 * a video player, a tabbed fragment pager, an optional camera push stream and an MQTT message
 * channel. Once permissions are granted, the presenter loads lesson detail; loadLessionDetailData
 * builds the playback screen at once or requests live info, whose answer (after an optional
 * password check) calls startLive. MQTT messages reach the chat, member and PPT fragments through
 * one shared Message, the kick subscriber through EventBus, and LiveMessageHandler on the main
 * thread. A coin timer and a watch-time recorder follow player status and progress callbacks.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.nodemedia.NodePlayer;
import cn.nodemedia.NodePlayerDelegate;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.constant.CommonConstant;
import com.norrovex.zhihui.app.service.RecordTimeService;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.CoinUtil;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.MqttManager;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.ShareMannger;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.app.utils.media.YueShiPlayer;
import com.norrovex.zhihui.di.component.DaggerStudentLiveComponent;
import com.norrovex.zhihui.di.module.StudentLiveModule;
import com.norrovex.zhihui.mvp.contract.StudentLiveContract;
import com.norrovex.zhihui.mvp.interfaces.OnSendMsgListener;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.CoinEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.PptInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.RecordVideoTimeEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.StudentLivePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.ChatFragmentFragment;
import com.norrovex.zhihui.mvp.ui.fragment.MiniLiveCourseWareFragment;
import com.norrovex.zhihui.mvp.ui.fragment.PlayBackFragment;
import com.norrovex.zhihui.mvp.ui.fragment.PointPlayerIntroFragment;
import com.norrovex.zhihui.mvp.ui.fragment.StuPPTFragment;
import com.norrovex.zhihui.mvp.ui.fragment.UserFragment;
import com.norrovex.zhihui.mvp.ui.widget.BottomDialog;
import com.norrovex.zhihui.mvp.ui.widget.StuMSequenceVideo;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yctech.expressionlib.expression.ExpressionInputDialog;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.lake.librestreaming.client.RESVideoClient;
import me.lake.librestreaming.core.listener.RESConnectionListener;
import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;
import me.lake.librestreaming.filter.hardvideofilter.HardVideoGroupFilter;
import me.lake.librestreaming.ws.StreamAVOption;
import me.lake.librestreaming.ws.StreamLiveCameraView;
import me.lake.librestreaming.ws.filter.hardfilter.GPUImageBeautyFilter;
import me.lake.librestreaming.ws.filter.hardfilter.extra.GPUImageCompatibleFilter;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import utils.ToastUtil;

/**
 * 功能描述：学生直播详情
 */
public class StudentLiveActivity extends BaseActivity<StudentLivePresenter> implements StudentLiveContract.View
        , NodePlayerDelegate, UserFragment.SendMqttMessage, OnSendMsgListener {

    @BindView(R.id.tabs)
    QMUITabSegment tabs;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Plays another participant's stream from makeStudentLive while that participant holds the
     * mic; hidden again by sendShutdownWheat.
     */
    @BindView(R.id.student_live)
    StuMSequenceVideo mStuMSequenceVideo;
    @BindView(R.id.watermark)
    ImageView mWaterMark;
    /**
     * Captures and pushes this student's own camera stream to pushLive while this student holds
     * the mic.
     */
    @BindView(R.id.streamPublish)
    StreamLiveCameraView mCameraView;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout mLlBottomBar;
    @BindView(R.id.app_video_finish)
    ImageView appVideoFinish;
    @BindView(R.id.ll_video_top_right)
    LinearLayout llVideoTopRight;
    @BindView(R.id.tv_lesson_title)
    TextView tvTitleName;
    @BindView(R.id.tv_lesson_expect_time)
    TextView tvStartTime;
    /**
     * Shows the viewer total carried by presence messages, and only for live lessons once the
     * player exists.
     */
    @BindView(R.id.tv_present)
    TextView mTvPresent;
    @BindView(R.id.root_view)
    RelativeLayout rootBottom;
    @BindView(R.id.cib_zan)
    ImageView mCibZan;
    @BindView(R.id.cib_collect)
    ImageView mCibCollect;
    @BindView(R.id.iv_screen_projection)
    ImageView mIvScreenProjection;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.loading_view)
    QMUILoadingView loadingView;
    @BindView(R.id.lyo_bottom)
    LinearLayout lyoBottom;
    @BindView(R.id.app_video_replay_icon)
    ImageView mBtnReplay;
    @BindView(R.id.cl_chat_launcher)
    ConstraintLayout mClChatLauncher;
    /**
     * Tappable coin; only playback lessons attach a click listener to it, and CoinUtil also
     * receives it to show and hide.
     */
    @BindView(R.id.coin)
    ImageView mIvCoin;
    @BindView(R.id.iv_lecturer_avatar)
    ImageView ivLecturerAvatar;
    @BindView(R.id.iv_authentication)
    ImageView mIvAuthentication;
    @BindView(R.id.coin_jump)
    ImageView mIvCoinJump;
    @BindView(R.id.cib_zan_fullscreen)
    ImageView cibZanFullscreen;
    @BindView(R.id.cib_collect_fullscreen)
    ImageView cibCollectFullscreen;
    @BindView(R.id.iv_share_fullscreen)
    ImageView ivShareFullscreen;
    @BindView(R.id.iv_authentication_fullscreen)
    ImageView ivAuthenticationFullscreen;
    /**
     * Made visible by player statuses 3 and 4 and hidden again by statuses 1 and 2.
     */
    @BindView(R.id.app_video_tip_top)
    TextView mTvVideoTipTop;
    private StreamAVOption mStreamAVOption;
    private List<Fragment> fragments;
    private PageAdapter mPagerAdapter;
    /**
     * Replaced in initVp by a list whose length matches the fragments added there, four for
     * playback and five for live, because PageAdapter pairs titles with fragments.
     */
    private String[] title = new String[]{"交流", "PPT", "成员"};
    QMUIDialog checkPwdDialog;
    private ChatFragmentFragment mChatFragment;
    /**
     * Index into the lesson's playback list for the item being played; moved by the status-4
     * auto-advance, the playback fragment's item picker and the saved playBackId.
     */
    private int currentVideoPlayPosition = 0;
    private WeakReference<StudentLiveActivity> mWeakActivty;
    private UserFragment mUserFragment;
    private PlayBackFragment mPlayBackFragment;
    private User mUser;
    QMUIDialog.EditTextDialogBuilder editBuilder;
    /**
     * Intent extra key for the lesson id; a missing extra leaves mLessonId at 0.
     */
    public static String LESSION_ID = "lessionId";
    private int mLessonId;
    private LessonDetailEntity mLessonDetailEntity;
    LessonLiveEntity lessionLiveEntity;
    PptInfoEntity pptInfoEntity;
    /**
     * URL the player plays: a playback item's video URL for recorded lessons, or the rtmp live
     * address built in loadLessionLiveData.
     */
    private String makePlayLive = "";
    /**
     * rtmp address this student's camera pushes to; built in initPushVideo and reused by onResume
     * and sendTopWheat.
     */
    private String pushLive = "";
    private LiveMessageHandler mHandler;
    private Gson mGson;
    /**
     * rtmp address of the participant stream shown in mStuMSequenceVideo.
     */
    private String makeStudentLive;
    /**
     * One Message object reused for every setData call to the fragments; its what and obj are
     * overwritten before each call, so it must exist (created in initVp) before MQTT or chat
     * messages arrive.
     */
    private Message mMessage;
    private LessonDetailEntity.ExtraId2Bean mExtraId2Entity;
    private String mClientId, mHost, mUserName, mSendOffAndLineMsg, mUserPassword, mtopic;
    private int mId;
    private boolean isHandUp;
    /**
     * True while this student holds the mic; makes back press ask for confirmation and makes a
     * kick publish offMic first.
     */
    private boolean isSelfSpeaking = false;
    private ExpressionInputDialog mExpressionInputDialog;
    private StuPPTFragment mpptFragment;
    PlayBackFragment.VideoPlayListener videoPlayListener;
    WeakReference<Context> weakReference;
    private CoinUtil coinUtil;
    /**
     * Holds the coin ready to collect; a goldCoinId of -1 means no coin is waiting, which the
     * status-2 branch checks before showing one.
     */
    private CoinEntity mCoinEntity = new CoinEntity();
    /**
     * Full coin interval taken from the coin query; used to re-arm the timer after a coin is
     * collected or generation fails.
     */
    private int mCoinIntervalNum = 0;
    /**
     * Time left until the next coin, the interval minus time already studied.
     */
    private int mCoinTimerLeftTime = 0;
    /**
     * Latest playback position in milliseconds from the progress listener; divided by 1000 before
     * each watch-time upload.
     */
    private int myCurrentPosition;
    /**
     * isScreen tracks the fullscreen landscape mode toggled by changedScreen; isPause is set by
     * onPause and cleared by onResume.
     */
    private boolean isScreen, isPause;
    private boolean isPlay;
    /**
     * Playing state captured in onPause so onResume restarts only a video that was playing.
     */
    private boolean isPlaying;
    private int mtisId;
    private String userName, receiveAnswerMessage;
    private AlertDialog dlg;
    YueShiPlayer mYueShiPlayer;
    private int videoDuration;
    /**
     * Makes updatePlayCount fire at most once for the life of this activity.
     */
    private boolean isUpdatePlayCount = false;
    /**
     * Guards recordTimeListener.startRecordTime so the status-2 callback starts recording once per
     * play run; reset whenever recording stops.
     */
    private boolean mIsUpdatePlayingTime = false;
    /**
     * True while the coin timer is counting; lets the progress callback start the timer once
     * instead of on every tick.
     */
    private boolean mIsStartCoinTimer = true;
    /**
     * Watch-time recorder for the current playback item; replaced with a new RecordTimeService
     * each time the item changes.
     */
    private RecordTimeService.RecordTimeListener recordTimeListener;
    private LinearLayout llBullet;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component and a module wrapping this view, then
        // fills this activity's injected fields, including the presenter every request goes
        // through.
        DaggerStudentLiveComponent.builder()
                .appComponent(appComponent)
                .studentLiveModule(new StudentLiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout the base activity inflates for this screen.
        return R.layout.activity_student_live;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts in portrait mode, so the controls shown only in fullscreen are hidden.
        setVideoUiByScreen(false);
        mClChatLauncher.setVisibility(View.GONE);
        llVideoTopRight.setVisibility(View.GONE);

        llBullet = findViewById(R.id.ll_bullet);
        llBullet.setVisibility(View.GONE);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        weakReference = new WeakReference<Context>(this);
        // Takes the first stored user from GreenDao; at least one user row must exist, since
        // get(0) on an empty list throws.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mLessonId = getIntent().getIntExtra(LESSION_ID, 0);
        // Built here, on the main thread, so every message later posted to it from MQTT or player
        // callbacks is handled on the main thread.
        mHandler = new LiveMessageHandler(this);
        mWeakActivty = new WeakReference<>(this);
        mGson = new Gson();
        // RxPermissions emits one combined result for the three permissions, true only when all
        // are granted; without them no lesson data is requested and the screen stays empty.
        new RxPermissions(this).request(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    // Starts the loading chain: the detail answer arrives in loadLessionDetailData
                    // and the PPT answer in loadLessionPptData; the loading view stays visible
                    // until initVp hides it.
                    mPresenter.getLessionDetailInfo(mUser.getVueToken(), mLessonId + "", mUser.getId() + "");
                    mPresenter.getLessionPptInfo(mUser.getVueToken(), mLessonId + "");
                    loadingView.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(StudentLiveActivity.this, "未开启权限导致无法观看视频，请先开始权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Shows the top-right controls and the finish icon only in fullscreen; called with the new
     * isScreen on each toggle.
     */
    private void setVideoUiByScreen(boolean isScreen) {
        if (isScreen) {
            llVideoTopRight.setVisibility(View.VISIBLE);
            appVideoFinish.setVisibility(View.VISIBLE);
        } else {
            llVideoTopRight.setVisibility(View.GONE);
            appVideoFinish.setVisibility(View.GONE);
        }
    }

    /**
     * Requires mLessonDetailEntity; when zan is on both icons turn gold, otherwise the fullscreen
     * icon turns white and the normal one gray to suit their backgrounds.
     */
    private void setZanUI() {
        if (mLessonDetailEntity.isZan()) {
            cibZanFullscreen.setImageDrawable(getDrawable(R.drawable.ic_favor_gold));
            mCibZan.setImageDrawable(getDrawable(R.drawable.ic_favor_gold));
        } else {
            cibZanFullscreen.setImageDrawable(getDrawable(R.drawable.ic_favor_white));
            mCibZan.setImageDrawable(getDrawable(R.drawable.ic_favor_gray));
        }
    }

    /**
     * Same pattern as setZanUI for the collection state, gold when collected and white or gray
     * otherwise.
     */
    private void setCollectionUI() {
        if (mLessonDetailEntity.isCollection()) {
            cibCollectFullscreen.setImageDrawable(getDrawable(R.drawable.ic_collect_gold_solid));
            mCibCollect.setImageDrawable(getDrawable(R.drawable.ic_collect_gold_solid));
        } else {
            cibCollectFullscreen.setImageDrawable(getDrawable(R.drawable.ic_collect_drawable_white));
            mCibCollect.setImageDrawable(getDrawable(R.drawable.ic_collect_drawable_gray));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
        ScreenShootUtils.isAllowScreenShoot(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initPushVideo() {
        pushLive = "rtmp://" + lessionLiveEntity.getLive().getLivePushUrl() + "/" + lessionLiveEntity.getLive().getThApp()
                + "/" + lessionLiveEntity.getLive().getTopicStu() + lessionLiveEntity.getLive().getLiveServerSuffixStu();
        mStreamAVOption = new StreamAVOption();
        mStreamAVOption.streamUrl = pushLive;
        mCameraView.init(this, mStreamAVOption);
        mCameraView.addStreamStateListener(resConnectionListener);
        // Wraps the beauty filter in a group filter, which is the form setHardVideoFilter takes.
        LinkedList<BaseHardVideoFilter> baseHardVideoFilters = new LinkedList<>();
        baseHardVideoFilters.add(new GPUImageCompatibleFilter(new GPUImageBeautyFilter()));
        HardVideoGroupFilter videoGroupFilter = new HardVideoGroupFilter(baseHardVideoFilters);
        mCameraView.setHardVideoFilter(videoGroupFilter);
        Log.e("tag", pushLive);
        // Participant stream address: rtmp host, app, the lesson topic and the suffix stu; needs
        // mExtraId2Entity, set at the end of loadLessionDetailData.
        makeStudentLive = "rtmp://" + lessionLiveEntity.getLive().getLiveRtmpUrl() + "/" + lessionLiveEntity.getLive().getThApp() + "/" + mExtraId2Entity.getTopic() + "stu";
    }

    /**
     * Builds the fragments and tabs; must run after mLessonDetailEntity is set and before
     * initMqtt, because it creates mMessage and the fragments that MQTT messages are handed to.
     */
    public void initVp() {
        loadingView.setVisibility(View.GONE);
        tabs.setDefaultNormalColor(ColorUtils.getColor(mWeakActivty.get(), R.color.tv_222222));
        tabs.setDefaultSelectedColor(ColorUtils.getColor(mWeakActivty.get(), R.color.color_12baeb));
        mMessage = new Message();
        mChatFragment = ChatFragmentFragment.newInstance(false);
        mChatFragment.setOnSendMsgListener(this);
        mpptFragment = StuPPTFragment.newInstance();
        mUserFragment = UserFragment.newInstance();
        // Runs when the user picks a playback item: uploads the watched seconds of the old item,
        // opens a new recorder for the new item and plays it.
        mPlayBackFragment = PlayBackFragment.newInstance(mLessonDetailEntity, new PlayBackFragment.PlayBackChangedListener() {
            @Override
            public void onChangedVideo(LessonDetailEntity.PlayBackUrlListBean item, int position) {
                // Clears the saved resume point so the status-1 seek does not jump the newly
                // chosen item to the old item's position.
                mLessonDetailEntity.setDataBack(0);
                if (recordTimeListener != null) {
                    recordTimeListener.stopRecordTimeAndUpload(myCurrentPosition / 1000);
                }
                mIsUpdatePlayingTime = false;
                currentVideoPlayPosition = position;
                RecordVideoTimeEntity recordVideoTimeEntity = new RecordVideoTimeEntity(mUser.getVueToken(), mLessonDetailEntity.getCourseId() + "",
                        mLessonId + "", mUser.getId() + "", "", "", mLessonDetailEntity.getPlayBackUrlList().get(position).getId());
                RecordTimeService recordService = new RecordTimeService();
                recordService.initService(StudentLiveActivity.this, recordVideoTimeEntity);
                recordTimeListener = recordService.getRecordTimeListener();
                makePlayLive = item.getVideoUrl();
                mYueShiPlayer.live(false).playBack(true).play(makePlayLive);
            }
        });
        videoPlayListener = mPlayBackFragment.getVideoPlayListener();
        // Message 1 hands the lesson detail to the chat, member and PPT fragments before any MQTT
        // traffic.
        mMessage.what = 1;
        mMessage.obj = mLessonDetailEntity;
        mChatFragment.setData(mMessage);
        mUserFragment.setData(mMessage);
        mpptFragment.setData(mMessage);
        fragments = new ArrayList<Fragment>();
        fragments.add(PointPlayerIntroFragment.newInstance(mLessonDetailEntity, mUser.getId() + "", mUser.getVueToken()));
        // Playback lessons get detail, playback, material and chat tabs; live lessons get detail,
        // material, board, member and chat tabs, and the titles follow the same order.
        if (mLessonDetailEntity.isIsPlayback()) {
            title = new String[]{"详情", "回放", "资料", "交流"};
            fragments.add(mPlayBackFragment);
            fragments.add(MiniLiveCourseWareFragment.newInstance(String.valueOf(mLessonId)));
            fragments.add(mChatFragment);

            // 获取金币
            mPresenter.queryGoldCoin(mUser.getVueToken(), mUser.getId() + "");

            // Collecting a coin: the coin is made unclickable until onGetCoinSuc or onGetCoinFail
            // re-enables it, so a second tap cannot send a duplicate request.
            mIvCoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIvCoin.setClickable(false);
                    mPresenter.getGoldCoin(mUser.getVueToken(), mUser.getId() + "", mCoinEntity.getGoldCoinId() + "");
                }
            });
        } else {
            title = new String[]{"详情", "资料", "画板", "成员", "交流"};
            fragments.add(MiniLiveCourseWareFragment.newInstance(String.valueOf(mLessonId)));
            fragments.add(mpptFragment);
            fragments.add(mUserFragment);
            fragments.add(mChatFragment);
            // Live lessons also give the member fragment message 10086 with the live entity, after
            // message 1 above.
            mMessage.what = 10086;
            mMessage.obj = lessionLiveEntity;
            mUserFragment.setData(mMessage);
        }

        mPagerAdapter = new PageAdapter(getSupportFragmentManager(), fragments, title);
        vp.setAdapter(mPagerAdapter);
        // A limit of 5 keeps every page alive, since at most five fragments are added.
        vp.setOffscreenPageLimit(5);
        tabs.setupWithViewPager(vp, true);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 切换到交流页面
                if (position == fragments.indexOf(mChatFragment)) {
                    mClChatLauncher.setVisibility(View.VISIBLE);
                    mIvAuthentication.setVisibility(View.GONE);
                } else {
                    mClChatLauncher.setVisibility(View.GONE);
                    // The chat input launcher shows only on the chat page; on other pages the
                    // certification badge appears when approve is 1.
                    mIvAuthentication.setVisibility(mLessonDetailEntity.getApprove() == 1 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Connects to the lesson's MQTT channel with ids from the lesson's extra data, hooks the
     * message fan-out and reports this user online; runs only from startLive, after initVp.
     */
    private void initMqtt() {
        mtisId = mExtraId2Entity.getTisId();
        mtopic = mExtraId2Entity.getTopic();
        mUserName = mExtraId2Entity.getPubKey();
        mUserPassword = mExtraId2Entity.getSubKey();
        // Port 1883 is the standard unencrypted MQTT port.
        mHost = lessionLiveEntity.getLive().getDmsServerUrl() + ":1883";
        userName = mUser.getNickName();
        mId = mExtraId2Entity.getId();
        // Client id is nickname, user id, the word android and a random text joined by
        // underscores; other handlers read the user id back from such ids.
        mClientId = userName + "_" + mUser.getId() + "_android_" + StrUtils.randomText();
        Log.i(TAG, "intMqtt: tisId:" + mtisId + "--topic:" + mtopic + "--dmsServerUrl:" + mHost + "--nickName:" + userName + "--Id:" + mId);

        Map<String,Object> value=new HashMap<>();
        value.put("msgType","handUp");
        value.put("clientId",mClientId);
        value.put("app","zxlive");
        value.put("stream","STREAM_KEY_PLACEHOLDER");

        try {
            // The nickname is URL-encoded, e.g. a space becomes a plus, before being joined with
            // user id and random text; encode throws only if UTF-8 were unsupported.
            String onLineMsg = URLEncoder.encode(String.valueOf(userName), "UTF-8");
            mSendOffAndLineMsg = onLineMsg + "_" + mUser.getId() + "_" + StrUtils.randomText();
            // 登录Mqtt
            MqttManager.getInstance().initMqtt(mExtraId2Entity, mHost, mClientId, mSendOffAndLineMsg).mqttConnection().setMqttCallbackListener(
                    new MqttManager.MqttCallbackListener() {
                        @Override
                        public void messageArrived(String topic, MqttMessage message) {

                            // Each arrival goes three ways: as message 2 to the fragments through
                            // the shared mMessage, to kickPerson through EventBus, and to
                            // LiveMessageHandler as message 20001.
                            String mqtt_message = message.toString();
                            PPLog.e("messageArrived-topic=" + topic + "--消息=" + message.toString());
                            mMessage.what = 2;
                            mMessage.obj = mqtt_message;
                            mChatFragment.setData(mMessage);
                            mUserFragment.setData(mMessage);
                            mpptFragment.setData(mMessage);
                            //踢人
                            EventBus.getDefault().post(mqtt_message,"kick");
                            Message handlerMessage = new Message();
                            handlerMessage.what = 20001;
                            handlerMessage.obj = mqtt_message;
                            // A fresh Message is used here because the shared mMessage was just
                            // given to the fragments.
                            mHandler.sendMessage(handlerMessage);
                        }

                        @Override
                        public void connectionFail(MqttException e) {
                            ToastUtil.makeShortToast(StudentLiveActivity.this, getResources().getString(R.string.network_connection_lost));
                        }

                        @Override
                        public void connectionLost(Throwable cause) {
                        }

                        @Override
                        public void deliveryComplete(IMqttDeliveryToken token) {
                        }

                        @Override
                        public void sendMsg() {
                        }
                    });

            // Announces this client online; onDestroy sends the matching off call.
            mPresenter.userOnOffLine(mUser.getVueToken(), mClientId, mtopic, "on");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Receives every MQTT message through EventBus on the main thread; acts only when the JSON
     * state is 4 and the clientId carries this user's id.
     */
    @Subscriber(tag = "kick", mode = ThreadMode.MAIN)
    private void kickPerson(String message) {
        PPLog.e("这是踢人消息====" + message);
        try {
            JSONObject jsonObject = new JSONObject(message);
            int state = jsonObject.optInt("state");
            String clientId = jsonObject.optString("clientId");
            // Keeps the text between the first and last underscore, e.g. a_42_b gives 42, which is
            // then compared with this user's id.
            clientId = clientId.substring(clientId.indexOf("_") + 1, clientId.lastIndexOf("_"));
            String uId = mUser.getId() + "";
            PPLog.e(uId + "------" + clientId);
            // 状态 4 表示被踢出
            if (4 == state && uId.equals(clientId)) {

                // A kicked speaker first stops pushing and publishes offMic.
                if (isSelfSpeaking) {
                    sendShutdownWheat(true, true);
                }
                Log.d(TAG, "这是踢人消息: ");

                // The dialog cannot be cancelled, so its button is the only way out and it
                // finishes the activity.
                new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("由于你的不规范行为，现在已被管理员移出").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        StudentLiveActivity.this.finish();
                    }
                }).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * Creates the player and wires its callbacks; must run after mLessonDetailEntity is set, and
     * for playback after recordTimeListener and makePlayLive are prepared.
     */
    private void initLiveVideo() {
        mYueShiPlayer = new YueShiPlayer(StudentLiveActivity.this, false);
        // Live mode for live lessons; the speed control shows only when the lesson's multiple is
        // 0.
        mYueShiPlayer.live(!mLessonDetailEntity.isIsPlayback());
        mYueShiPlayer.setVideoSpeedVisibility(mLessonDetailEntity.getMultiple() == 0);
        // Player status callback; each branch keeps watch-time recording and the coin timer in
        // step with the player.
        mYueShiPlayer.onStatusChange(status -> {
            StudentLiveActivity mActivity = StudentLiveActivity.this;
            switch (status) {
                // Status -1 hides the watermark, uploads the watched seconds, pauses the coin
                // timer and shows a load-failure toast.
                case -1:
                    mWaterMark.setVisibility(View.GONE);
                    if (recordTimeListener != null) {
                        recordTimeListener.stopRecordTimeAndUpload(myCurrentPosition / 1000);
                        mIsUpdatePlayingTime = false;
                    }

                    if (coinUtil != null) {
                        coinUtil.pause();
                        mIsStartCoinTimer = false;
                    }
                    ToastUtil.makeLongToast(mActivity, "视频加载失败");
                    break;

                case 0:
                    mWaterMark.setVisibility(View.GONE);
                    break;
                // Status 1 resumes at the saved position, given in seconds: dataBack 95 seeks to
                // 95000 ms. dataBack is then zeroed so later status-1 events do not seek again.
                case 1:
                    mTvVideoTipTop.setVisibility(View.GONE);
                    mYueShiPlayer.setThumbnail(null);

                    isPlay = true;

                    if (mLessonDetailEntity.getDataBack() != 0) {
                        // 跳转到上一次播放进度
                        mYueShiPlayer.seekTo(mLessonDetailEntity.getDataBack() * 1000, false);
                        mLessonDetailEntity.setDataBack(0);
                    }
                    break;
                // Status 2 starts watch-time recording once per run; if the player then reports it
                // is not playing, recording is reset and the coin timer paused.
                case 2:
                    mYueShiPlayer.setThumbnail(null);
                    mTvVideoTipTop.setVisibility(View.GONE);
                    if (recordTimeListener != null && !mIsUpdatePlayingTime) {
                        mIsUpdatePlayingTime = true;
                        recordTimeListener.startRecordTime();
                    }
                    if (!mYueShiPlayer.isPlaying()) {
                        if (recordTimeListener != null) {
                            recordTimeListener.resetListener();
                        }
                        mIsUpdatePlayingTime = false;
                        if (coinUtil != null) {
                            coinUtil.pause();
                            mIsStartCoinTimer = false;
                        }
                    }

                    // The coin to collect is shown only if a coin id exists, neither coin view is
                    // already visible, and the coin is clickable, meaning no collect request is in
                    // flight.
                    if (mCoinEntity.getGoldCoinId() != -1) {
                        // When a coin id is waiting and neither coin view shows, CoinUtil shows
                        // the coin, but only while it is clickable, that is, no collect request is
                        // pending.
                        if (mIvCoin.getVisibility() != View.VISIBLE && mIvCoinJump.getVisibility() != View.VISIBLE)
                            if (mIvCoin.isClickable() && coinUtil != null) {
                                coinUtil.loadCoin();

                            }
                    }

                    // Counts one play per activity visit: needs a non-zero duration or a live
                    // status string of 1, and isUpdatePlayCount blocks repeats.
                    if (videoDuration != 0 || (lessionLiveEntity != null && lessionLiveEntity.getLive().getStatus().equals("1"))) {
                        if (isUpdatePlayCount) {
                            break;
                        }
                        isUpdatePlayCount = true;
                        mPresenter.updatePlayCount(mUser.getVueToken(), new Date().getTime(), mUser.getId() + "", mLessonDetailEntity.getCourseId() + "", mLessonId + "", videoDuration + "");
                    }
                    break;
                case 3:
                    mTvVideoTipTop.setVisibility(View.VISIBLE);
                    mYueShiPlayer.setThumbnail(null);
                    if (recordTimeListener != null) {
                        recordTimeListener.stopRecordTimeAndUpload(myCurrentPosition / 1000);
                        mIsUpdatePlayingTime = false;
                    }
                    if (coinUtil != null) {
                        coinUtil.pause();
                        mIsStartCoinTimer = false;
                    }

                    break;
                // Status 4 advances to the next playback item and plays it automatically unless
                // the coin is on screen; past the last item the index wraps to 0, e.g. with 3
                // items, index 2 becomes 3, which is not below 3, so it resets to 0.
                case 4:
                    mTvVideoTipTop.setVisibility(View.VISIBLE);
                    mWaterMark.setVisibility(View.GONE);

                    currentVideoPlayPosition++;

                    if (mLessonDetailEntity.getPlayBackUrlList() != null && currentVideoPlayPosition < mLessonDetailEntity.getPlayBackUrlList().size()) {
                        mBtnReplay.setImageResource(R.drawable.ic_next);
                        if (mIvCoin.getVisibility() != View.VISIBLE) {
                            videoPlayListener.playingVideoPosition(currentVideoPlayPosition);
                            makePlayLive = mLessonDetailEntity.getPlayBackUrlList().get(currentVideoPlayPosition).getVideoUrl();
                            mYueShiPlayer.live(false).playBack(true).play(makePlayLive);
                        }
                    } else {
                        mBtnReplay.setImageResource(R.drawable.ic_play_circle_outline_white_36dp);
                        currentVideoPlayPosition = 0;
                    }

                    // The finished item's watched seconds are uploaded before a recorder for the
                    // item now at currentVideoPlayPosition is created.
                    if (recordTimeListener != null) {
                        recordTimeListener.stopRecordTimeAndUpload(myCurrentPosition / 1000);
                        mIsUpdatePlayingTime = false;
                    }
                    if (mLessonDetailEntity.isIsPlayback()) {
                        RecordVideoTimeEntity recordVideoTimeEntity = new RecordVideoTimeEntity(mUser.getVueToken(), mLessonDetailEntity.getCourseId() + "",
                                mLessonId + "", mUser.getId() + "", "", "", mLessonDetailEntity.getPlayBackUrlList().get(currentVideoPlayPosition).getId());
                        RecordTimeService recordTimeService = new RecordTimeService();
                        recordTimeService.initService(StudentLiveActivity.this, recordVideoTimeEntity);
                        recordTimeListener = recordTimeService.getRecordTimeListener();
                    }
                    if (coinUtil != null) {
                        coinUtil.pause();
                        mIsStartCoinTimer = false;
                    }
                    break;
            }
        });
        // Play button: clears the cover thumbnail, then for playback chooses by player status, and
        // for live lessons replays the live URL.
        mYueShiPlayer.setOnPlayClickListener(new YueShiPlayer.OnPlayClickListener() {
            @Override
            public void onClick() {
                if (mYueShiPlayer.getThumbnail(R.id.app_video_thumbnail) != null)
                    mYueShiPlayer.setThumbnail(null);
                if (mLessonDetailEntity.isIsPlayback()) {
                    if (mLessonDetailEntity.getPlayBackUrlList() != null && mLessonDetailEntity.getPlayBackUrlList().size() != 0)
                        if (mYueShiPlayer.getStatus() == 2) {
                            if (recordTimeListener != null) {
                                recordTimeListener.stopRecordTimeAndUpload(myCurrentPosition / 1000);
                                mIsUpdatePlayingTime = false;
                            }
                        } else if (mYueShiPlayer.getStatus() == 3) {
                            if (recordTimeListener != null) {
                                recordTimeListener.startRecordTime();
                                mIsUpdatePlayingTime = true;
                            }
                        } else {
                            videoPlayListener.playingVideoPosition(currentVideoPlayPosition);
                            mIsUpdatePlayingTime = false;
                            makePlayLive = mLessonDetailEntity.getPlayBackUrlList().get(currentVideoPlayPosition).getVideoUrl();
                            mYueShiPlayer.live(false).playBack(true).play(makePlayLive);
                        }
                    else ToastUtil.makeLongToast(StudentLiveActivity.this, "该直播没有生成回放视频");
                } else
                    mYueShiPlayer.live(true).play(makePlayLive);
            }
        });
        mYueShiPlayer.setOnFullScreenClickListener(new YueShiPlayer.OnFullScreenClickListener() {
            @Override
            public void onClick() {
                changedScreen();
            }
        });
        // Replay restarts the current playback item, or the live URL for live lessons, and toasts
        // when a playback lesson has no items.
        mYueShiPlayer.setOnReplayClickListener(new YueShiPlayer.OnReplayClickListener() {
            @Override
            public void onClick() {
                if (mLessonDetailEntity.isIsPlayback()) {
                    if (mLessonDetailEntity.getPlayBackUrlList() != null && mLessonDetailEntity.getPlayBackUrlList().size() != 0) {
                        mIsUpdatePlayingTime = false;
                        makePlayLive = mLessonDetailEntity.getPlayBackUrlList().get(currentVideoPlayPosition).getVideoUrl();
                        mYueShiPlayer.live(false).playBack(true).play(makePlayLive);
                        videoPlayListener.playingVideoPosition(currentVideoPlayPosition);
                    } else {
                        ToastUtil.makeLongToast(StudentLiveActivity.this, "该直播没有生成回放视频");
                    }

                } else
                    mYueShiPlayer.live(true).play(makePlayLive);

            }
        });

        // Progress ticks save the position and keep the coin timer running only while the player
        // plays and the coin is not shown; mIsStartCoinTimer prevents calling start on every tick.
        mYueShiPlayer.setYueShiVideoProgressListener(new YueShiPlayer.YueShiVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secondProgress, int currentPosition, int duration) {
                myCurrentPosition = currentPosition;
            /* 刷新金币倒计时 */
                if (coinUtil != null) {
                    if (!mIsStartCoinTimer && mIvCoin.getVisibility() != View.VISIBLE) {
                        mIsStartCoinTimer = true;
                        coinUtil.start();
                    }
                    if (!mYueShiPlayer.isPlaying()) {
                        coinUtil.pause();
                        mIsStartCoinTimer = false;
                    }
                }

            }
        });
        // Player back button leaves fullscreen first and only finishes the activity from portrait.
        mYueShiPlayer.setOnBackButtonClickListener(new YueShiPlayer.OnBackButtonClickListener() {
            @Override
            public void onClick() {
                if (isScreen) {
                    changedScreen();
                } else {
                    killMyself();
                }
            }
        });

        // Builds a cover thumbnail with id app_video_thumbnail, the id the play listener looks up
        // before removing it.
        String title = mLessonDetailEntity.getLessionName();
        mYueShiPlayer.setTitle(title);
        String imgUrl = mLessonDetailEntity.getCover();
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setId(R.id.app_video_thumbnail);
        Glide.with(this).load(imgUrl).into(imageView);
        mYueShiPlayer.setThumbnail(imageView);
        if (mLessonDetailEntity.isIsPlayback()) {

        } else {
            resolveNormalVideoUI();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        try {
            Preconditions.checkNotNull(intent);
            ArmsUtils.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Called when someone takes the mic: isSelf starts pushing this camera, otherwise the other
     * participant's stream plays; isNeedSendMessage only decides whether the view is made visible
     * first.
     */
    @Override
    public void sendTopWheat(boolean isNeedSendMessage, boolean isSelf) {
        if (isSelf) {
            isSelfSpeaking = true;
            if (isNeedSendMessage) {
                mCameraView.setVisibility(View.VISIBLE);
                mCameraView.startStreaming(pushLive);
            } else {
                mCameraView.startStreaming(pushLive);
            }
        } else {
            isSelfSpeaking = false;
            if (isNeedSendMessage) {
                mStuMSequenceVideo.setVisibility(View.VISIBLE);
                startStuMSequenceVideo();

            } else {
                startStuMSequenceVideo();
            }
        }
    }

    @Override
    public void handUpWheat() {

    }

    /**
     * Ends a mic session; for self, the camera is hidden, offMic JSON with this client id is
     * published to the topic plus _C when isNeedSendMessage, then streaming stops. For others, the
     * participant video is hidden and paused.
     */
    @Override
    public void sendShutdownWheat(boolean isNeedSendMessage, boolean isSelf) {
        if (isSelf) {
            mCameraView.setVisibility(View.GONE);
            /**
             * 如果是正在说话的人点击的下麦回复
             * 发送取消回复的消息
             */
            if (isNeedSendMessage) {
                Map<String, Object> value = new HashMap<>();
                value.put("msgType", "offMic");
                value.put("clientId", mClientId);
                String toJson = mGson.toJson(value);
                MqttManager.getInstance().publish(mtopic + "_C", toJson);
                isSelfSpeaking = false;
            }
            mCameraView.stopStreaming();
        } else {
            mStuMSequenceVideo.setVisibility(View.GONE);
            mStuMSequenceVideo.onVideoPause();
        }
    }

    private void screenProjection() {

    }

    /**
     * Forwards NodePlayer events to the handler with the event code as what; LiveMessageHandler
     * acts only on code 20001.
     */
    @Override
    public void onEventCallback(NodePlayer nodePlayer, int i, String s) {
        Message message = new Message();
        message.what = i;
        message.obj = s;
        mHandler.sendMessage(message);
    }

    /**
     * 改变屏幕横竖屏
     */
    private void changedScreen() {
        // Toggling isScreen first means every branch below reads the new mode.
        isScreen = !isScreen;
        setVideoUiByScreen(isScreen);
        if (isScreen) {
            mTopBar.setVisibility(View.GONE);

            //如果正在直播，横屏显示时要修改camera的显示角度
            if (mCameraView.isStreaming()) {
                // While pushing, the camera preview is turned to 270 degrees in landscape and back
                // to 0 in portrait.
                if (RESVideoClient.getCamera() != null)
                    RESVideoClient.getCamera().setDisplayOrientation(270);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            rootBottom.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams sequenceVideoParams = mStuMSequenceVideo.getLayoutParams();
            // Sizes come from the display before the orientation request below, e.g. a 1080x1920
            // portrait display gives width 1920/6 = 320 and height 1080/1.8 = 600.
            sequenceVideoParams.width = getWindowManager().getDefaultDisplay().getHeight() / 6;
            sequenceVideoParams.height = (int) (getWindowManager().getDefaultDisplay().getWidth() / 1.8);


            ViewGroup.LayoutParams cameraViewParams = mCameraView.getLayoutParams();
            cameraViewParams.width = getWindowManager().getDefaultDisplay().getHeight() / 6;
            cameraViewParams.height = (int) (getWindowManager().getDefaultDisplay().getWidth() / 1.8);
            lyoBottom.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            mTopBar.setVisibility(View.VISIBLE);
            // 竖屏，直播时修改预览角度
            if (mCameraView.isStreaming()) {
                if (RESVideoClient.getCamera() != null)
                    RESVideoClient.getCamera().setDisplayOrientation(0);
            }

            // Portrait puts the player area back to 200 dp high and the small videos to 80 by 110
            // dp.
            ViewGroup.LayoutParams layoutParams = rootBottom.getLayoutParams();
            layoutParams.height = QMUIDisplayHelper.dpToPx(200);

            ViewGroup.LayoutParams sequenceVideoParams = mStuMSequenceVideo.getLayoutParams();
            sequenceVideoParams.width = QMUIDisplayHelper.dpToPx(80);
            sequenceVideoParams.height = QMUIDisplayHelper.dpToPx(110);

            ViewGroup.LayoutParams cameraViewParams = mCameraView.getLayoutParams();
            cameraViewParams.width = QMUIDisplayHelper.dpToPx(80);
            cameraViewParams.height = QMUIDisplayHelper.dpToPx(110);
            lyoBottom.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // Clears the fullscreen flag set when entering landscape so the status bar returns.
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Order matters: the player may consume back first, then fullscreen is left, then a
        // speaking student must confirm; only otherwise does the activity close.
        if (mYueShiPlayer != null && mYueShiPlayer.onBackPressed()) {
            return;
        }
        if (isScreen) {
            changedScreen();
            return;
        }
        if (isSelfSpeaking) exitLive();
        else super.onBackPressed();
    }

    /**
     * Confirming ends the mic session with an offMic message before finishing; cancelling only
     * closes the dialog.
     */
    public void exitLive() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("退出直播")
                .setMessage("退出将会断开连麦，是否继续退出？")
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        sendShutdownWheat(true, true);
                        dialog.dismiss();
                        StudentLiveActivity.this.finish();
                    }
                })
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    protected void onPause() {
        /*回放播放暂停*/
        if (mYueShiPlayer != null) {
            // Records whether the video was playing so onResume restarts it only in that case; the
            // player is paused and seconds uploaded only when a recorder exists.
            isPlaying = mYueShiPlayer.isPlaying();
            if (recordTimeListener != null) {
                mYueShiPlayer.onPause();
                recordTimeListener.stopRecordTimeAndUpload(myCurrentPosition / 1000);
                mIsUpdatePlayingTime = false;
            }
            if (coinUtil != null) {
                coinUtil.pause();
                mIsStartCoinTimer = false;
            }
        }
        // Participant video and camera push are stopped while hidden and restarted in onResume.
        if (mStuMSequenceVideo.getVisibility() == View.VISIBLE) {
            mStuMSequenceVideo.onVideoPause();
        }
        if (mCameraView.getVisibility() == View.VISIBLE) {
            mCameraView.stopStreaming();
        }
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        // Off-line is reported only for a live lesson whose playback list is present and empty.
        if (mLessonDetailEntity != null && !mLessonDetailEntity.isIsPlayback() && mLessonDetailEntity.getPlayBackUrlList() != null && mLessonDetailEntity.getPlayBackUrlList().size() == 0) {
            mPresenter.userOnOffLine(mUser.getVueToken(), mClientId, mtopic, "off");
        }

        if (mYueShiPlayer != null) {
            mYueShiPlayer.onDestroy();
        }
        // clear runs only for live lessons whose loading view is gone, which initVp sets after
        // creating mPagerAdapter, so the adapter exists.
        if (mLessonDetailEntity != null && !mLessonDetailEntity.isIsPlayback())
            if (loadingView.getVisibility() == View.GONE) {
                clear();
            }
        if (coinUtil != null) {
            coinUtil.pause();
            mIsStartCoinTimer = false;
            coinUtil = null;
        }
        // 卸载MQTT
        MqttManager.getInstance().onDestroy();
        MqttManager.getInstance().setMqttCallbackListener(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Restarts the player only if it was playing at pause time and a recorder exists.
        if (mYueShiPlayer != null && recordTimeListener != null) {
            if (isPlaying) mYueShiPlayer.onResume();
        }
        if (mStuMSequenceVideo.getVisibility() == View.VISIBLE) {
            mStuMSequenceVideo.onVideoResume();
        }
        if (mCameraView.getVisibility() == View.VISIBLE) {
            mCameraView.startStreaming(pushLive);
        }
        super.onResume();
        isPause = false;
    }


    private void resolveNormalVideoUI() {
    }

    /**
     * Detaches tabs and pager, releases the camera and participant player, and drops pending
     * handler messages so none runs after destroy.
     */
    public void clear() {
        tabs.reset();
        tabs.setupWithViewPager(null);
        tabs.reset();
        vp.setAdapter(null);
        mPagerAdapter.clear();

        mCameraView.destroy();
        mStuMSequenceVideo.release();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showNetWork() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showFailure(String error) {

    }

    /**
     * Stores the lesson detail, fills header views, then branches: live lessons request live info
     * and continue in loadLessionLiveData, playback lessons prepare the current item and build
     * player and pages here.
     */
    @Override
    public void loadLessionDetailData(LessonDetailEntity mLessonDetailEntity) {
        this.mLessonDetailEntity = mLessonDetailEntity;
        if (!StringUtils.isEmpty(this.mLessonDetailEntity.getLecturerPortrait())) {
            ivLecturerAvatar.setVisibility(View.VISIBLE);
            Glide.with(this).load(this.mLessonDetailEntity.getLecturerPortrait()).apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).error(R.mipmap.ic_avatar).circleCrop()).into(ivLecturerAvatar);
            ivLecturerAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityIntentUtils.toArticleActivity(StudentLiveActivity.this, ActivityIntentUtils.getPageUrl(Api.APP_DOMAIN + "mobile3/#/home/teacherDetail" + StudentLiveActivity.this.mLessonDetailEntity.getTeacherId()), false);
                }
            });
        } else {
            ivLecturerAvatar.setVisibility(View.GONE);
        }
        // approve 0 hides both certification badges; any other value shows them.
        if (mLessonDetailEntity.getApprove() == 0) {
            mIvAuthentication.setVisibility(View.GONE);
            ivAuthenticationFullscreen.setVisibility(View.GONE);
        } else {
            mIvAuthentication.setVisibility(View.VISIBLE);
            ivAuthenticationFullscreen.setVisibility(View.VISIBLE);
        }

        videoDuration = mLessonDetailEntity.getDuration();
        if (!mLessonDetailEntity.isIsPlayback()) {
            mPresenter.getLiveInfo(mUser.getVueToken(), mLessonId + "", mUser.getId() + "", mLessonDetailEntity.getExtraId2().getTopic());
        } else {
            if (mLessonDetailEntity.getPlayBackUrlList() != null && mLessonDetailEntity.getPlayBackUrlList().size() > 0) {
                // Starts on the item whose id matches the saved playBackId; with no match the
                // index stays at its earlier value, 0 at first.
                for (int i = 0; i < mLessonDetailEntity.getPlayBackUrlList().size(); i++) {
                    if (mLessonDetailEntity.getPlayBackId().equals(mLessonDetailEntity.getPlayBackUrlList().get(i).getId())) {
                        this.currentVideoPlayPosition = i;
                        break;
                    }
                }
                // Each playback item gets its own recorder, keyed by the item id.
                RecordVideoTimeEntity recordVideoTimeEntity = new RecordVideoTimeEntity(mUser.getVueToken(), mLessonDetailEntity.getCourseId() + "",
                        mLessonId + "", mUser.getId() + "", "", "", mLessonDetailEntity.getPlayBackUrlList().get(currentVideoPlayPosition).getId());
                RecordTimeService recordService = new RecordTimeService();
                recordService.initService(StudentLiveActivity.this, recordVideoTimeEntity);
                recordTimeListener = recordService.getRecordTimeListener();
                makePlayLive = mLessonDetailEntity.getPlayBackUrlList().get(currentVideoPlayPosition).getVideoUrl();
            }
            initLiveVideo();
            initVp();
        }
        mTopBar.getToolBar().getLeftIconIV().setImageDrawable(getDrawable(R.mipmap.ic_back));
        mTopBar.getToolBar().getLeftTextView().setSingleLine();
        mTopBar.getToolBar().getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        mTopBar.getToolBar().setLeftString(mLessonDetailEntity.getLessionName()).setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
            @Override
            public void onClickListener() {
                onBackPressed();
            }
        });
        // Back icon and title text both route through onBackPressed, so fullscreen and mic rules
        // apply.
        mTopBar.getToolBar().getLeftIconIV().setOnClickListener(view -> {
            onBackPressed();
        });
        tvTitleName.setText(mLessonDetailEntity.getLessionName());
        tvStartTime.setText(mLessonDetailEntity.getCreateTime());
        // mExtraId2Entity is read by loadLessionLiveData, initPushVideo and initMqtt, so it must
        // be set before those run.
        mExtraId2Entity = mLessonDetailEntity.getExtraId2();
        mWeakActivty = new WeakReference<StudentLiveActivity>(this);
    }

    /**
     * Stores live info, builds the live play URL, then starts the live screen at once or only
     * after a correct password.
     */
    @Override
    public void loadLessionLiveData(LessonLiveEntity lessionLiveEntity) {
        /** 设置播放地址，需要密码时弹出密码框 */
        this.lessionLiveEntity = lessionLiveEntity;
        if (lessionLiveEntity != null && lessionLiveEntity.getLiveUrl() != null) {
            makePlayLive = "rtmp://" + this.lessionLiveEntity.getLive().getLiveRtmpUrl() + "/" + this.lessionLiveEntity.getLive().getThApp() + "/" + mExtraId2Entity.getTopic();
        }
        // A password is asked only when the lesson is live and the live info asks for one.
        if (mLessonDetailEntity.isIsLive() && this.lessionLiveEntity.isIsPwd()) {
            editBuilder = new QMUIDialog.EditTextDialogBuilder(StudentLiveActivity.this);
            editBuilder.setTitle(getString(R.string.text72))
                    .setPlaceholder("请输入密码")
                    .setCancelable(false)
                    .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            String s = editBuilder.getEditText().getText().toString();
                            // The typed text is checked by the presenter; the answer arrives in
                            // loadLivePwdData and the dialog stays open until then.
                            mPresenter.checkLiveLessisonPwd(mUser.getVueToken(), mLessonId + "", s, 1 + "");
                        }
                    });
            checkPwdDialog = editBuilder.create();
            checkPwdDialog.setCancelable(false);
            checkPwdDialog.setCanceledOnTouchOutside(false);
            // Back key on the first press: while the soft input state is visible it is only
            // swallowed; otherwise the dialog closes and onBackPressed runs, which finishes the
            // activity because no player exists yet and no mic is held.
            checkPwdDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        // 软键盘显示时只拦截返回键，否则关闭对话框并返回
                        if (getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) {
                            return true;
                        } else {
                            checkPwdDialog.dismiss();
                            onBackPressed();
                        }
                        return true;
                    }
                    return false;
                }
            });
            checkPwdDialog.show();
        } else {
            startLive();
        }
    }

    /**
     * Order matters: the player first, then pages (which create mMessage and fragments), then the
     * push stream, then MQTT, whose callbacks use all of them.
     */
    private void startLive() {
        initLiveVideo();
        initVp();
        initPushVideo();
        initMqtt();
    }

    @Override
    public void loadLivePwdData(CheckLivePwdEntity checkLivePwdEntity) {
        // Correct password starts the live screen; a wrong one keeps the dialog open with a toast.
        if (checkLivePwdEntity.isPass()) {
            checkPwdDialog.dismiss();
            startLive();
        } else {
            ToastUtil.makeLongToast(this, "密码错误，请重试");
        }
    }

    @Override
    public void loadLessionPptData(PptInfoEntity pptInfoEntity) {
        this.pptInfoEntity = pptInfoEntity;
    }

    @Override
    public void updatePlayCountSuccess(int isSuc) {

    }

    /**
     * Storing the new coin's id lets the next status-2 callback show it.
     */
    @Override
    public void onGenerateCoinSuc(CoinEntity coinEntity) {
        mCoinEntity = coinEntity;
    }

    /**
     * On generation failure the timer is re-armed with the full interval so another attempt
     * follows.
     */
    @Override
    public void onGenerateCoinFail() {
        if (coinUtil != null) {
            coinUtil.setMaxCount(mCoinIntervalNum);
        }
        mIsStartCoinTimer = false;
    }

    /**
     * After collection, the id returns to -1, the coin is hidden, the timer is re-armed with the
     * full interval (or created if it did not exist), recording stops with an upload, and the coin
     * becomes clickable again.
     */
    @Override
    public synchronized void onGetCoinSuc() {
        mCoinEntity.setGoldCoinId(-1);
        mIvCoin.setVisibility(View.GONE);
        if (coinUtil == null) {
            setCoinTimer(mCoinIntervalNum);
        } else {
            coinUtil.setMaxCount(mCoinIntervalNum);
        }
        mIsStartCoinTimer = false;
        if (recordTimeListener != null) {
            recordTimeListener.stopRecordTimeAndUpload(myCurrentPosition / 1000);
            recordTimeListener.stopRecordTime();
            mIsUpdatePlayingTime = false;
        }


        Toast toast = Toast.makeText(this, "已成功领取1积分", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        mIvCoin.setClickable(true);
    }

    @Override
    public void onGetCoinFail(String error) {
        Toast toast = Toast.makeText(this, error, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        mIvCoin.setClickable(true);
    }

    /**
     * Sets the timer from the query: e.g. interval 300 and study time 120 leave 180; study time
     * 400 leaves the full 300. A study time already past the interval generates a coin at once.
     */
    @Override
    public void onQueryCoinSuc(CoinEntity coinEntity) {
        if (coinEntity.getCreateTime() != 0) {
            mCoinIntervalNum = (int) coinEntity.getCreateTime();
            mCoinTimerLeftTime = (int) (mCoinIntervalNum - coinEntity.getStudyTime() > 0 ? mCoinIntervalNum - coinEntity.getStudyTime() : mCoinIntervalNum);
        }
        if (coinUtil == null) {
            // The timer is created only once; setCoinTimer creates nothing when the left time is 0
            // or less.
            setCoinTimer(mCoinTimerLeftTime);
        }
        if (coinEntity.isHaveGoldCoin()) {
            mCoinEntity.setGoldCoinId(coinEntity.getGoldCoinId());
        } else {
            if (coinEntity.getStudyTime() > coinEntity.getCreateTime()) {
                mPresenter.generateGoldCoin(mUser.getVueToken(), mUser.getId() + "", mLessonId + "");
            } else {
                mIsStartCoinTimer = false;
            }
        }
    }

    /**
     * Result "on" means the zan is now set; the icons are updated and both buttons re-enabled, as
     * zan disabled them.
     */
    @Override
    public void onZanVideoSuc(String isZan) {
        ToastUtil.makeShortToast(StudentLiveActivity.this, "on".equals(isZan) ? getString(R.string.favor_success) : getString(R.string.un_favor_success));
        if (mLessonDetailEntity != null) {
            mLessonDetailEntity.setZan("on".equals(isZan));
            setZanUI();
        }
        mCibZan.setClickable(true);
        cibZanFullscreen.setClickable(true);
    }

    @Override
    public void onZanVideoFail(String isZan, String error) {
        ToastUtil.makeLongToast(this, error);
        mCibZan.setClickable(true);
        cibZanFullscreen.setClickable(true);
    }

    /**
     * Mirrors onZanVideoSuc for collection: "on" means collected.
     */
    @Override
    public void collectVideoSuc(String isCollect) {
        ToastUtil.makeShortToast(StudentLiveActivity.this, "on".equals(isCollect) ? getString(R.string.collect_success) : getString(R.string.un_collect_success));
        if (mLessonDetailEntity != null) {
            mLessonDetailEntity.setCollection("on".equals(isCollect));
            setCollectionUI();
        }
        mCibCollect.setClickable(true);
        cibCollectFullscreen.setClickable(true);
    }

    @Override
    public void collectVideoFail(String isCollect, String error) {
        ToastUtil.makeLongToast(this, error);
        mCibCollect.setClickable(true);
        cibCollectFullscreen.setClickable(true);
    }

    /**
     * The normal and fullscreen buttons share one case per action, so both trigger the same
     * request.
     */
    @OnClick({R.id.cib_zan, R.id.cib_zan_fullscreen, R.id.cib_collect, R.id.cib_collect_fullscreen, R.id.iv_share, R.id.iv_share_fullscreen, R.id.iv_screen_projection, R.id.cl_chat_launcher})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_chat_launcher:
                if (mExpressionInputDialog == null) {
                    mExpressionInputDialog = new ExpressionInputDialog(this);
                }
                mExpressionInputDialog.showAtLocation();
                // The send listener is set on each show; it passes the text to sendChatMsg.
                mExpressionInputDialog.setOnSendClickListener(s -> sendChatMsg(s));
                break;
            case R.id.cib_zan_fullscreen: //点赞
            case R.id.cib_zan: //点赞
                zan();
                break;
            case R.id.cib_collect_fullscreen://收藏
            case R.id.cib_collect: //收藏
                collect();
                break;
            case R.id.iv_share_fullscreen://分享
            case R.id.iv_share: //分享
                share();
                break;
            case R.id.iv_screen_projection://投屏
                screenProjection();
                break;
        }
    }

    @Override
    public void clearEdit() {
        // Empties the input, re-enables send and hides the expression panel, if the input dialog
        // was ever created.
        if (mExpressionInputDialog != null) {
            mExpressionInputDialog.getvEditTextContent().setText("");
            mExpressionInputDialog.getvSendBtn().setEnabled(true);
            mExpressionInputDialog.setPanelLayoutVisibility(false);
        }
    }

    /**
     * Hands non-empty text to the chat fragment through mMessage, tagged for playback or live;
     * empty text only toasts. The keyboard is hidden in both cases.
     */
    private void sendChatMsg(String s) {
        if (!StringUtils.isEmpty(s)) {
            if (mLessonDetailEntity.isIsPlayback()) {
                mMessage.what = CommonConstant.STUDENT_LIVE_BACK;
            } else {
                mMessage.what = CommonConstant.STUDENT_LIVE;
            }
            mMessage.obj = s;
            mChatFragment.setData(mMessage);
        } else {
            ToastUtil.makeShortToast(this, getString(R.string.content_counld_not_be_empty));
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs mExpressionInputDialog, which exists here because only its send listener calls
        // this method.
        imm.showSoftInput(mExpressionInputDialog.getvEditTextContent(), InputMethodManager.SHOW_FORCED);
        //隐藏输入法键盘
        imm.hideSoftInputFromWindow(mExpressionInputDialog.getvEditTextContent().getWindowToken(), 0);
    }

    /**
     * Handles MQTT and player messages on the main thread; the user id is read through a weak
     * reference to the activity.
     */
    public class LiveMessageHandler extends Handler {
        private final WeakReference<StudentLiveActivity> mContext;

        LiveMessageHandler(StudentLiveActivity activity) {
            mContext = new WeakReference<StudentLiveActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            corl:
            switch (msg.what) {
                case 20001:
                    String json = (String) msg.obj;
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(json);
                        // Presence message: state 3 or 4 aimed at this user's id finishes the
                        // activity with a toast; otherwise the total updates the viewer count.
                        if (jsonObject.has("cmd") && "present".equals(jsonObject.getString("cmd"))) {
                            String eid = "";
                            if (jsonObject.has("eid")) {
                                eid = jsonObject.getString("eid");
                            }
                            String state = jsonObject.getString("state");
                            if ("3".equals(state) && eid.equals(mUser.getId() + "")) {
                                ToastUtil.makeLongToast(StudentLiveActivity.this, "您已在其他地方进入直播");
                                finish();
                                // The labelled break leaves the switch at once, so no further
                                // fields of the message are read.
                                break corl;
                            } else if ("4".equals(state) && eid.equals(mUser.getId() + "")) {
                                ToastUtil.makeLongToast(StudentLiveActivity.this, "您已经被暂时移出直播");
                                finish();
                                break corl;
                            }
                            String total = jsonObject.getString("total");
                            // The viewer count shows only for live lessons once the player exists,
                            // and is hidden when the total is empty.
                            if (mYueShiPlayer != null && !mLessonDetailEntity.isIsPlayback()) {
                                if (total != null && total.length() > 0) {
                                    mTvPresent.setVisibility(View.VISIBLE);
                                    mTvPresent.setText(total + "在观看");
                                } else {
                                    mTvPresent.setVisibility(View.GONE);
                                }
                            } else {
                                mTvPresent.setVisibility(View.GONE);
                            }
                        }
                        // getString throws when clientId or msgType is missing; the JSONException
                        // catch then skips the rest, including handlerAnswer.
                        String clientId = jsonObject.getString("clientId");
                        String msgType = jsonObject.getString("msgType");
                        // Cuts the user id between the first and last underscore, e.g. a_42_b
                        // gives 42; an id with no underscore throws, which the generic catch logs.
                        clientId = clientId.substring(clientId.indexOf("_") + 1, clientId.lastIndexOf("_"));
                        String uId = mContext.get().mUser.getId() + "";
                        if ("handUp".equals(msgType)) {
                            uId.equals(clientId);
                        } else if ("offMic".equals(msgType)) {
                           // Any offMic message clears isSelfSpeaking, whichever client sent it.
                           isSelfSpeaking = false;
                        }
                        handlerAnswer(jsonObject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        Log.e("exception", e.getMessage());
                    }
                    break;
            }
        }
    }

    /**
     * startAnswer splits the comma-separated answers into options, e.g. A,B,C gives three choices;
     * stopAnswer closes the open quiz dialog if shown.
     */
    public void handlerAnswer(JSONObject jsonObject) throws JSONException {
        String msgType = jsonObject.getString("msgType");
        if ("startAnswer".equals(msgType)) {
            //开始答题
            String answer = jsonObject.getString("answers");
            sendAnswer(answer.split(","));
        } else if ("stopAnswer".equals(msgType)) {
            //结束答题
            if (dlg != null) {
                if (dlg.isShowing()) {
                    dlg.dismiss();
                }
            }
        }
    }
    //开始答题
    private void sendAnswer(final String[] items) {
        // Selections are kept in tap order; unchecking removes the first equal string.
        final List<String> choose = new ArrayList<>();

        dlg = new AlertDialog.Builder(this).setTitle("请做出相应选择：").setMultiChoiceItems(items, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                if (isChecked) {
                    choose.add(items[which]);
                } else {
                    choose.remove(items[which]);
                }
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Choices are joined with a trailing comma, e.g. A then C gives A,C, and published
                // with this client id to the topic plus _C.
                String result = "";
                for (int i = 0; i < choose.size(); i++) {
                    result += choose.get(i) + ",";
                }
                Map<String, Object> value = new HashMap<>();
                value.put("msgType", "receiveAnswer");
                value.put("answers", result);
                value.put("clientId", mClientId);
                receiveAnswerMessage = mGson.toJson(value);
                MqttManager.getInstance().publish(mtopic + "_C", receiveAnswerMessage);
                dlg.dismiss();
            }
        }).create();
        dlg.show();
    }

    /**
     * Reports push connection results from the camera view with a toast for result 0 or 1; other
     * codes are ignored.
     */
    RESConnectionListener resConnectionListener = new RESConnectionListener() {
        @Override
        public void onOpenConnectionResult(int result) {
            switch (result) {
                case 0:
                    Toast.makeText(StudentLiveActivity.this, "连麦成功", Toast.LENGTH_LONG).show();
                    break;
                case 1:
                    Toast.makeText(StudentLiveActivity.this, "连麦失败", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onCloseConnectionResult(int result) {
            switch (result) {
                case 0:
                    Toast.makeText(StudentLiveActivity.this, "连麦结束", Toast.LENGTH_LONG).show();
                    break;
                case 1:
                    Toast.makeText(StudentLiveActivity.this, "关闭连麦失败", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onWriteError(int errno) {
        }
    };

    /**
     * Plays makeStudentLive with back, fullscreen and title hidden and the start button disabled,
     * so the view cannot be controlled from here.
     */
    private void startStuMSequenceVideo() {
        mStuMSequenceVideo.setPlayTag("talk");
        mStuMSequenceVideo.setPlayPosition(2);
        mStuMSequenceVideo.setUp(makeStudentLive, false, "");
        //设置返回键
        mStuMSequenceVideo.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        mStuMSequenceVideo.getFullscreenButton().setVisibility(View.GONE);
        mStuMSequenceVideo.getTitleTextView().setVisibility(View.GONE);
        mStuMSequenceVideo.getStartButton().setEnabled(false);
        mStuMSequenceVideo.startPlayLogic();
    }

    /**
     * Creates the coin timer only for a positive time; each tick pauses it while the player is not
     * playing, and when it runs out a new coin is requested, whose id arrives in onGetCoinSuc's
     * sibling onGenerateCoinSuc.
     */
    private void setCoinTimer(int mCoinTimerLeftTime) {
        if (mCoinTimerLeftTime <= 0) {
            return;
        }
        coinUtil = new CoinUtil(StudentLiveActivity.this);
        coinUtil.setGoldTimerListener(new CoinUtil.GoldTimerListener() {
            @Override
            public void onTick() {
                if (!mYueShiPlayer.isPlaying()) {
                    coinUtil.pause();
                    mIsStartCoinTimer = false;
                }
            }

            @Override
            public void onStop() {
                mPresenter.generateGoldCoin(mUser.getVueToken(), mUser.getId() + "", mLessonId + "");
            }
        });
        coinUtil.setMaxCount(mCoinTimerLeftTime);
        coinUtil.setIvCoin(mIvCoin);
        coinUtil.setIvCoinJump(mIvCoinJump);
    }

    /**
     * 点赞
     */
    private void zan() {
        // Both zan buttons stay unclickable until the request answers; the request asks for off
        // when zan is already set and on otherwise.
        if (NetUtils.isConnected(this)) {
            mCibZan.setClickable(false);
            cibZanFullscreen.setClickable(false);
            if (mLessonDetailEntity != null) {
                mPresenter.zanVideo(mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(1), String.valueOf(mLessonDetailEntity.getLessionId()), mLessonDetailEntity.isZan() ? "off" : "on");
            }
        } else {
            ToastUtil.makeLongToast(this, "请检查网络开关是否开启");
        }

    }

    /**
     * 收藏
     */
    private void collect() {
        // Same as zan for collection: buttons disabled until the answer, off when already
        // collected, on otherwise.
        if (NetUtils.isConnected(this)) {
            mCibCollect.setClickable(false);
            cibCollectFullscreen.setClickable(false);
            if (mLessonDetailEntity != null) {
                mPresenter.collectVideo(mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(1), String.valueOf(mLessonDetailEntity.getLessionId()), mLessonDetailEntity.isCollection() ? "off" : "on");
            }
        } else {
            ToastUtil.makeLongToast(this, "请检查网络开关是否开启");
        }


    }

    /**
     * 分享
     */
    private void share() {
        // Shares the lesson title, brief, cover and share URL to the platform tapped in the bottom
        // sheet.
        if (mLessonDetailEntity == null) return;
        BottomDialog dialog = new BottomDialog();
        dialog.setOnclickListener((v) -> {

            switch (v.getId()) {
                case R.id.linear_wechat:
                    ShareMannger.getInstance().shareHttpUrl(Wechat.NAME, mLessonDetailEntity.getBrief(), mLessonDetailEntity.getLessionName(), mLessonDetailEntity.getCover(), mLessonDetailEntity.getShareUrl()).setPlatformActionListener(mPlatformActionListener);
                    break;
                case R.id.linear_wechat_firents:
                    ShareMannger.getInstance().shareHttpUrl(WechatMoments.NAME, mLessonDetailEntity.getBrief(), mLessonDetailEntity.getLessionName(), mLessonDetailEntity.getCover(), mLessonDetailEntity.getShareUrl()).setPlatformActionListener(mPlatformActionListener);
                    break;
                case R.id.linear_qq:
                    ShareMannger.getInstance().shareHttpUrl(QQ.NAME, mLessonDetailEntity.getBrief(), mLessonDetailEntity.getLessionName(), mLessonDetailEntity.getCover(), mLessonDetailEntity.getShareUrl()).setPlatformActionListener(mPlatformActionListener);
                    break;
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Only logs share results with their action code.
     */
    private final PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            PPLog.e("onComplete" + i);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            PPLog.e("onError" + i);
        }

        @Override
        public void onCancel(Platform platform, int i) {
            PPLog.e("onCancel" + i);
        }
    };

}

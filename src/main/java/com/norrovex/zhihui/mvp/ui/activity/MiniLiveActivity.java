/*
 * Drives a lesson screen that plays a live or recorded stream, shows detail, courseware, user and
 * chat fragments in tabs, and joins an MQTT topic for chat and room-control messages. initData
 * loads the stored user and asks the presenter for the lesson. onMiniLiveInfoLoaded then either
 * puts entry behind a password dialog or goes straight to initOption, which builds the tabs and
 * player in initVp according to the live status string. Status "2" makes a second presenter
 * request, and its result, onLessonDetailLoaded, builds a playback list instead. Incoming MQTT
 * messages go to the chat and user fragments, the "kick" EventBus subscriber, LiveMessageHandler
 * and the barrage view. Player callbacks start and upload watch time through a RecordTimeService
 * listener that is replaced whenever the video changes.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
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
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kd.easybarrage.Barrage;
import com.norrovex.zhihui.BaseApplication;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.service.RecordTimeService;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.DateHelper;
import com.norrovex.zhihui.app.utils.MqttManager;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.ShareMannger;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.app.utils.media.YueShiPlayer;
import com.norrovex.zhihui.di.component.DaggerMiniLiveComponent;
import com.norrovex.zhihui.di.module.MiniLiveModule;
import com.norrovex.zhihui.mvp.contract.MiniLiveContract;
import com.norrovex.zhihui.mvp.interfaces.OnSendMsgListener;
import com.norrovex.zhihui.mvp.interfaces.onSendBulletListener;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.ChatMsgEntity;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.FloatVedioEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.RecordVideoTimeEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.MiniLivePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.ChatFragmentFragment;
import com.norrovex.zhihui.mvp.ui.fragment.InteractiveLiveCourseWareFragment;
import com.norrovex.zhihui.mvp.ui.fragment.InteractiveLiveDetailFragment;
import com.norrovex.zhihui.mvp.ui.fragment.MiniLiveCourseWareFragment;
import com.norrovex.zhihui.mvp.ui.fragment.PlayBackFragment;
import com.norrovex.zhihui.mvp.ui.fragment.UserFragment;
import com.norrovex.zhihui.mvp.ui.widget.BottomDialog;
import com.norrovex.zhihui.mvp.ui.widget.CheckImageBox;
import com.norrovex.zhihui.mvp.ui.widget.MyBarrageView;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.yctech.expressionlib.expression.ExpressionInputDialog;
import com.yctech.expressionlib.util.KeyboardUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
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
 * Implements the MVP view callbacks plus the check-box, send-message and send-bullet listeners, so
 * fragments and widgets report back here. Most state lives in fields that are filled in stages:
 * mLessonLiveEntity after the first load, mFragments and mMessage in initVp, mYueShiPlayer in
 * initVideo, and mClientId and mTopic in initMqtt. Methods that read these fields assume the
 * matching stage has already run.
 */
public class MiniLiveActivity extends BaseActivity<MiniLivePresenter> implements MiniLiveContract.View, CheckImageBox.OnCheckedChangeListener, OnSendMsgListener, onSendBulletListener {


    /**
     * Serializes the chat payload map in sendChatMsg into the JSON string handed to the presenter.
     */
    private final Gson mGson = new Gson();
    /**
     * Kept as a field so the confirm action can read the typed password from its EditText after
     * the dialog is built.
     */
    QMUIDialog.EditTextDialogBuilder editBuilder;
    /**
     * First user row from GreenDao, loaded in initData; its token and id go into every presenter
     * call.
     */
    private User mUser;
    /**
     * Built from the live entity in initLessonDetailEntity and replaced by the server's detail in
     * onLessonDetailLoaded. It feeds the chat and user fragments, MQTT setup, the playback list
     * and the resume seek.
     */
    private LessonDetailEntity mLessonDetailEntity;

    @BindView(R.id.app_video_box)
    RelativeLayout mVideoWrapper;
    @BindView(R.id.rl_lesson_description)
    RelativeLayout mRlLessonDescription;
    @BindView(R.id.tb_main)
    QMUITabSegment mTabs;
    @BindView(R.id.vp_main)
    ViewPager mVp;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout mLlBottomBar;
    @BindView(R.id.cl_chat_launcher)
    ConstraintLayout mClChatLauncher;
    @BindView(R.id.tb)
    TopBar mTopBar;

    @BindView(R.id.iv_screen_projection)
    ImageView mIvScreenProjection;
    @BindView(R.id.cib_zan)
    ImageView mCibZan;
    @BindView(R.id.cib_collect)
    ImageView mCibCollect;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_authentication)
    ImageView mIvAuthentication;
    /**
     * Tab pages in order. initVp creates a fresh list, then initVp or onLessonDetailLoaded appends
     * to it before initTabAndVp hands it to the adapter.
     */
    private List<Fragment> mFragments;
    @Nullable
    @BindView(R.id.cib_zan_fullscreen)
    ImageView cibZanFullscreen;
    @Nullable
    @BindView(R.id.cib_collect_fullscreen)
    ImageView cibCollectFullscreen;
    @Nullable
    @BindView(R.id.ll_video_top_right)
    LinearLayout llVideoTopRight;
    @Nullable
    @BindView(R.id.iv_lecturer_avatar)
    ImageView ivLecturerAvatar;
    @Nullable
    @BindView(R.id.iv_share_fullscreen)
    ImageView ivShareFullscreen;
    @Nullable
    @BindView(R.id.iv_authentication_fullscreen)
    ImageView ivAuthenticationFullscreen;
    @BindView(R.id.app_video_finish)
    ImageView appVideoFinish;
    @BindView(R.id.app_video_title)
    TextView appVideoTitle;
    @BindView(R.id.app_video_replay_icon)
    ImageView mBtnReplay;
    @BindView(R.id.app_video_tip_top)
    TextView mTvVideoTipTop;
    @BindView(R.id.app_video_tip_center)
    TextView mTvVideoTipCenter;
    @BindView(R.id.app_video_tip_bottom)
    TextView mTvVideoTipBottom;
    /**
     * Shows chat text as scrolling barrage items, only while fullscreen with the bullet check box
     * checked.
     */
    @BindView(R.id.barrage_view)
    MyBarrageView barrageView;


    /**
     * URL-encoded nickname, user id and random text joined by underscores; initMqtt passes it to
     * MqttManager.initMqtt.
     */
    private String mSendOffAndLineMsg;
    /**
     * MQTT client id, built in initMqtt as nickname_userId_android_random. It is also the "from"
     * field of sent chat messages and the id in the online/offline presence calls.
     */
    private String mClientId;
    private String mUserName;
    private String mUserPassword;
    private String mHost;
    /**
     * Topic taken from extraId2. The presence calls use it, and it is passed to the float-video
     * service.
     */
    private String mTopic;
    private String userName;
    private int mId;
    private int mTisId;
    /**
     * Tab titles matched by index to mFragments; each branch sets one title for each fragment it
     * adds.
     */
    private String[] titleList;
    private PageAdapter mPagerAdapter;
    /**
     * Created in initData; receives copies of MQTT messages with what 20001 and acts on room
     * commands.
     */
    private LiveMessageHandler mHandler;
    private LessonLiveEntity mLessonLiveEntity;
    /**
     * Stream or playback URL currently played. It stays empty until initLive or a playback
     * selection sets it, and onResume and the play buttons reuse it.
     */
    private String mUrl = "";
    YueShiPlayer mYueShiPlayer;
    /**
     * Milliseconds from now until the lesson's expected start. initOption computes it, and for
     * status "0" it is counted down once a second.
     */
    private long mExpectTime;
    /**
     * Playback duration from the lesson detail. A nonzero value lets the play-count update fire in
     * the player status callback.
     */
    private int mVideoDuration;
    private ChatFragmentFragment mChatFragment;
    private UserFragment mUserFragment;
    /**
     * One Message object shared by both fragments and the MQTT callback. Each user overwrites what
     * and obj before calling setData, so it only ever holds the latest write.
     */
    private Message mMessage;
    @BindView(R.id.tv_lesson_title)
    TextView mTvLessonTitle;
    @BindView(R.id.tv_lesson_expect_time)
    TextView mTvLessonExpectTime;
    private int mLessonId;
    @BindView(R.id.tv_study_user_count)
    TextView mTvStudyUserCount;
    private PlayBackFragment mPlayBackFragment;
    InteractiveLiveDetailFragment mMiniLivePlayBackDetailFragment;
    /**
     * True while in fullscreen landscape; only changedScreen toggles it.
     */
    private boolean isScreen;
    /**
     * Created lazily on the first showPanel call and kept for later openings.
     */
    private ExpressionInputDialog mExpressionInputDialog;
    private LinearLayout llBulletCommentWrapper;
    private CheckBox cbBulletComment;

    /**
     * Share result listener attached to each ShareMannger call; it only logs the platform action
     * code.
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

    /**
     * Builds the Dagger component from the app component and a MiniLiveModule bound to this view,
     * then injects this activity's fields.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMiniLiveComponent
                .builder()
                .appComponent(appComponent)
                .miniLiveModule(new MiniLiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Restarts the stream only if it was playing when onPause ran. A non-null recordTimeListener
     * means initOption or the playback setup has already run, so mUrl and the player are in place.
     */
    @Override
    protected void onResume() {
        if (mYueShiPlayer != null && recordTimeListener != null) {
            if (isPlaying)
                mYueShiPlayer.live(true).play(mUrl);
        }
        super.onResume();
    }

    /**
     * Saves the playing state for onResume, then pauses and uploads the watched seconds; a
     * position of 65400 ms uploads 65. Clearing mIsUpdatePlayingTime lets the next status-2
     * callback start recording again.
     */
    @Override
    protected void onPause() {
        if (mYueShiPlayer != null) {
            isPlaying = mYueShiPlayer.isPlaying();
            if (recordTimeListener != null) {
                mYueShiPlayer.onPause();
                recordTimeListener.stopRecordTimeAndUpload(mVideoCurrentPosition / 1000);
                mIsUpdatePlayingTime = false;
            }
        }
        super.onPause();
    }


    /**
     * Sends an "off" presence only for status "0" or "1", and only when playback was not handed to
     * the float video, which was given the same client id and topic. It then releases the player
     * and the shared MqttManager and drops the callback so the manager no longer holds this
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (mLessonLiveEntity != null && ("0".equals(mLessonLiveEntity.getLive().getStatus()) || "1".equals(mLessonLiveEntity.getLive().getStatus())) && !isShowFloatVideo) {
            mPresenter.userOnOffLine(mUser.getVueToken(), mClientId, mTopic, "off");
        }
        if (mYueShiPlayer != null) {
            mYueShiPlayer.onDestroy();
        }
        MqttManager.getInstance().onDestroy();
        MqttManager.getInstance().setMqttCallbackListener(null);
        super.onDestroy();
    }

    /**
     * Starts loading. It binds the bullet views by hand, creates the handler on the current
     * thread, reads the first stored user and requests the lesson using lessonId from the intent,
     * which is 0 when the extra is absent. The get(0) call needs at least one stored user; an
     * empty table throws IndexOutOfBoundsException.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        cbBulletComment = findViewById(R.id.iv_bullet_comment);
        llBulletCommentWrapper = findViewById(R.id.ll_bullet_comment_wrapper);
        // Barrage starts off; setVideoUiByScreen also unchecks it on every screen change.
        cbBulletComment.setChecked(false);

        barrageView.setLive(true);//设置直播模式
        ScreenShootUtils.isAllowScreenShoot(this);
        mHandler = new LiveMessageHandler();
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);

        mLessonId = getIntent().getIntExtra("lessonId", 0);
        mPresenter.detailOfMiniLive(mUser.getVueToken(), mLessonId + "", mUser.getId() + "");
    }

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
     * Handles the detail requested for status "2", and depends on initVp having already created
     * mFragments and mMessage. With no playback URLs it falls back to a two-tab live-style page.
     * Otherwise it builds a three-tab playback page, picks the entry matching the detail's
     * playback id and starts watch-time recording for that entry.
     */
    @Override
    public void onLessonDetailLoaded(LessonDetailEntity lessonDetailEntity) {
        this.mLessonDetailEntity = lessonDetailEntity;
        // Sets the progressing flag from the live status, the same way initLessonDetailEntity does
        // for the local entity.
        mLessonDetailEntity.setProgressing("1".equals(mLessonLiveEntity.getLive().getStatus()));

        // A null list and an empty list both take the live branch.
        if (mLessonLiveEntity.getPlayBackUrlList() == null || (mLessonLiveEntity.getPlayBackUrlList() != null && mLessonLiveEntity.getPlayBackUrlList().size() == 0)) {
            initLive();//获取直播视频地址
            titleList = new String[]{"详情", "交流"};
            mMiniLivePlayBackDetailFragment = InteractiveLiveDetailFragment.newInstance(mLessonLiveEntity.getContent());
            mFragments.add(mMiniLivePlayBackDetailFragment);
            mMiniLivePlayBackDetailFragment.setSerialCourseData(mLessonDetailEntity.getIntroduction());
            initChatFragment();
            mFragments.add(mChatFragment);
            // initVideo(true) puts the player in live mode. The replay and widget controls are
            // then hidden and the box made unclickable, leaving only the center tip.
            initVideo(true);
            initTabAndVp();

            mTvVideoTipCenter.setVisibility(View.VISIBLE);

            mYueShiPlayer.setWidgetVisibility(R.id.app_video_replay, View.GONE);
            mYueShiPlayer.setWidgetVisibility(R.id.app_video_widget_box, View.GONE);
            mYueShiPlayer.setWidgetClickable(R.id.app_video_box, false);
            return;
        }

        // Copies each playback entry into the detail's own bean type. currentVideoPlayPosition
        // ends at the last index whose id equals the detail's playback id: ids 7, 9, 12 with
        // playback id 9 give 1. With no match it keeps its previous value, which is 0 on first
        // load.
        List<LessonDetailEntity.PlayBackUrlListBean> playbackList = new ArrayList<>();
        for (int i = 0; i < mLessonLiveEntity.getPlayBackUrlList().size(); i++) {
            LessonDetailEntity.PlayBackUrlListBean playBackUrlListBean = new LessonDetailEntity.PlayBackUrlListBean();
            playBackUrlListBean.setId(mLessonLiveEntity.getPlayBackUrlList().get(i).getId());
            playBackUrlListBean.setEndTime(mLessonLiveEntity.getPlayBackUrlList().get(i).getEndTime());
            playBackUrlListBean.setStartTime(mLessonLiveEntity.getPlayBackUrlList().get(i).getStartTime());
            playBackUrlListBean.setVideoUrl(mLessonLiveEntity.getPlayBackUrlList().get(i).getVideoUrl());
            playbackList.add(playBackUrlListBean);
            if (mLessonDetailEntity.getPlayBackId().equals(mLessonLiveEntity.getPlayBackUrlList().get(i).getId())) {
                currentVideoPlayPosition = i;
            }
        }
        mLessonDetailEntity.setPlayBackUrlList(playbackList);
        titleList = new String[]{"章节", "详情", "交流"};
        // Runs when an entry is picked in PlayBackFragment. It clears the resume offset so status
        // 1 does not seek, uploads time for the previous video, starts a new RecordTimeService for
        // the picked entry's id and plays its URL in playback mode.
        mPlayBackFragment = PlayBackFragment.newInstance(mLessonDetailEntity, (playBackBean, position) -> {
            mLessonDetailEntity.setDataBack(0);
            if (recordTimeListener != null) {
                recordTimeListener.stopRecordTimeAndUpload(mVideoCurrentPosition / 1000);
            }
            RecordVideoTimeEntity recordVideoTimeEntity = new RecordVideoTimeEntity(mUser.getVueToken(), mLessonDetailEntity.getCourseId() + "", mLessonId + "", mUser
                    .getId() + "", "", "", mLessonDetailEntity.getPlayBackUrlList().get(position).getId());
            RecordTimeService recordService = new RecordTimeService();
            recordService.initService(MiniLiveActivity.this, recordVideoTimeEntity);
            // The listener is replaced, so later starts and uploads apply to the newly picked
            // video.
            recordTimeListener = recordService.getRecordTimeListener();
            mIsUpdatePlayingTime = false;
            currentVideoPlayPosition = position;
            mUrl = playBackBean.getVideoUrl();
            mTvVideoTipTop.setVisibility(View.GONE);
            mYueShiPlayer.live(false).playBack(true).play(mUrl);
        });
        // The play and replay buttons use this to tell the fragment which entry is playing.
        videoPlayListener = mPlayBackFragment.getVideoPlayListener();
        // Initial recording targets the entry chosen above; on this path playbackList holds at
        // least one entry, so the index is valid.
        RecordVideoTimeEntity recordVideoTimeEntity = new RecordVideoTimeEntity(
                mUser.getVueToken(),
                mLessonDetailEntity.getCourseId() + "", mLessonId + "",
                mUser.getId() + "", "", "", mLessonDetailEntity.getPlayBackUrlList().get(currentVideoPlayPosition).getId());
        RecordTimeService recordService = new RecordTimeService();
        recordService.initService(MiniLiveActivity.this, recordVideoTimeEntity);
        recordTimeListener = recordService.getRecordTimeListener();
        // A nonzero duration enables the play-count update in the status-2 callback.
        mVideoDuration = mLessonDetailEntity.getDuration();
        mFragments.add(mPlayBackFragment);

        mMiniLivePlayBackDetailFragment = InteractiveLiveDetailFragment.newInstance(mLessonDetailEntity.getBrief());
        mFragments.add(mMiniLivePlayBackDetailFragment);
        mMiniLivePlayBackDetailFragment.setSerialCourseData(mLessonDetailEntity.getIntroduction());
        initChatFragment();
        mFragments.add(mChatFragment);
        initVideo(false);
        initTabAndVp();
        // The top tip stays visible until a play, replay or autoPlay start hides it.
        mTvVideoTipTop.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the top-right controls, finish button and bullet check box only in fullscreen, and
     * swaps the fullscreen icon. The wrapper's visibility is read from the check box before it is
     * reset to unchecked. Both branches leave the box unchecked, so barrage starts off after each
     * switch.
     */
    private void setVideoUiByScreen(boolean isFullScreen) {
        if (isFullScreen) {
            llVideoTopRight.setVisibility(View.VISIBLE);
            appVideoFinish.setVisibility(View.VISIBLE);
            cbBulletComment.setVisibility(View.VISIBLE);
            llBulletCommentWrapper.setVisibility(cbBulletComment.isChecked() ? View.VISIBLE : View.GONE);
            cbBulletComment.setChecked(false);
            mYueShiPlayer.getIvFullScreen().setImageResource(R.drawable.ic_icon_exit_fullscreen);
        } else {
            llVideoTopRight.setVisibility(View.GONE);
            appVideoFinish.setVisibility(View.GONE);
            llBulletCommentWrapper.setVisibility(View.GONE);
            cbBulletComment.setVisibility(View.GONE);
            cbBulletComment.setChecked(false);
            mYueShiPlayer.getIvFullScreen().setImageResource(R.drawable.ic_icon_fullscreen);
        }
    }

    /**
     * Mirrors isZan into both buttons: gold on both when set; otherwise white on the fullscreen
     * button and gray on the normal one.
     */
    private void setZanUI() {
        //设置点赞ui
        if (mLessonLiveEntity.isZan()) {
            cibZanFullscreen.setImageDrawable(getDrawable(R.drawable.ic_favor_gold));
            mCibZan.setImageDrawable(getDrawable(R.drawable.ic_favor_gold));
        } else {
            cibZanFullscreen.setImageDrawable(getDrawable(R.drawable.ic_favor_white));
            mCibZan.setImageDrawable(getDrawable(R.drawable.ic_favor_gray));
        }
    }

    /**
     * Mirrors isCollection into both buttons: solid gold when set; otherwise white on the
     * fullscreen button and gray on the normal one.
     */
    private void setCollectionUI() {
        //设置收藏ui
        if (mLessonLiveEntity.isCollection()) {
            cibCollectFullscreen.setImageDrawable(getDrawable(R.drawable.ic_collect_gold_solid));
            mCibCollect.setImageDrawable(getDrawable(R.drawable.ic_collect_gold_solid));
        } else {
            cibCollectFullscreen.setImageDrawable(getDrawable(R.drawable.ic_collect_drawable_white));
            mCibCollect.setImageDrawable(getDrawable(R.drawable.ic_collect_drawable_gray));
        }
    }

    /**
     * Result of the password check started by the dialog's confirm action. Only a pass continues
     * to initOption and closes the dialog; a failure leaves the dialog open for another try.
     */
    @Override
    public void loadLivePwdData(CheckLivePwdEntity entity) {
        //密码验证是否成功
        if (entity.isPass()) {
            initOption();
            checkPwdDialog.dismiss();
        } else {
            ToastUtil.makeLongToast(this, "密码错误，请重试");
        }
    }

    /**
     * Runs once entry is allowed, either directly or after the password passes. It fills the
     * header, computes the countdown, builds the pages and player through initVp, announces this
     * client as online and starts a RecordTimeService with an empty playback id.
     */
    private void initOption() {
        setCollectionUI();
        setZanUI();

        //是否认证
        if (mLessonLiveEntity.getApprove() == 0) {
            // Any nonzero approve value shows both authentication icons.
            mIvAuthentication.setVisibility(View.GONE);
            ivAuthenticationFullscreen.setVisibility(View.GONE);
        } else {
            mIvAuthentication.setVisibility(View.VISIBLE);
            ivAuthenticationFullscreen.setVisibility(View.VISIBLE);
        }
        mTvLessonTitle.setText(mLessonLiveEntity.getLessonName());
        mTvLessonExpectTime.setText(mLessonLiveEntity.getExpectTime());
        try {
            // Milliseconds until the expected time: a start 90 s ahead gives 90000. A parse
            // failure only prints the trace and leaves the previous value, which is 0 at first.
            mExpectTime = DateUtils.parseDate(mLessonLiveEntity.getExpectTime(), "yyyy-MM-dd HH:mm:ss").getTime() - new Date().getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Must run before the presence call below, because initMqtt inside initVp is what fills
        // mClientId and mTopic.
        initVp();
        //给上线消息发到自己
        mPresenter.userOnOffLine(mUser.getVueToken(), mClientId, mTopic, "on");
        // Watch-time record for the lesson itself, with no playback id; onLessonDetailLoaded later
        // replaces this listener for a chosen playback.
        RecordVideoTimeEntity recordVideoTimeEntity = new RecordVideoTimeEntity(mUser
                .getVueToken(), mLessonDetailEntity.getCourseId() + "", mLessonId + "", mUser.getId() + "", "", "", "");
        RecordTimeService recordService = new RecordTimeService();
        recordService.initService(MiniLiveActivity.this, recordVideoTimeEntity);
        recordTimeListener = recordService.getRecordTimeListener();
    }

    /**
     * Clears the input and re-enables the send button that sendChatMsg disabled.
     */
    @Override
    public void sendChatMsgSuc() {
        if (mExpressionInputDialog != null) {
            mExpressionInputDialog.getvEditTextContent().setText("");
            mExpressionInputDialog.getvSendBtn().setEnabled(true);
        }
    }

    @Override
    public void sendChatMsgFail(String msg) {
        ToastUtil.makeLongToast(this, msg);
    }

    /**
     * The reply state decides the new flag, with "on" meaning set. Both buttons are re-enabled so
     * another toggle can be sent.
     */
    @Override
    public void zanVideoSuc(String isOnState) {
        ToastUtil.makeShortToast(this, getString("on".equals(isOnState) ? R.string.favor_success : R.string.un_favor_success));
        if (mLessonLiveEntity != null) {
            mLessonLiveEntity.setZan("on".equals(isOnState));
            setZanUI();
        }
        mCibZan.setClickable(true);
        cibZanFullscreen.setClickable(true);
    }

    /**
     * Leaves the flag unchanged and re-enables both buttons.
     */
    @Override
    public void zanVideoFail(String msg) {
        ToastUtil.makeLongToast(this, msg);
        mCibZan.setClickable(true);
        cibZanFullscreen.setClickable(true);
    }

    /**
     * The reply state decides the new collection flag, with "on" meaning set. Both buttons are
     * re-enabled afterwards.
     */
    @Override
    public void collectVideoSuc(String isOnState) {
        ToastUtil.makeShortToast(this, getString("on".equals(isOnState) ? R.string.collect_success : R.string.un_collect_success));
        if (mLessonLiveEntity != null) {
            mLessonLiveEntity.setCollection("on".equals(isOnState));
            setCollectionUI();
        }
        mCibCollect.setClickable(true);
        cibCollectFullscreen.setClickable(true);
    }

    /**
     * Leaves the collection flag unchanged and re-enables both buttons.
     */
    @Override
    public void collectVideoFail(String msg) {
        ToastUtil.makeLongToast(this, msg);
        mCibCollect.setClickable(true);
        cibCollectFullscreen.setClickable(true);
    }

    /**
     * First lesson callback; a null entity only shows a toast. Otherwise it sets the title and
     * lecturer avatar. It then builds a non-cancelable password dialog, unless the intent carries
     * autoPlay, or goes straight to initOption.
     */
    @Override
    public void onMiniLiveInfoLoaded(LessonLiveEntity lessonLiveEntity) {
        if (lessonLiveEntity != null) {
            mLessonLiveEntity = lessonLiveEntity;
            setTitle(mLessonLiveEntity.getLessonName());
            // A positive lecturer id shows the circular avatar. Tapping it opens the teacher page
            // built from Api.APP_DOMAIN plus that id.
            if (mLessonLiveEntity.getLecturerId() > 0) {
                ivLecturerAvatar.setVisibility(View.VISIBLE);
                Glide.with(this).load(mLessonLiveEntity.getLecturerImg())
                        .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).error(R.mipmap.ic_avatar).circleCrop())
                        .into(ivLecturerAvatar);
                ivLecturerAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityIntentUtils.toArticleActivity(MiniLiveActivity.this, ActivityIntentUtils.getPageUrl(Api.APP_DOMAIN + "mobile3/#/home/teacherDetail" + mLessonLiveEntity.getLecturerId()), false);
                    }
                });
            } else {
                ivLecturerAvatar.setVisibility(View.GONE);
            }
            //是否需要密码进入直播间
            if (mLessonLiveEntity.isIsPwd() && !getIntent().hasExtra("autoPlay")) {
                // Cancel dismisses and finishes the activity; confirm hides the keyboard and sends
                // the typed text for checking, and loadLivePwdData handles the answer.
                editBuilder = new QMUIDialog.EditTextDialogBuilder(this);
                editBuilder.setTitle(getString(R.string.text72))
                        .setPlaceholder("请输入密码")
                        .setCancelable(false)
                        .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        .addAction("取消", (dialog, index) -> {
                            dialog.dismiss();
                            finish();
                        });
                // Confirm does not dismiss the dialog; only a passing check does.
                editBuilder.addAction("确定", (dialog, index) -> {
                    KeyboardUtil.hideKeyboard(editBuilder.getEditText());
                    String pwd = editBuilder.getEditText().getText().toString();

                    mPresenter.checkLiveLessonPwd(mUser.getVueToken(), mLessonId + "", pwd, "1");
                });
                checkPwdDialog = editBuilder.create();
                checkPwdDialog.setCancelable(false);
                checkPwdDialog.setCanceledOnTouchOutside(false);
                // A back press with repeat count 0 leaves the screen only when the window's soft
                // input mode is not forced visible. The key is consumed either way, so back never
                // closes the dialog through its default handling.
                checkPwdDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                            if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) {
                                checkPwdDialog.dismiss();
                                MiniLiveActivity.this.onBackPressed();
                            }
                            return true;
                        }
                        return false;
                    }
                });
                checkPwdDialog.show();
            } else {
                initOption();
            }
        } else {
            ToastUtil.makeLongToast(this, "课程信息错误");
        }
    }

    /**
     * Password dialog created in onMiniLiveInfoLoaded; loadLivePwdData dismisses it on success,
     * and the back handler dismisses it when leaving.
     */
    QMUIDialog checkPwdDialog;

    /**
     * An empty message shows a default text. The activity stays open while the shared logout
     * dialog is showing; otherwise it finishes.
     */
    @Override
    public void onMiniLiveInfoLoadedFailed(String msg) {
        ToastUtil.makeLongToast(this, StrUtils.isEmpty(msg) ? "当前观看直播人数超过限制" : msg);
        if (BaseApplication.loginOutDialog == null || !BaseApplication.loginOutDialog.isShowing()) {
            finish();
        }
    }

    /**
     * Turns the top bar into a back button with the lesson name shown as a single ellipsized line.
     */
    private void setTitle(String lessonName) {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        mTopBar.getToolBar().getLeftIconIV().setImageDrawable(getDrawable(R.mipmap.ic_back));
        mTopBar.getToolBar().getLeftTextView().setSingleLine();
        mTopBar.getToolBar().getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        mTopBar.getToolBar().setLeftString(lessonName);
        mTopBar.getToolBar().getLeftIconIV().setOnClickListener(v -> onBackPressed());
    }

    /**
     * Resets the pages and the shared Message, rebuilds the local detail entity, then branches on
     * the live status. "0" and "1" build four tabs with a live URL, player and MQTT, and "0" also
     * runs a one-second countdown. "2" builds nothing here and defers to onLessonDetailLoaded. Any
     * other status builds two tabs with MQTT but without a live URL.
     */
    private void initVp() {
        mMessage = new Message();
        initLessonDetailEntity();
        mFragments = new ArrayList<>();

        switch (mLessonLiveEntity.getLive().getStatus()) {
            case "0":
                initLive();
                titleList = new String[]{"详情", "资料", "成员", "交流",};
                mFragments.add(InteractiveLiveDetailFragment.newInstance(mLessonLiveEntity.getContent()));
                InteractiveLiveCourseWareFragment fragment = InteractiveLiveCourseWareFragment.newInstance(String.valueOf(mLessonId), 3);
                fragment.setView(mVideoWrapper);
                // The popup height is the screen height minus the measured player box and top bar:
                // 2000 − (600 + 150) = 1250 px.
                fragment.setPopupHeight(getResources().getDisplayMetrics().heightPixels - (mVideoWrapper.getMeasuredHeight() + mTopBar.getMeasuredHeight()));
                mFragments.add(fragment);

                initUserFragment();
                mFragments.add(mUserFragment);
                initChatFragment();
                mFragments.add(mChatFragment);
                // Creates mYueShiPlayer, which the widget calls after the countdown setup rely on.
                initVideo(true);
                initMqtt();
                initTabAndVp();
                mTvVideoTipBottom.setVisibility(View.VISIBLE);
                mTvVideoTipBottom.setText(R.string.course_coming);
                // Ticks every second, subtracting 1000 before showing the time left. Starting from
                // 2500 ms it shows 1500, then 500; at −500 it switches back to the plain text and
                // stops rescheduling. A null tip view also stops it.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mExpectTime = mExpectTime - 1000;
                        if (mTvVideoTipBottom != null) {
                            mTvVideoTipBottom.setText("即将开始　" + DateHelper.getFormatTime(mExpectTime));
                            if (mExpectTime >= 0) {
                                handler.postDelayed(this, 1000);
                            } else {
                                mTvVideoTipBottom.setText(R.string.course_coming);
                            }
                        }
                    }
                }, 1000);

                // Before the start, the player's widget box is hidden and its area ignores taps.
                mYueShiPlayer.setWidgetVisibility(R.id.app_video_widget_box, View.GONE);
                mYueShiPlayer.setWidgetClickable(R.id.app_video_box, false);
                break;
            case "1":
                initLive();
                titleList = new String[]{"详情", "资料", "成员", "交流",};
                mFragments.add(InteractiveLiveDetailFragment.newInstance(mLessonLiveEntity.getContent()));
                mFragments.add(MiniLiveCourseWareFragment.newInstance(String.valueOf(mLessonId)));

                initUserFragment();
                mFragments.add(mUserFragment);
                initChatFragment();
                mFragments.add(mChatFragment);
                initVideo(true);
                initMqtt();
                initTabAndVp();

                mTvVideoTipBottom.setVisibility(View.VISIBLE);
                mTvVideoTipBottom.setText(R.string.course_progressing);
                break;
            //录播
            case "2":
                // Status "2" waits for getLessonDetailInfo; onLessonDetailLoaded then adds the
                // pages and creates the player.
                mPresenter.getLessonDetailInfo(mUser.getVueToken(), mLessonId + "", mUser.getId() + "");
                break;
            default:
                titleList = new String[]{"详情", "交流"};
                mMiniLivePlayBackDetailFragment = InteractiveLiveDetailFragment.newInstance(mLessonLiveEntity.getContent());
                mFragments.add(mMiniLivePlayBackDetailFragment);
                mMiniLivePlayBackDetailFragment.setSerialCourseData(mLessonDetailEntity.getIntroduction());

                initChatFragment();
                mFragments.add(mChatFragment);
                initVideo(true);
                initMqtt();
                initTabAndVp();
                break;
        }
    }

    /**
     * Wires mFragments and titleList into a PageAdapter. An offscreen limit of 3 keeps three pages
     * on each side alive, so every page of the four-tab layout stays created while switching.
     */
    private void initTabAndVp() {
        mTabs.setDefaultNormalColor(ColorUtils.getColor(this, R.color.color_666666));
        mTabs.setDefaultSelectedColor(ColorUtils.getColor(this, R.color.color_c09a60));
        mTabs.setOnTabClickListener(index ->

                {
                }
        );
        mPagerAdapter = new PageAdapter(getSupportFragmentManager(), mFragments, titleList);

        mVp.setAdapter(mPagerAdapter);
        mVp.setOffscreenPageLimit(3);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Page index 3 shows the chat launcher bar and hides the authentication icon. Any
            // other index hides the launcher and shows the icon only when approve is 1.
            @Override
            public void onPageSelected(int i) {
                if (i == 3) {
                    mClChatLauncher.setVisibility(View.VISIBLE);
                    mIvAuthentication.setVisibility(View.GONE);
                } else {
                    mClChatLauncher.setVisibility(View.GONE);
                    mIvAuthentication.setVisibility(mLessonLiveEntity.getApprove() == 1 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // true makes the tabs take their titles from the adapter's page titles.
        mTabs.setupWithViewPager(mVp, true);
    }

    /**
     * Builds a fresh detail entity from the live entity: lecturer, lesson id, a progressing flag
     * for status "1" and a copy of the extraId2 fields. initMqtt reads extraId2 from this copy, so
     * this must run first.
     */
    private void initLessonDetailEntity() {
        mLessonDetailEntity = new LessonDetailEntity();
        mLessonDetailEntity.setIsPlayback("2".equals(mLessonLiveEntity.getLive().getStatus()) && mLessonDetailEntity.getPlayBackUrlList() != null && mLessonDetailEntity.getPlayBackUrlList().size() > 0);
        mLessonDetailEntity.setTeacherId(mLessonLiveEntity.getLecturerId());
        mLessonDetailEntity.setLessionId(mLessonLiveEntity.getId());
        mLessonDetailEntity.setProgressing("1".equals(mLessonLiveEntity.getLive().getStatus()));
        LessonDetailEntity.ExtraId2Bean extraId2Bean = new LessonDetailEntity.ExtraId2Bean();
        extraId2Bean.setTisId(mLessonLiveEntity.getExtraId2().getTisId());
        extraId2Bean.setId(mLessonLiveEntity.getExtraId2().getId());
        extraId2Bean.setTopic(mLessonLiveEntity.getExtraId2().getTopic());
        extraId2Bean.setPubKey(mLessonLiveEntity.getExtraId2().getPubKey());
        extraId2Bean.setSubKey(mLessonLiveEntity.getExtraId2().getSubKey());
        mLessonDetailEntity.setExtraId2(extraId2Bean);
    }

    /**
     * Each call makes a new fragment. The shared Message is set to what 1 with the detail entity
     * before setData, so the fragment receives the current detail.
     */
    private void initChatFragment() {
        mChatFragment = ChatFragmentFragment.newInstance(false);
        mChatFragment.setOnSendMsgListener(this);
        mChatFragment.setOnSendBulletListener(this);
        mMessage.what = 1;
        mMessage.obj = mLessonDetailEntity;
        mChatFragment.setData(mMessage);
    }

    /**
     * Online-count changes from the fragment are written into the header with a suffix; the
     * Message is prepared the same way as for the chat fragment.
     */
    private void initUserFragment() {
        mUserFragment = UserFragment.newInstance();
        mUserFragment.setOnOnlineUserChange(userCount -> {
            if (mTvStudyUserCount != null)
                mTvStudyUserCount.setText(userCount + "人在线");
        });
        mMessage.what = 1;
        mMessage.obj = mLessonDetailEntity;
        mUserFragment.setData(mMessage);
    }

    private void initLive() {
        if (mLessonLiveEntity == null || mLessonLiveEntity.getLiveUrl() == null)
            return;
        mUrl = "rtmp://" + mLessonLiveEntity.getLive().getLiveRtmpUrl() + "/" + mLessonLiveEntity.getLive().getThApp() + "/" + mLessonLiveEntity.getExtraId2()
                .getTopic();
    }

    /**
     * Creates a new player on each call and registers every listener on it. With autoPlay in the
     * intent, playback starts at once in live mode with all tips hidden. It ends by giving the
     * player a cover image view whose id, app_video_thumbnail, is what the click handlers look up
     * before clearing it.
     */
    private void initVideo(boolean isLive) {
        mYueShiPlayer = new YueShiPlayer(this, false);
        setVideoUiByScreen(false);
        mYueShiPlayer.live(isLive);
        if (getIntent().hasExtra("autoPlay")) {
            if (mYueShiPlayer.getThumbnail(R.id.app_video_thumbnail) != null) {
                mYueShiPlayer.setThumbnail(null);
            }
            mTvVideoTipBottom.setVisibility(View.GONE);
            mTvVideoTipCenter.setVisibility(View.GONE);
            mTvVideoTipTop.setVisibility(View.GONE);
            mYueShiPlayer.live(true).play(mUrl);
        }
        mYueShiPlayer.setOnBulletClickListener((v, isChecked) -> {
        });
        // Player statuses drive watch-time recording. -1 and 3 upload the seconds played and allow
        // recording to restart; 2 starts recording once and updates the play count once per
        // activity.
        mYueShiPlayer.onStatusChange(status -> {
            switch (status) {
                case -1: // 加载失败
                    if (recordTimeListener != null) {
                        recordTimeListener.stopRecordTimeAndUpload(mVideoCurrentPosition / 1000);
                        mIsUpdatePlayingTime = false;
                    }
                    ToastUtil.makeLongToast(this, "视频加载失败");
                    break;
                case 1:
                    mYueShiPlayer.setThumbnail(null);
                    isPlay = true;
                    if (mLessonDetailEntity.getDataBack() != 0) {
                        // The resume offset is in seconds, so 90 seeks to 90000 ms. Resetting it
                        // to 0 makes the seek happen only once.
                        mYueShiPlayer.seekTo(mLessonDetailEntity.getDataBack() * 1000, false);
                        mLessonDetailEntity.setDataBack(0);
                    }
                    break;
                case 2:
                    mTvVideoTipBottom.setVisibility(View.GONE);
                    mYueShiPlayer.setThumbnail(null);
                    // mIsUpdatePlayingTime keeps repeated status-2 callbacks from starting
                    // recording again.
                    if (recordTimeListener != null && !mIsUpdatePlayingTime) {
                        mIsUpdatePlayingTime = true;
                        recordTimeListener.startRecordTime();
                    }
                    // If the player reports it is not playing, the listener is reset and the flag
                    // cleared so a later status 2 starts afresh.
                    if (!mYueShiPlayer.isPlaying()) {
                        if (recordTimeListener != null) {
                            recordTimeListener.resetListener();
                        }
                        mIsUpdatePlayingTime = false;
                    }
                    // isUpdatePlayCount limits this to one request per activity; the request also
                    // needs a nonzero duration or status "1".
                    if ((mVideoDuration != 0 || mLessonLiveEntity.getLive().getStatus().equals("1")) && !isUpdatePlayCount) {
                        isUpdatePlayCount = true;
                        mPresenter.updatePlayCount(mUser.getVueToken(), new Date().getTime(), mUser.getId() + "", mLessonLiveEntity.getId() + "", mLessonId + "", mVideoDuration
                                + "");
                    }
                    break;
                case 3:
                    mYueShiPlayer.setThumbnail(null);
                    if (recordTimeListener != null) {
                        recordTimeListener.stopRecordTimeAndUpload(mVideoCurrentPosition / 1000);
                        mIsUpdatePlayingTime = false;
                    }
                    break;
                default:
                    break;
            }
        });

        // In playback mode it restarts the current entry only when the player status is neither 2
        // nor 3, so a tap in those states changes nothing. In live mode it always plays mUrl.
        mYueShiPlayer.setOnPlayClickListener(new YueShiPlayer.OnPlayClickListener() {
            @Override
            public void onClick() {
                if (mYueShiPlayer.getThumbnail(R.id.app_video_thumbnail) != null) {
                    mYueShiPlayer.setThumbnail(null);
                }
                mTvVideoTipBottom.setVisibility(View.GONE);
                mTvVideoTipCenter.setVisibility(View.GONE);
                mTvVideoTipTop.setVisibility(View.GONE);
                if (mLessonDetailEntity.isIsPlayback()) {
                    // An empty playback list shows a toast instead of playing.
                    if (mLessonDetailEntity.getPlayBackUrlList() == null || mLessonDetailEntity.getPlayBackUrlList().size() == 0) {
                        ToastUtil.makeLongToast(MiniLiveActivity.this, "该直播没有生成回放视频");
                        return;
                    }
                    if (mYueShiPlayer.getStatus() != 2 && mYueShiPlayer.getStatus() != 3) {
                        mIsUpdatePlayingTime = false;
                        mUrl = mLessonDetailEntity.getPlayBackUrlList().get(currentVideoPlayPosition).getVideoUrl();
                        mYueShiPlayer.live(false).playBack(true).play(mUrl);
                        videoPlayListener.playingVideoPosition(currentVideoPlayPosition);
                    }
                } else {
                    mYueShiPlayer.live(true).play(mUrl);
                }
            }
        });
        mYueShiPlayer.setOnFullScreenClickListener(new YueShiPlayer.OnFullScreenClickListener() {
            @Override
            public void onClick() {
                changedScreen();
            }
        });

        mYueShiPlayer.setOnChatLayoutClickListener(new YueShiPlayer.OnChatLayoutClickListener() {
            @Override
            public void onClick(View v) {
                showPanel();
            }
        });

        mYueShiPlayer.setYueShiVideoProgressListener(new YueShiPlayer.YueShiVideoProgressListener() {
            @Override
            public void onProgress(int percent, int bufferPercentage, int currentPostion, int duration) {
                mVideoCurrentPosition = currentPostion;
            }
        });
        // Works like the play button, but in playback mode it restarts the current entry
        // regardless of player status.
        mYueShiPlayer.setOnReplayClickListener(new YueShiPlayer.OnReplayClickListener() {
            @Override
            public void onClick() {
                if (mYueShiPlayer.getThumbnail(R.id.app_video_thumbnail) != null) {
                    mYueShiPlayer.setThumbnail(null);
                }
                mTvVideoTipBottom.setVisibility(View.GONE);
                mTvVideoTipCenter.setVisibility(View.GONE);
                mTvVideoTipTop.setVisibility(View.GONE);
                if (mLessonDetailEntity.isIsPlayback()) {
                    if (mLessonDetailEntity.getPlayBackUrlList() == null || mLessonDetailEntity.getPlayBackUrlList().size() == 0) {
                        ToastUtil.makeLongToast(MiniLiveActivity.this, "该直播没有生成回放视频");
                        return;
                    }
                    mIsUpdatePlayingTime = false;
                    mUrl = mLessonDetailEntity.getPlayBackUrlList().get(currentVideoPlayPosition).getVideoUrl();
                    mYueShiPlayer.live(false).playBack(true).play(mUrl);
                    videoPlayListener.playingVideoPosition(currentVideoPlayPosition);
                } else {
                    mYueShiPlayer.live(true).play(mUrl);
                }
            }
        });
        // Back on the player leaves fullscreen first; only in portrait does it finish the
        // activity.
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

        // Hands playback to the float-video service with the current position, URL, topic and
        // client id. Without detail data, the cover and name fall back to the live entity and the
        // course id to 0. Setting isShowFloatVideo stops onDestroy from sending the off message.
        mYueShiPlayer.setOnFloatVideoClickListener(new YueShiPlayer.OnFloatVideoClickListener() {
            @Override
            public void onClick(View v) {
                if (isScreen) {
                    changedScreen();
                }
                FloatVedioEntity floatVedioEntity = new FloatVedioEntity();
                floatVedioEntity.setLessonId(mLessonId);
                floatVedioEntity.setCourseId(mLessonDetailEntity == null ? 0 : mLessonDetailEntity.getCourseId());
                floatVedioEntity.setCover(mLessonDetailEntity == null ? mLessonLiveEntity.getCover() : mLessonDetailEntity.getCover());
                floatVedioEntity.setLessonName(mLessonDetailEntity == null ? mLessonLiveEntity.getLessonName() : mLessonDetailEntity.getLessionName());
                floatVedioEntity.setUrl(mUrl);
                floatVedioEntity.setType(1);
                floatVedioEntity.setTopic(mTopic);
                floatVedioEntity.setClientId(mClientId);
                floatVedioEntity.setCurrentPlayTime(mYueShiPlayer.getCurrentPosition());
                ActivityIntentUtils.startFloatVideoService(MiniLiveActivity.this, floatVedioEntity, 2);
                isShowFloatVideo = true;
            }
        });

        String name = mLessonLiveEntity.getLessonName();
        mYueShiPlayer.setTitle(name);
        String thumbUrl = mLessonLiveEntity.getCover();

        // The thumbnail fills the player box and is scaled to fit it exactly.
        ImageView thumbnail = new ImageView(this);
        thumbnail.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
        thumbnail.setId(R.id.app_video_thumbnail);
        Glide.with(this).load(thumbUrl).into(thumbnail);
        mYueShiPlayer.setThumbnail(thumbnail);
    }

    /**
     * The send listener is set on every opening and routes text to sendChatMsg.
     */
    private void showPanel() {
        if (mExpressionInputDialog == null) {
            mExpressionInputDialog = new ExpressionInputDialog(MiniLiveActivity.this);
        }
        mExpressionInputDialog.getvEditTextContent().setHint(getString(R.string.say_your_opinion));
        mExpressionInputDialog.showAtLocation();
        mExpressionInputDialog.setOnSendClickListener(msg -> sendChatMsg(msg));
    }

    /**
     * Reads connection data from extraId2 and the live entry and appends port 1883, the standard
     * MQTT port, to the host. It builds a client id, connects through the shared MqttManager and
     * installs the callback. An unsupported encoding stops the connection with an error toast.
     */
    private void initMqtt() {
        mTisId = mLessonLiveEntity.getExtraId2().getTisId();
        mTopic = mLessonLiveEntity.getExtraId2().getTopic();
        mUserName = mLessonLiveEntity.getExtraId2().getPubKey();
        mUserPassword = mLessonLiveEntity.getExtraId2().getSubKey();
        mHost = mLessonLiveEntity.getLive().getDmsServerUrl() + ":1883";
        userName = mUser.getNickName();
        mId = mLessonLiveEntity.getExtraId2().getId();
        // With nickname nick and id 42, the client id is nick_42_android_ followed by random text.
        mClientId = userName + "_" + mUser.getId() + "_android_" + StrUtils.randomText();
        Log.i(TAG, "intMqtt: tisId:" + mTisId + "--topic:" + mTopic + "--dmsServerUrl:" + mHost +
                "--nickName:" + userName + "--Id:" + mId);

        try {
            // String.valueOf turns a null nickname into the text null before it is encoded, so
            // encoding never receives null.
            mSendOffAndLineMsg = URLEncoder.encode(String.valueOf(userName), "UTF-8") + "_" + mUser.getId() + "_" + StrUtils.randomText();

            MqttManager.getInstance()
                    .initMqtt(mLessonDetailEntity.getExtraId2(), mHost, mClientId, mSendOffAndLineMsg)
                    .mqttConnection()
                    .setMqttCallbackListener(new MqttManager.MqttCallbackListener() {

                        @Override
                        public void connectionLost(Throwable cause) {
                            ToastUtil.makeShortToast(MiniLiveActivity.this, getResources().getString(R.string.network_connection_lost));
                        }

                        // Each message goes first to the chat fragment, then to the user fragment
                        // if built, then to the kick subscriber through EventBus and to
                        // LiveMessageHandler, before being parsed here. A JSON error is only
                        // printed. Chat messages with cmd tismsg become a ChatMsgEntity whose
                        // decoded body can appear as barrage.
                        @Override
                        public void messageArrived(String topic, MqttMessage message) {
                            try {
                                String content = message.toString();
                                PPLog.e("messageArrived-topic=" + topic + "--消息=" + message.toString());
                                // The shared Message is overwritten with what 2 and the raw text.
                                mMessage.what = 2;
                                mMessage.obj = content;
                                mChatFragment.setData(mMessage);
                                if (mUserFragment != null) {
                                    mUserFragment.setData(mMessage);
                                }
                                EventBus.getDefault().post(content, "kick");
                                Message m = new Message();
                                m.what = 20001;
                                m.obj = content;
                                mHandler.sendMessage(m);

                                JSONObject jsonObject = new JSONObject(content);
                                if (jsonObject.has("cmd") && jsonObject.getString("cmd").equals("tismsg")) {
                                    ChatMsgEntity chatMsgEntity = new ChatMsgEntity();
                                    if (jsonObject.has("userId")) {
                                        String userId = jsonObject.getString("userId");
                                        chatMsgEntity.setUserId(Long.parseLong(userId));
                                        // Item type 2 marks messages from this user, and 1 marks
                                        // messages from anyone else.
                                        chatMsgEntity.setItemType(userId.equals(mUser.getId() + "") ? 2 : 1);
                                    }
                                    if (jsonObject.has("realName")) {
                                        try {
                                            chatMsgEntity.setUserName(URLDecoder.decode(jsonObject.getString("realName"), "UTF-8"));
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (jsonObject.has("portrait")) {
                                        chatMsgEntity.setPortrait(jsonObject.getString("portrait"));
                                    }
                                    if (jsonObject.has("body")) {
                                        try {
                                            chatMsgEntity.setContent(URLDecoder.decode(jsonObject.getString("body"), "UTF-8"));
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // sendTime is parsed as a long and formatted by DateHelper.
                                    if (jsonObject.has("sendTime")) {
                                        chatMsgEntity
                                                .setCreateTime(DateHelper
                                                        .getFormatTime(Long.parseLong(jsonObject
                                                                .getString("sendTime")), null));
                                    }
//                                    全屏且开启弹幕时显示收到的消息
                                    if (isScreen) {
                                        // Received text becomes barrage only in fullscreen with
                                        // the bullet box checked.
                                        if (cbBulletComment.isChecked())
                                            barrageView.addBarrage(new Barrage(chatMsgEntity.getContent()));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void deliveryComplete(IMqttDeliveryToken token) {
                        }

                        @Override
                        public void connectionFail(MqttException exception) {
                            ToastUtil.makeShortToast(MiniLiveActivity.this, getResources().getString(R.string.network_connection_lost));
                        }

                        @Override
                        public void sendMsg() {
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            ToastUtil.makeShortToast(this, getResources().getString(R.string.unknown_error));
            e.printStackTrace();
        }

    }

    /**
     * Toggles fullscreen. Entering replaces the player box's params with match-parent, hides the
     * other sections, forces landscape and sets the fullscreen window flag. Leaving edits the
     * existing params to a 200 dp height, restores the sections and portrait, and clears the
     * fullscreen and no-limits flags.
     */
    private void changedScreen() {
        isScreen = !isScreen;
        setVideoUiByScreen(isScreen);
        mYueShiPlayer.setFullScreenOnly(isScreen);
        if (isScreen) {
            mTopBar.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            mVideoWrapper.setLayoutParams(layoutParams);
            mRlLessonDescription.setVisibility(View.GONE);
            mTabs.setVisibility(View.GONE);
            mLlBottomBar.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            mTopBar.setVisibility(View.VISIBLE);
            final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mVideoWrapper.getLayoutParams();
            layoutParams.height = QMUIDisplayHelper.dpToPx(200);
            mRlLessonDescription.setVisibility(View.VISIBLE);
            mTabs.setVisibility(View.VISIBLE);
            mLlBottomBar.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Receives MQTT text posted with tag kick on the main thread. The user id is the text between
     * the first and last underscore of clientId: name_42_xyz gives 42. When the last underscore is
     * at index 0, the text after it is used, so _42 gives 42; with no underscore the whole string
     * is used. State 4 for this user shows a non-cancelable dialog that finishes the activity.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "kick")
    private void kickPerson(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            int state = jsonObject.optInt("state");
            String clientId = jsonObject.optString("clientId");
            String userId;
            int firstIndex = clientId.indexOf("_");
            int lastIndex = clientId.lastIndexOf("_");
            if (lastIndex < 1) {
                userId = clientId.substring(firstIndex + 1);
            } else {
                userId = clientId.substring(firstIndex + 1, lastIndex);
            }
            String myId = mUser.getId() + "";
            PPLog.e(myId + "------" + userId);
            if (4 == state && myId.equals(userId)) {
                PPLog.e(TAG, "这是踢人消息: " + content);
                new AlertDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("由于你的不规范行为，现在已被管理员移出")
                        .setCancelable(false)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                MiniLiveActivity.this.finish();
                            }
                        })
                        .show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the input dialog after a send: the text is emptied, send is enabled and the panel is
     * hidden.
     */
    @Override
    public void clearEdit() {
        if (mExpressionInputDialog != null) {
            mExpressionInputDialog.getvEditTextContent().setText("");
            mExpressionInputDialog.getvSendBtn().setEnabled(true);
            mExpressionInputDialog.setPanelLayoutVisibility(false);
        }
    }

    //发送弹幕后回调
    @Override
    public void sendBulletSuc(String text) {
        // Own bullets are shown only in fullscreen with barrage switched on, the same rule that
        // applies to received messages.
        if (isScreen) {
            if (cbBulletComment.isChecked()) {
                barrageView.addBarrage(new Barrage(text));
            }
        }
    }

    /**
     * Routes the normal collect and zan check boxes to the same toggles that clicks use.
     */
    @Override
    public void onCheckedChangeListener(View view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.cib_collect:
                collect();
                break;
            case R.id.cib_zan:
                zan();
                break;
        }
    }

    /**
     * The normal and fullscreen variants of each button share one action.
     */
    @OnClick({
            R.id.cl_chat_launcher, R.id.iv_screen_projection, R.id.cib_zan, R.id.cib_zan_fullscreen,
            R.id.cib_collect, R.id.cib_collect_fullscreen, R.id.iv_share, R.id.iv_share_fullscreen,
            R.id.iv_authentication, R.id.iv_authentication_fullscreen
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_chat_launcher://打开键盘
                showPanel();
                break;
            case R.id.iv_screen_projection://投屏
                screenProjection();
                break;
            case R.id.cib_zan://点赞
            case R.id.cib_zan_fullscreen:
                zan();
                break;
            case R.id.cib_collect://收藏
            case R.id.cib_collect_fullscreen:
                collect();
                break;
            case R.id.iv_share://分享
            case R.id.iv_share_fullscreen:
                share();
                break;
            case R.id.iv_authentication://证书
            case R.id.iv_authentication_fullscreen:
                authentication();
                break;
        }
    }

    //发送聊天消息
    private void sendChatMsg(String msg) {
        // Blank or whitespace-only text is ignored. With a network, the body and nickname are
        // URL-encoded (a null nickname becomes empty) and packed into a tismsg JSON map with the
        // time in seconds, so 12345678 ms gives 12345. The send button stays disabled until
        // sendChatMsgSuc or clearEdit re-enables it. The keyboard is then hidden whether or not
        // the send happened.
        if (msg != null && msg.trim().length() > 0) {
            if (NetUtils.isConnected(this)) { // 网络已连接
                String content = "";
                String userName = "";
                try {
                    // An encoding failure leaves both strings empty, and the message is still
                    // sent.
                    content = URLEncoder.encode(msg, "UTF-8");
                    userName = URLEncoder.encode(StringUtils.defaultString(mUser.getNickName()), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Map<String, Object> map = new HashMap<>();
                map.put("v", 1);
                map.put("from", mClientId);
                map.put("name", userName);
                map.put("to", "");
                map.put("body", content);
                map.put("image", mUser.getPortrait());
                map.put("time", System.currentTimeMillis() / 1000);
                map.put("extra", "");
                map.put("cmd", "tismsg");
                map.put("type", "text");
                String s = mGson.toJson(map);
                if (!TextUtils.isEmpty(msg) && mExpressionInputDialog != null) {
                    mExpressionInputDialog.getvSendBtn().setEnabled(false);
                }
//                发送一条消息
                mPresenter.sendMsg(mUser.getVueToken(), new Date().getTime(), mLessonLiveEntity.getExtraId2().getTisId(), s, mLessonLiveEntity.getExtraId2().getId(), "tismsg");
            } else {
                ToastUtil.makeLongToast(this, "请检查网络是否开启");
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(mExpressionInputDialog.getvEditTextContent(), InputMethodManager.SHOW_FORCED);
            imm.hideSoftInputFromWindow(mExpressionInputDialog.getvEditTextContent().getWindowToken(), 0);
        }
    }

    //收藏
    private void collect() {
        // Without a network only a toast is shown. Otherwise the normal button is disabled until
        // collectVideoSuc or collectVideoFail runs, and the request asks for off when the lesson
        // is already collected, else on.
        if (NetUtils.isConnected(this)) { // 网络已连接
            mCibCollect.setClickable(false);
            if (mLessonLiveEntity != null)
                mPresenter.collectVideo(mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(1), String.valueOf(mLessonLiveEntity.getId()), mLessonLiveEntity.isCollection() ? "off" : "on");
        } else {
            ToastUtil.makeLongToast(this, "请检查网络开关是否开启");
        }
    }

    //点赞
    private void zan() {
        // Without a network only a toast is shown. Otherwise the normal button is disabled until
        // zanVideoSuc or zanVideoFail runs, and the request asks for off when isZan is set, else
        // on.
        if (NetUtils.isConnected(this)) { // 网络已连接
            mCibZan.setClickable(false);
            if (mLessonLiveEntity != null)
                mPresenter.zanVideo(mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(1), String.valueOf(mLessonLiveEntity.getId()), mLessonLiveEntity.isZan() ? "off" : "on");
        } else {
            ToastUtil.makeLongToast(this, "请检查网络开关是否开启");
        }
    }

    //分享
    private void share() {
        // Nothing happens before the lesson is loaded. The bottom dialog's QQ, WeChat and Moments
        // items share the brief, name, cover and share URL; other ids do nothing.
        if (mLessonLiveEntity == null) return;
        BottomDialog bottomDialog = new BottomDialog();
        bottomDialog.setOnclickListener(v -> {
            switch (v.getId()) {
                case R.id.linear_qq:
                    ShareMannger
                            .getInstance()
                            .shareHttpUrl(QQ.NAME, mLessonLiveEntity.getBrief(), mLessonLiveEntity
                                    .getLessonName(), mLessonLiveEntity.getCover(), mLessonLiveEntity.getShareUrl())
                            .setPlatformActionListener(mPlatformActionListener);
                    break;
                case R.id.linear_wechat:
                    PPLog.e("wechat" + mLessonLiveEntity.getContent() + "--" + mLessonLiveEntity.getLessonName() + "--" + mLessonLiveEntity.getShareUrl());
                    ShareMannger
                            .getInstance()
                            .shareHttpUrl(Wechat.NAME, mLessonLiveEntity.getBrief(), mLessonLiveEntity
                                    .getLessonName(), mLessonLiveEntity.getCover(), mLessonLiveEntity.getShareUrl())
                            .setPlatformActionListener(mPlatformActionListener);
                    break;
                case R.id.linear_wechat_firents:
                    ShareMannger
                            .getInstance()
                            .shareHttpUrl(WechatMoments.NAME, mLessonLiveEntity.getBrief(), mLessonLiveEntity
                                    .getLessonName(), mLessonLiveEntity.getCover(), mLessonLiveEntity
                                    .getShareUrl())
                            .setPlatformActionListener(mPlatformActionListener);
                    break;
            }
        });
        bottomDialog.show(getSupportFragmentManager(), "");
    }

    //证书
    private void authentication() {
        // Always shows the same toast; nothing is requested.
        ToastUtil.makeLongToast(this, "此课程暂无认证");
    }

    //投屏
    private void screenProjection() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * In fullscreen, back returns to portrait instead of leaving.
     */
    @Override
    public void onBackPressed() {
        if (isScreen) {
            changedScreen();
        } else {
            finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mini_live;
    }

    @Override
    public void updatePlayCountSuccess(int duration) {

    }

    /**
     * Handles MQTT copies sent with what 20001, on the looper of the thread that built it in
     * initData. A wisStatus command passes this lesson id to
     * ActivityIntentUtils.toMiniLiveActivity and finishes this instance. A present command whose
     * eid equals this user finishes the screen with a toast for state 3 or 4. A missing eid stays
     * empty and never matches, and a missing state throws JSONException, which is only printed.
     */
    @SuppressLint("HandlerLeak")
    public class LiveMessageHandler extends Handler {
        LiveMessageHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 20001) {
                String content = (String) msg.obj;
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    if (jsonObject.has("cmd")) {
                        switch (jsonObject.getString("cmd")) {
                            case "wisStatus":
                                ActivityIntentUtils.toMiniLiveActivity(MiniLiveActivity.this, mLessonId);
                                finish();
                                break;
                            case "present":
                                String userId = "";
                                if (jsonObject.has("eid")) {
                                    userId = jsonObject.getString("eid");
                                }

                                String status = jsonObject.getString("state");
                                if ("3".equals(status) && userId.equals(mUser.getId() + "")) {
                                    ToastUtil.makeLongToast(MiniLiveActivity.this, "您已在其他地方进入直播");
                                    finish();
                                } else if ("4".equals(status) && userId.equals(mUser.getId() + "")) {
                                    ToastUtil.makeLongToast(MiniLiveActivity.this, "您已经被暂时移出直播");
                                    finish();
                                }
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Supplied by PlayBackFragment; play and replay tell it which entry is playing.
     */
    PlayBackFragment.VideoPlayListener videoPlayListener;
    /**
     * Index into the detail's playback list of the entry currently played.
     */
    private int currentVideoPlayPosition = 0;
    /**
     * Whether the player was playing at the last onPause; onResume restarts only when this is
     * true.
     */
    private boolean isPlaying;
    /**
     * Set after the first play-count request so the request is sent only once.
     */
    private boolean isUpdatePlayCount = false;
    private boolean isPlay;
    /**
     * True while watch time is being recorded. It is cleared on upload, error, pause or a new
     * video so that status 2 can start recording again.
     */
    private boolean mIsUpdatePlayingTime = false;
    /**
     * Set when playback moves to the float service; onDestroy then skips the off message.
     */
    private boolean isShowFloatVideo;
    /**
     * 当前的播放时间
     */
    private int mVideoCurrentPosition;
    /**
     * Listener of the latest RecordTimeService; each initService call replaces it, and null means
     * no recording has been set up yet.
     */
    private RecordTimeService.RecordTimeListener recordTimeListener;

}

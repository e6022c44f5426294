/*
 * Runs the on-demand lesson playback screen. onCreate asks the presenter for lesson details, and
 * loadLessonDetailData then builds the tabs, the password gate, the watch-time recorder, the
 * player and the coin timer, in that order. Player status and progress callbacks drive most of the
 * shared state. They report the play count once, start or pause the coin countdown with playback,
 * upload watch time when playback stops, and request a quiz question when the position reaches a
 * configured timeline second. Presenter results return through the contract view methods, which
 * update the flags mIsUpdatePlayCount, mIsStartCoinTimer and mIsUpdatePlayingTime and re-enable
 * buttons that were disabled while a request was in flight.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kd.easybarrage.Barrage;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.service.RecordTimeService;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.CoinUtil;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.ShareMannger;
import com.norrovex.zhihui.app.utils.media.YueShiPlayer;
import com.norrovex.zhihui.di.component.DaggerPointPlayComponent;
import com.norrovex.zhihui.di.module.PointPlayModule;
import com.norrovex.zhihui.mvp.contract.PointPlayContract;
import com.norrovex.zhihui.mvp.interfaces.OnSendMsgListener;
import com.norrovex.zhihui.mvp.interfaces.onSendBulletListener;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.CoinEntity;
import com.norrovex.zhihui.mvp.model.entity.FloatVedioEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.PptInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.PracticeConfigEntity;
import com.norrovex.zhihui.mvp.model.entity.RandomQuestionEntity;
import com.norrovex.zhihui.mvp.model.entity.RecordVideoTimeEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.VideoScoreEntity;
import com.norrovex.zhihui.mvp.presenter.PointPlayPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.InteractiveLiveCourseWareFragment;
import com.norrovex.zhihui.mvp.ui.fragment.InteractiveLiveDetailFragment;
import com.norrovex.zhihui.mvp.ui.fragment.PointPlayerCommentsFragment;
import com.norrovex.zhihui.mvp.ui.widget.BottomDialog;
import com.norrovex.zhihui.mvp.ui.widget.BottomRatingDialog;
import com.norrovex.zhihui.mvp.ui.widget.MyBarrageView;
import com.norrovex.zhihui.mvp.ui.widget.PracticeDialog;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.norrovex.zhihui.mvp.ui.widget.ratingbar.CustomRatingBar;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.yctech.expressionlib.expression.ExpressionInputDialog;
import com.yctech.expressionlib.util.KeyboardUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import utils.ToastUtil;

/**
 * @describe：点播直播播放界面
 */
public class PointPlayActivity extends BaseActivity<PointPlayPresenter> implements PointPlayContract.View,
        OnSendMsgListener, onSendBulletListener {
    /**
     * Intent extra key holding the lesson id that initData reads; a missing extra gives lesson id
     * 0.
     */
    public static final String LESSON_ID = "lessonId";
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.app_video_box)
    RelativeLayout mVideoWrapper;
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.iv_teacher_avatar)
    ImageView mIvTeacherAvatar;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_course_create_time)
    TextView mTvCourseCreateTime;
    @BindView(R.id.tv_course_watching_number)
    TextView mTvCourseWatchingNumber;
    /**
     * Shows the grade delivered by getVideoScoreSuc.
     */
    @BindView(R.id.cr_rating_bar)
    CustomRatingBar customRatingBar;

    /**
     * The portrait collect and like icons have fullscreen twins further down, and setCollectionUI
     * and setZanUI always update both members of a pair together.
     */
    @BindView(R.id.cib_collect)
    ImageView mCibCollect;
    @BindView(R.id.cib_zan)
    ImageView mCibZan;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_screen_projection)
    ImageView mIvScreenProjection;
    @BindView(R.id.tabs)
    QMUITabSegment mTabs;
    @BindView(R.id.view_pager)
    ViewPager mVp;
    @BindView(R.id.app_video_title)
    TextView appVideoTitle;
    /**
     * Hidden on statuses -1, 0 and 4; no shown code makes it visible again.
     */
    @BindView(R.id.watermark)
    ImageView mWaterMark;
    /**
     * Tag written into mMessage.arg1 by sendChatMsg before the message goes to the comments
     * fragment.
     */
    public static final int POINT_PLAY_ACTIVITY = 10002;
    /**
     * Hidden when initVideo resumes from a "time" extra, because playback then starts at once.
     */
    @BindView(R.id.app_video_replay)
    RelativeLayout rlReplay;
    /**
     * Both coin images are handed to CoinUtil in setCoinTimer, and their visibility gates coin
     * loading and starting the countdown.
     */
    @BindView(R.id.coin)
    ImageView mIvCoin;
    @BindView(R.id.coin_jump)
    ImageView mIvCoinJump;
    @BindView(R.id.app_video_finish)
    ImageView appVideoFinish;
    @BindView(R.id.iv_share_fullscreen)
    ImageView ivShareFullscreen;
    @BindView(R.id.cib_collect_fullscreen)
    ImageView cibCollectFullscreen;
    @BindView(R.id.cib_zan_fullscreen)
    ImageView cibZanFullscreen;
    /**
     * Shown only while the player's bullet switch is on.
     */
    @BindView(R.id.barrage_view)
    MyBarrageView barrageView;
    @BindView(R.id.ll_video_top_right)
    LinearLayout llVideoTopRight;
    @BindView(R.id.iv_authentication)
    ImageView mIvAuthentication;
    @BindView(R.id.iv_authentication_fullscreen)
    ImageView ivAuthenticationFullscreen;
    /**
     * Shown only while the pager is scrolled to the comments tab at index 2.
     */
    @BindView(R.id.cl_chat_launcher)
    ConstraintLayout mClChatLauncher;
    @BindView(R.id.root_view)
    LinearLayout llRoot;
    /**
     * Hidden in initData and shown once lesson details arrive, so the actions can't be used before
     * mLessonDetailEntity exists.
     */
    @BindView(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;
    private BottomRatingDialog bottomRatingDialog;
    /**
     * Bullet-comment page number. It is reset to 1 when bullets are switched on and advances while
     * full pages of 20 keep arriving.
     */
    int pageNo;
    private LinearLayout llBulletCommentWrapper;
    private CheckBox cbBulletComment;
    /**
     * Stays null until initVideo runs with a non-empty URL. Code that reaches it from lifecycle
     * methods checks for null first.
     */
    YueShiPlayer mYueShiPlayer;
    /**
     * An empty value makes initVideo hide the video area and return before the player is created.
     */
    private String mVideoUrl = "";
    private String mTitle = "";
    private ExpressionInputDialog mExpressionInputDialog;
    private PageAdapter mAdapter;
    PointPlayerCommentsFragment pointPlayerCommentsFragment;
    /**
     * One Message is reused for every chat send, and arg1 and obj are overwritten each time.
     */
    private Message mMessage;
    InteractiveLiveCourseWareFragment interactiveLiveCourseWareFragment;
    private LessonDetailEntity mLessonDetailEntity;
    private int mLessonId;
    private User mUser;
    /**
     * Toggled only by changedScreen.
     */
    private boolean mIsFullScreen;
    private int mCourseId;
    private QMUIDialog.EditTextDialogBuilder mEditDialogBuilder;
    /**
     * Once true it is never cleared, so the play count is sent at most once per screen. It is set
     * before the request goes out, so concurrent triggers don't send twice.
     */
    private boolean mIsUpdatePlayCount = false;
    /**
     * True while watch-time recording started by status 2 is running. Each stop path clears it so
     * the next status 2 can start recording again.
     */
    private boolean mIsUpdatePlayingTime = false;
    private QMUIDialog mPwdDialog;
    private RecordTimeService.RecordTimeListener mRecordTimeListener;
    /**
     * Quiz time points from getPracticeConfig. It stays null until the first play or replay click
     * gets an answer.
     */
    private List<PracticeConfigEntity> mPracticeConfigEntityList;
    /**
     * Index of the config entry that last triggered a question, or -1 for none. Because it is
     * never reset, an entry fires again only after a different entry has fired in between.
     */
    int mLastTimePointPosition = -1;
    private PracticeDialog.ChangeQuestionListener changeQuestionListener;
    private SkeletonScreen skeletonScreen;
    /**
     * Used to hand the activity to PracticeDialog.
     */
    private WeakReference<PointPlayActivity> mActivity;
    /**
     * True means the coin countdown counts as running. It starts true, so the progress listener
     * won't start the timer until onQueryCoinSuc, onGenerateCoinFail, onGetCoinSuc or a pause sets
     * it false.
     */
    private boolean mIsStartCoinTimer = true;
    /**
     * A gold coin id of -1 means there is no pending coin to show or claim.
     */
    private CoinEntity mCoinEntity = new CoinEntity();
    /**
     * Full countdown length taken from the queried coin's create time. It restarts the timer after
     * a coin is claimed or generation fails.
     */
    private int mCoinIntervalNum = 0;
    /**
     * Remaining length for the first countdown, computed in onQueryCoinSuc.
     */
    private int mCoinTimerLeftTime = 0;
    private CoinUtil coinUtil;
    private PracticeDialog practiceDialog;
    /**
     * Start position from the "time" extra. A value above 0 makes initVideo seek there and start
     * playing at once.
     */
    private int currentPlayTime;
    /**
     * mCurrentPosition is the latest position in milliseconds from the progress listener and is
     * divided by 1000 for uploads. mVideoDuration comes from lesson details, and 0 makes the
     * progress listener report the count instead.
     */
    private int mCurrentPosition, mVideoDuration;
    /**
     * Taken from the "speed" extra, defaulting to 1.0, and applied in initVideo.
     */
    private float currentplaySpeed = 1.0f;
    /**
     * Snapshot taken in onPause before pausing, read by onResume to decide whether to resume.
     */
    private boolean isPlaying;
    /**
     * Set only by the replay click, and required before status 4 may show the rating dialog.
     */
    private boolean haveClickPlay;
    /**
     * Stays null until getVideoScoreSuc. Both rating-dialog gates check it first.
     */
    private VideoScoreEntity videoScoreEntity;

    /**
     * Builds the Dagger component with a module wrapping this view and injects mPresenter. Every
     * presenter call in this class depends on it having run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPointPlayComponent
                .builder()
                .appComponent(appComponent)
                .pointPlayModule(new PointPlayModule(this))
                .build()
                .inject(this);
    }

    /**
     * Supplies the layout resource that the base activity inflates before initData runs.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_point_play;
    }

    /**
     * Prepares local state only: the stored user, the intent extras, the bullet controls and the
     * top bar. The lesson request is made afterwards in onCreate.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        // Takes the first user row stored by GreenDao. With an empty table, get(0) throws
        // IndexOutOfBoundsException, so a logged-in user must already be stored.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mMessage = new Message();
        llBottomBar.setVisibility(View.GONE);
        ScreenShootUtils.isAllowScreenShoot(this);
        mIvAuthentication.setVisibility(View.GONE);
        mLessonId = getIntent().getIntExtra(LESSON_ID, 0);
        // The presence of the "time" extra also makes checkPwd skip the password dialog.
        if (getIntent().hasExtra("time")) {
            currentPlayTime = getIntent().getIntExtra("time", 0);
        }
        if (getIntent().hasExtra("speed")) {
            currentplaySpeed = getIntent().getFloatExtra("speed", 1);
        }
        cbBulletComment = findViewById(R.id.iv_bullet_comment);
        llBulletCommentWrapper = findViewById(R.id.ll_bullet_comment_wrapper);
        // onGetBulletInfo and sendBulletSuc act only while this box is checked.
        cbBulletComment.setChecked(false);
        mActivity = new WeakReference<>(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        mTopBar.getToolBar().getLeftIconIV().setImageDrawable(getDrawable(R.mipmap.ic_back));
        mTopBar.getToolBar().getLeftTextView().setSingleLine();
        mTopBar.getToolBar().getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        // The back icon goes through onBackPressed so that fullscreen is left before the screen
        // closes.
        mTopBar.getToolBar().getLeftIconIV().setOnClickListener(v -> onBackPressed());
        mTopBar.getToolBar().setLeftString(getResources().getString(R.string.lession_detail_title));
    }

    /**
     * Shows the fullscreen-only controls (top-right icons, finish button, bullet box) or hides
     * them, and swaps the player's fullscreen icon. mYueShiPlayer must be non-null.
     */
    private void setVideoUiByScreen(boolean isFullScreen) {
        if (isFullScreen) {
            llVideoTopRight.setVisibility(View.VISIBLE);
            appVideoFinish.setVisibility(View.VISIBLE);
            cbBulletComment.setVisibility(View.VISIBLE);
            // The wrapper's visibility is read from the box before the next line unchecks it.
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
     * When liked, both icons are gold; otherwise fullscreen uses the white icon and portrait the
     * gray one. mLessonDetailEntity must already be set.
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
     * Same scheme as setZanUI, driven by the collection flag.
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

    /**
     * mPresenter and mUser must be set here. mUser is only assigned in initData, so super.onCreate
     * has to run component setup and initData before this request.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.getLessonDetailInfo(mUser.getVueToken(), "" + mLessonId, "" + mUser.getId());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Builds the quiz dialog, which can't be cancelled by back or an outside touch.
     * changeQuestionListener, taken from it, is how loadRandomQuestion fills in each question.
     */
    public void initPracticeDialog() {
        practiceDialog = new PracticeDialog(mActivity.get());
        practiceDialog.setCancelable(false);
        practiceDialog.setCanceledOnTouchOutside(false);
        changeQuestionListener = practiceDialog.getChangeQuestionListener();
        practiceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Resumes only when the player reports status 3. It then restarts watch-time
                // recording and may show a pending coin.
                if (mYueShiPlayer != null && mYueShiPlayer.getStatus() == 3) {
                    mYueShiPlayer.onResume();
                    if (mRecordTimeListener != null) {
                        mRecordTimeListener.startRecordTime();
                    }
                    setCoinVisible();
                    // Pausing the countdown and clearing the flag leaves the restart to the
                    // progress listener, which starts it only when the player reports playing.
                    if (coinUtil != null) {
                        coinUtil.pause();
                        mIsStartCoinTimer = false;
                    }
                }
            }
        });
    }


    /**
     * Creates the player and installs every player callback. All playback-driven behaviour of this
     * screen depends on this having run once.
     */
    public void initVideo() {
        // A null or empty URL hides the video area and returns early. mYueShiPlayer then stays
        // null and none of the listeners below exist.
        if (!TextUtils.isEmpty(mVideoUrl)) {
            if (mVideoWrapper != null) {
                mVideoWrapper.setVisibility(View.VISIBLE);
            }
        } else {
            if (mVideoWrapper != null) {
                mVideoWrapper.setVisibility(View.GONE);
            }
            return;
        }
        mYueShiPlayer = new YueShiPlayer(this, false);
        setVideoUiByScreen(false);
        mYueShiPlayer.live(false);
        mYueShiPlayer.setUrl(mVideoUrl);
        // With a resume time, the player seeks there and starts. Otherwise it seeks to
        // getDataBack() seconds without starting, for example a dataBack of 90 gives
        // seekTo(90000).
        if (currentPlayTime > 0) {
            mYueShiPlayer.seekTo(currentPlayTime, false);
            mYueShiPlayer.start();
            rlReplay.setVisibility(View.GONE);
        } else {
            mYueShiPlayer.seekTo(mLessonDetailEntity.getDataBack() * 1000, false);
        }
        mYueShiPlayer.setTitle(mTitle);
        // The speed control is shown only when getMultiple() is 0; the speed from the extra is
        // applied either way.
        mYueShiPlayer.setVideoSpeedVisibility(mLessonDetailEntity.getMultiple() == 0);
        mYueShiPlayer.setPlaySpeed(currentplaySpeed);
        String cover = mLessonDetailEntity.getCover();
        // The cover thumbnail is built in code and loaded with Glide. Statuses 1 to 4 and the play
        // click clear it.
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setId(R.id.app_video_thumbnail);
        Glide.with(this)
                .load(cover)
                .into(imageView);
        mYueShiPlayer.setThumbnail(imageView);
        //聊天点击事件
        mYueShiPlayer.setOnChatLayoutClickListener(new YueShiPlayer.OnChatLayoutClickListener() {
            @Override
            public void onClick(View v) {
                showPanel();
            }
        });
        //弹幕开关点击事件
        mYueShiPlayer.setOnBulletClickListener(new YueShiPlayer.OnBulletClickListener() {
            // Switching bullets on restarts paging at page 1, with page size 20 and type "3", and
            // onGetBulletInfo keeps fetching later pages.
            @Override
            public void onClick(View v, boolean isOpenBullet) {
                if (isOpenBullet) {
                    //请求弹幕消息
                    pageNo = 1;
                    mPresenter.getLessonEval(mUser.getVueToken(), new Date().getTime(), "" + mLessonId, pageNo, 20, "3");
                    barrageView.setVisibility(View.VISIBLE);
                } else {
                    barrageView.setVisibility(View.GONE);
                }

            }
        });
// 切换成浮动视频
        mYueShiPlayer.setOnFloatVideoClickListener(new YueShiPlayer.OnFloatVideoClickListener() {
            @Override
            public void onClick(View v) {
                // Fullscreen is left first, so the activity is back in portrait before the float
                // service starts.
                if (mIsFullScreen) {
                    changedScreen();
                }
                // Packs lesson id, course id, cover, name, URL, current position and speed into
                // the entity, with type 1, and hands it to the float video service with code 3.
                FloatVedioEntity entity = new FloatVedioEntity();
                entity.setLessonId(mLessonDetailEntity.getLessionId());
                entity.setCourseId(mLessonDetailEntity.getCourseId());
                entity.setCover(mLessonDetailEntity.getCover());
                entity.setLessonName(mLessonDetailEntity.getLessionName());
                entity.setUrl(mLessonDetailEntity.getContentUrl());
                entity.setType(1);
                entity.setCurrentPlayTime(mYueShiPlayer.getCurrentPosition());
                entity.setPlaySpeed(mYueShiPlayer == null ? 1 : mYueShiPlayer.getPlaySpeed());
                ActivityIntentUtils.startFloatVideoService(PointPlayActivity.this, entity, 3);
            }
        });
        // Statuses -1, 3 and 4, and status 1 when the player isn't playing, upload the watch time,
        // stop recording and clear mIsUpdatePlayingTime. Status 2 starts recording again.
        mYueShiPlayer.onStatusChange(new YueShiPlayer.OnStatusChangeListener() {
            @Override
            public void onChange(int status) {
                switch (status) {
                    case -1://加载失败
                        mWaterMark.setVisibility(View.GONE);
                        if (mRecordTimeListener != null) {
                            // The upload is in whole seconds; for example, a position of 125400 ms
                            // uploads 125.
                            mRecordTimeListener.stopRecordTimeAndUpload(mCurrentPosition / 1000);
                            mRecordTimeListener.stopRecordTime();
                            mIsUpdatePlayingTime = false;
                        }
                        if (coinUtil != null) {
                            coinUtil.pause();
                            mIsStartCoinTimer = false;
                        }
                        ToastUtil.makeLongToast(PointPlayActivity.this, "视频加载失败");
                        break;
                    case 0:
                        mWaterMark.setVisibility(View.GONE);
                        break;
                    case 1:
                        mYueShiPlayer.setThumbnail(null);
                        // Status 1 stops recording only when the player says it isn't playing.
                        if (mRecordTimeListener != null && !mYueShiPlayer.isPlaying()) {
                            mRecordTimeListener.stopRecordTimeAndUpload(mCurrentPosition / 1000);
                            mRecordTimeListener.stopRecordTime();
                            mIsUpdatePlayingTime = false;
                        }
                        break;
                    case 2:
                        mYueShiPlayer.setThumbnail(null);
                        // The flag keeps a run of status 2 events from starting recording more
                        // than once.
                        if (mRecordTimeListener != null && !mIsUpdatePlayingTime) {
                            mIsUpdatePlayingTime = true;
                            mRecordTimeListener.startRecordTime();
                        }
                        if (!mYueShiPlayer.isPlaying()) {
                            mRecordTimeListener.resetListener();
                            mIsUpdatePlayingTime = false;
                        }

                        // Loads a coin only if one is pending (id not -1), neither coin image is
                        // visible and the coin is clickable, meaning no claim is in flight.
                        // setCoinVisible uses the same test.
                        if (mCoinEntity.getGoldCoinId() != -1 && (mIvCoin.getVisibility() != View.VISIBLE)
                                && (mIvCoinJump.getVisibility() != View.VISIBLE)
                                && (mIvCoin.isClickable())) {
                            if (coinUtil != null) {
                                coinUtil.loadCoin();
                            }
                        }
                        // The lesson duration is used as the reported length when known; when it
                        // is 0, the progress listener sends the count instead.
                        if (mVideoDuration != 0) {
                            if (!mIsUpdatePlayCount) {
                                mIsUpdatePlayCount = true;
                                mPresenter.updatePlayCount(mUser.getVueToken(), new Date().getTime(), "" + mUser.getId(), "" + mCourseId, "" + mLessonId, "" + mVideoDuration);
                            }
                        }
                        break;
                    case 3:
                        mYueShiPlayer.setThumbnail(null);
                        if (mRecordTimeListener != null) {
                            mRecordTimeListener.stopRecordTimeAndUpload(mCurrentPosition / 1000);
                            mRecordTimeListener.stopRecordTime();
                            mIsUpdatePlayingTime = false;
                        }
                        if (coinUtil != null) {
                            coinUtil.pause();
                            mIsStartCoinTimer = false;
                        }
                        // Status 3 offers rating only when the score entity says study is finished
                        // and no score has been given.
                        if (videoScoreEntity != null && videoScoreEntity.isIsFinishStudy() && !videoScoreEntity.isHaveScore()) {
                            showRatingDialog();
                        }
                        break;
                    case 4:
                        mWaterMark.setVisibility(View.GONE);
                        mYueShiPlayer.setThumbnail(null);
                        if (mRecordTimeListener != null) {
                            mRecordTimeListener.stopRecordTimeAndUpload(mCurrentPosition / 1000);
                            mRecordTimeListener.stopRecordTime();
                            mIsUpdatePlayingTime = false;
                        }
                        if (coinUtil != null) {
                            coinUtil.pause();
                            mIsStartCoinTimer = false;
                        }
                        // Status 4 offers rating without the finished check, but only after the
                        // replay button has been clicked.
                        if (videoScoreEntity != null && !videoScoreEntity.isHaveScore() && haveClickPlay) {
                            showRatingDialog();
                        }
                        break;
                }
            }
        });
        // Each play click fetches the quiz configuration again, so the list is refreshed before
        // positions are matched.
        mYueShiPlayer.setOnPlayClickListener(new YueShiPlayer.OnPlayClickListener() {
            @Override
            public void onClick() {
                mYueShiPlayer.setThumbnail(null);
                mPresenter.getPracticeConfig(mUser.getVueToken(), "" + mLessonId);
                if (mVideoDuration != 0) {
                    if (!mIsUpdatePlayCount) {
                        mIsUpdatePlayCount = true;
                        mPresenter.updatePlayCount(mUser.getVueToken(), new Date().getTime(), "" + mUser.getId(), "" + mCourseId, "" + mLessonId, "" + mVideoDuration);
                    }
                }
            }
        });
        mYueShiPlayer.setOnReplayClickListener(new YueShiPlayer.OnReplayClickListener() {
            @Override
            public void onClick() {
                // Marks the replay for the status 4 rating check.
                haveClickPlay = true;
                mPresenter.getPracticeConfig(mUser.getVueToken(), "" + mLessonId);
                if (mVideoDuration != 0) {
                    if (!mIsUpdatePlayCount) {
                        mIsUpdatePlayCount = true;
                        mPresenter.updatePlayCount(mUser.getVueToken(), new Date().getTime(), "" + mUser.getId(), "" + mCourseId, "" + mLessonId, "" + mVideoDuration);
                    }
                }
            }
        });
        mYueShiPlayer.setOnFullScreenClickListener(new YueShiPlayer.OnFullScreenClickListener() {
            @Override
            public void onClick() {
                changedScreen();
            }
        });
        // The player's back button leaves fullscreen when active; otherwise it finishes the
        // activity.
        mYueShiPlayer.setOnBackButtonClickListener(new YueShiPlayer.OnBackButtonClickListener() {
            @Override
            public void onClick() {
                if (mIsFullScreen) {
                    changedScreen();
                } else {
                    killMyself();
                }
            }
        });

        // Runs on every progress tick. It records the position, may send the play count, keeps the
        // coin timer in step with playback and checks for quiz time points.
        mYueShiPlayer.setYueShiVideoProgressListener(new YueShiPlayer.YueShiVideoProgressListener() {
            @Override
            public void onProgress(int duration, int currentDuration, int position, int currentPosition) {
                mCurrentPosition = position;
                // Used only when lesson details gave no duration. For example, a player length of
                // 185000 ms sends "185".
                if (mVideoDuration == 0) {
                    if (!mIsUpdatePlayCount) {
                        // The player passes (progress, secProgress, position, duration): currentPosition is the length in ms.
                        if (currentPosition > 0) {
                            mIsUpdatePlayCount = true;
                            mPresenter.updatePlayCount(mUser.getVueToken(), new Date().getTime(), "" + mUser.getId(), "" + mCourseId, "" + mLessonId, "" + currentPosition / 1000);
                        }
                    }
                }
                // The start check and the pause check both run on each tick. The countdown starts
                // only when it isn't already marked running, the coin isn't showing and the player
                // is playing. It pauses whenever the player isn't playing.
                if (coinUtil != null) {
                    if (!mIsStartCoinTimer && mIvCoin != null && mIvCoin.getVisibility() != View.VISIBLE && mYueShiPlayer.isPlaying()) {
                        mIsStartCoinTimer = true;
                        coinUtil.start();
                    }
                    if (!mYueShiPlayer.isPlaying()) {
                        coinUtil.pause();
                        mIsStartCoinTimer = false;
                    }
                }
                // Matching uses whole seconds, so an entry with timeline 30 matches every tick
                // from 30000 to 30999 ms. mLastTimePointPosition stops those repeats, and
                // returning after the first match sends at most one question request per tick.
                if (mPracticeConfigEntityList != null && mPracticeConfigEntityList.size() > 0) {
                    PracticeConfigEntity configEntity;
                    for (int i = 0, size = mPracticeConfigEntityList.size(); i < size; i++) {
                        configEntity = mPracticeConfigEntityList.get(i);
                        if (configEntity.getTimeline() == position / 1000) {
                            if (mLastTimePointPosition == i) {
                                //同一时间点只弹一次题
                                return;
                            }
                            mLastTimePointPosition = i;
                            Log.e("题目时间", "" + configEntity.getTimeline());
                            Log.e("视频当前播放位置", "" + position);
                            configEntity = mPracticeConfigEntityList.get(i);
                            // The question is requested by bank id, lesson id and timeline; the
                            // answer arrives in loadRandomQuestion.
                            mPresenter.randomQuestion(mUser.getVueToken(), "" + configEntity.getQuestionBankId(), "" + configEntity.getLessionId(), "" + configEntity.getTimeline());
                            return;
                        }
                    }
                }
            }
        });
    }


    /**
     * The playing state is saved before the player is paused, because onPause would otherwise make
     * it read false. Watch time is then uploaded and the coin countdown paused.
     */
    @Override
    protected void onPause() {
        if (mYueShiPlayer != null) {
            isPlaying = mYueShiPlayer.isPlaying();
            mYueShiPlayer.onPause();
            if (mRecordTimeListener != null) {
                mRecordTimeListener.stopRecordTimeAndUpload(mCurrentPosition / 1000);
                mRecordTimeListener.stopRecordTime();
                mIsUpdatePlayingTime = false;
            }
            if (coinUtil != null) {
                coinUtil.pause();
                mIsStartCoinTimer = false;
            }
        }
        super.onPause();
    }

    /**
     * Resumes only if the player was playing at pause time and lesson setup created the recorder.
     * Recording is not restarted here; only status 2 and the quiz dialog's dismiss do that.
     */
    @Override
    protected void onResume() {
        if (mYueShiPlayer != null) {
            if (mRecordTimeListener != null) {
                if (isPlaying) {
                    mYueShiPlayer.onResume();
                }
            }
        }
        super.onResume();
    }

    /**
     * Toggles mIsFullScreen first, so setVideoUiByScreen and the branch below both see the new
     * mode.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void changedScreen() {
        mIsFullScreen = !mIsFullScreen;
        setVideoUiByScreen(mIsFullScreen);
        // Fullscreen hides the top bar and the lesson info below the video, makes the video area
        // match its parent, forces landscape and sets FLAG_FULLSCREEN on the window.
        if (mIsFullScreen) {
            mTopBar.setVisibility(View.GONE);
            mLayoutBottom.setVisibility(View.GONE);
            cbBulletComment.setVisibility(View.VISIBLE);
            cbBulletComment.setChecked(false);
            // 切换到横屏
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mVideoWrapper.setLayoutParams(params);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // 切换到竖屏
            mTopBar.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mLayoutBottom.setVisibility(View.VISIBLE);
            cbBulletComment.setVisibility(View.GONE);
            cbBulletComment.setChecked(false);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mVideoWrapper.getLayoutParams();
            // Portrait restores a 200 dp video height, for example 600 px at density 3. It also
            // clears the fullscreen and no-limits window flags.
            params.height = QMUIDisplayHelper.dpToPx(200);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * The share singleton outlives this screen, and mPlatformActionListener is an inner class that
     * refers to this activity, so the listener is detached first. Then the player is released, the
     * pager and tabs are emptied and the coin timer is stopped and dropped.
     */
    @Override
    protected void onDestroy() {
        ShareMannger.getInstance().setPlatformActionListener(null);
        // 释放播放器
        if (mYueShiPlayer != null) {
            mYueShiPlayer.onDestroy();
        }
        if (mVp != null) {
            mVp.setAdapter(null);
        }
        if (mTabs != null) {
            mTabs.reset();
        }
        if (mAdapter != null) {
            mAdapter.clear();
        }
        if (coinUtil != null) {
            coinUtil.pause();
            mIsStartCoinTimer = false;
            coinUtil = null;
        }
        super.onDestroy();
    }

    /**
     * In fullscreen, back only returns to portrait; a second press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (mIsFullScreen) {
            changedScreen();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * A null message fails the Preconditions check before any snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Any exception, including the null check failing, is printed and not rethrown.
     */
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetWork() {

    }

    /**
     * Confirms the once-only flag that was already set before the request.
     */
    @Override
    public void updatePlayCountSuccess(int count) {
        mIsUpdatePlayCount = true;
    }

    /**
     * The order matters here. The entity is stored before the UI helpers, checkPwd and initVp read
     * it, and mVideoDuration and mRecordTimeListener are set before initVideo installs the
     * callbacks that use them.
     */
    @Override
    public void loadLessonDetailData(LessonDetailEntity lessonDetailEntity) {
        if (lessonDetailEntity == null) {
            return;
        }
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        mLessonDetailEntity = lessonDetailEntity;
        setCollectionUI();
        setZanUI();
        // When a password dialog is shown, the rest of the setup still runs underneath it.
        checkPwd();
        // An approve value of 0 hides both badges, and any other value shows them.
        if (mLessonDetailEntity.getApprove() == 0) {
            mIvAuthentication.setVisibility(View.GONE);
            ivAuthenticationFullscreen.setVisibility(View.GONE);
        } else {
            mIvAuthentication.setVisibility(View.VISIBLE);
            ivAuthenticationFullscreen.setVisibility(View.VISIBLE);
        }
        initVp();
        llBottomBar.setVisibility(View.VISIBLE);
        mTvCourseName.setText(mLessonDetailEntity.getLessionName());
        // Shows the text before the first space of the create time, or the whole value when it has
        // no space; null shows empty.
        mTvCourseCreateTime.setText(mLessonDetailEntity.getCreateTime() == null ? "" : mLessonDetailEntity.getCreateTime().contains(" ") ? mLessonDetailEntity.getCreateTime().split(" ")[0] : mLessonDetailEntity.getCreateTime());
        mTvCourseWatchingNumber.setText(mLessonDetailEntity.getStudyCount() + "人学过");
        // The avatar appears only for a non-empty lecturer. Tapping it opens a web page whose path
        // ends with the teacher id.
        if (mLessonDetailEntity.getLecturer() != null && mLessonDetailEntity.getLecturer().length() > 0) {
            mIvTeacherAvatar.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(mLessonDetailEntity.getLecturerPortrait())
                    .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_avatar).error(R.mipmap.ic_avatar))
                    .into(mIvTeacherAvatar);//头像
            mIvTeacherAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityIntentUtils.toArticleActivity(PointPlayActivity.this, ActivityIntentUtils.getPageUrl(Api.APP_DOMAIN + "mobile3/#/home/teacherDetail" + mLessonDetailEntity.getTeacherId()), false);
                }
            });
        }

        mTopBar.getToolBar().setLeftString(lessonDetailEntity.getLessionName())
                .setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
                    @Override
                    public void onClickListener() {
                        killMyself();
                    }
                });
        // The quiz dialog must exist before any question arrives, or loadRandomQuestion returns
        // without showing it.
        initPracticeDialog();//初始化做题界面
        mVideoDuration = mLessonDetailEntity.getDuration();
        // The recorder is tied to token, course, lesson and user ids; the last three fields are
        // passed empty.
        RecordVideoTimeEntity entity = new RecordVideoTimeEntity(
                mUser.getVueToken(),
                "" + mLessonDetailEntity.getCourseId(),
                "" + mLessonId,
                "" + mUser.getId(),
                "",
                "",
                "");
        //开启记录播放时长服务
        RecordTimeService recordTimeService = new RecordTimeService();
        recordTimeService.initService(this, entity);
        mRecordTimeListener = recordTimeService.getRecordTimeListener();

        // The PPT answer rebuilds the pager through loadLessonPptData.
        mPresenter.getLessonPptInfo(mUser.getVueToken(), "" + mLessonId);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (mLessonDetailEntity != null) {
            // The URL and title feed initVideo, and the course id is sent with the play count.
            mVideoUrl = mLessonDetailEntity.getContentUrl();
            mTitle = mLessonDetailEntity.getLessionName();
            mCourseId = mLessonDetailEntity.getCourseId();
        }
        initVideo();
        // Sends coin taps into the coin case of onViewClicked, the same path as the @OnClick
        // binding.
        mIvCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        // Queried last because onQueryCoinSuc creates a coin timer whose tick reads mYueShiPlayer.
        mPresenter.queryGoldCoin(mUser.getVueToken(), "" + mUser.getId());
    }

    /**
     * The PPT data itself isn't used here. The pager is rebuilt with new fragments and a new
     * adapter.
     */
    @Override
    public void loadLessonPptData(PptInfoEntity pptInfoEntity) {
        initVp();
    }


    /**
     * Builds three tabs (details, courseware, comments). The offscreen limit of 3 keeps every page
     * alive.
     */
    private void initVp() {
        String[] strings = {getString(R.string.video_tab_text_1),
                getString(R.string.video_tab_text_2),
                getString(R.string.video_tab_text_4)
        };
        List<Fragment> fragmentList = new ArrayList<>();
        InteractiveLiveDetailFragment interactiveLiveDetailFragment;
        interactiveLiveDetailFragment = InteractiveLiveDetailFragment.newInstance(mLessonDetailEntity.getIntroduction());
        interactiveLiveCourseWareFragment = InteractiveLiveCourseWareFragment.newInstance(String.valueOf(mLessonId), 2);
        interactiveLiveCourseWareFragment.setView(mVideoWrapper);
        // Popup height is the screen height minus the video area and top bar. Views that haven't
        // been measured yet report 0 and so subtract nothing.
        int height = this.getResources().getDisplayMetrics().heightPixels - (mVideoWrapper.getMeasuredHeight() + mTopBar.getMeasuredHeight());
        interactiveLiveCourseWareFragment.setPopupHeight(height);
        // This activity is registered to get the comments fragment's send and bullet callbacks,
        // which arrive in clearEdit and sendBulletSuc.
        pointPlayerCommentsFragment = PointPlayerCommentsFragment.newInstance("" + mLessonId, "220", "3");
        pointPlayerCommentsFragment.setOnSendMsgListener(this);
        pointPlayerCommentsFragment.setOnSendBulletListener(this);
        fragmentList.add(interactiveLiveDetailFragment);
        fragmentList.add(interactiveLiveCourseWareFragment);
        /*添加评价Fragment*/
        fragmentList.add(pointPlayerCommentsFragment);
        mTabs.setDefaultNormalColor(ColorUtils.getColor(this, R.color.color_999999));
        mTabs.setDefaultSelectedColor(ColorUtils.getColor(this, R.color.color_0099ff));
        mAdapter = new PageAdapter(getSupportFragmentManager(), fragmentList, strings);
        mVp.setAdapter(mAdapter);
        mVp.setOffscreenPageLimit(3);
        mTabs.setupWithViewPager(mVp, true);
        // onPageScrolled fires continuously while dragging, and position is the leftmost visible
        // page. Visibility therefore follows the drag.
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position == 2) {
                    //评论
                    mClChatLauncher.setVisibility(View.VISIBLE);
                    mIvAuthentication.setVisibility(View.GONE);
                } else {
                    mClChatLauncher.setVisibility(View.GONE);
                    // Here only an approve value of exactly 1 shows the badge.
                    mIvAuthentication.setVisibility(mLessonDetailEntity.getApprove() == 1 ? View.VISIBLE : View.GONE);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });
    }

    /**
     * Replaces the list outright; null or empty turns the progress check off.
     * mLastTimePointPosition is kept.
     */
    @Override
    public void loadPracticeConfig(List<PracticeConfigEntity> practiceConfigEntityList) {
        mPracticeConfigEntityList = practiceConfigEntityList;
    }

    /**
     * Pauses playback and uploads and stops watch time before showing the question. The dialog's
     * dismiss listener undoes this.
     */
    @Override
    public void loadRandomQuestion(RandomQuestionEntity randomQuestionEntity) {
        if (practiceDialog == null || randomQuestionEntity == null) return;
        mYueShiPlayer.onPause();
        if (mRecordTimeListener != null) {
            mRecordTimeListener.stopRecordTimeAndUpload(mCurrentPosition / 1000);
            mRecordTimeListener.stopRecordTime();
        }
        practiceDialog.show();
        changeQuestionListener.updateQuestionContent(randomQuestionEntity);

    }

    /**
     * The new coin is shown later by setCoinVisible or by the status 2 branch.
     */
    @Override
    public void onGenerateCoinSuc(CoinEntity coinEntity) {
        mCoinEntity = coinEntity;
    }

    /**
     * Restarts the countdown with the full interval, creating the timer if none exists. Clearing
     * the flag lets the next playing tick start it.
     */
    @Override
    public void onGenerateCoinFail() {
        if (coinUtil == null) {
            setCoinTimer(mCoinIntervalNum);
        } else {
            coinUtil.setMaxCount(mCoinIntervalNum);
        }
        mIsStartCoinTimer = false;
    }

    /**
     * Clearing the id to -1 stops the coin from being loaded again, and a full-interval countdown
     * begins. Watch time is uploaded, and re-enabling the coin ends the in-flight block set by the
     * tap.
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
        if (mRecordTimeListener != null) {
            mRecordTimeListener.stopRecordTimeAndUpload(mCurrentPosition / 1000);
            mRecordTimeListener.stopRecordTime();
            mIsUpdatePlayingTime = false;
        }
        Toast toast = Toast.makeText(this, "已成功领取1积分", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        mIvCoin.setClickable(true);
    }

    /**
     * The coin id is kept, so re-enabling the image lets the user try the claim again.
     */
    @Override
    public void onGetCoinFail(String errorMsg) {
        Toast toast = Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        mIvCoin.setClickable(true);
    }

    /**
     * The queried create time is treated as the countdown interval. For example, interval 300 and
     * study time 120 give 180 left, while study time 400 gives the full 300 and, being above the
     * interval, requests a new coin. An interval of 0 leaves both fields unchanged.
     */
    @Override
    public void onQueryCoinSuc(CoinEntity coinEntity) {
        long coinInterval = coinEntity.getCreateTime();
        if (coinInterval != 0) {
            mCoinIntervalNum = (int) coinInterval;
            mCoinTimerLeftTime = (int) (mCoinIntervalNum > coinEntity.getStudyTime() ? mCoinIntervalNum - coinEntity.getStudyTime() : mCoinIntervalNum);
        }
        // The timer is created only once. setCoinTimer ignores a remaining time of 0 or less and
        // leaves coinUtil null.
        if (coinUtil == null) {
            setCoinTimer(mCoinTimerLeftTime);
        }
        // With no coin pending and study time at or below the interval, clearing the flag lets the
        // progress listener start the countdown.
        if (coinEntity.isHaveGoldCoin()) {
            mCoinEntity.setGoldCoinId(coinEntity.getGoldCoinId());
        } else {
            if (coinEntity.getStudyTime() > coinEntity.getCreateTime()) {
                mPresenter.generateGoldCoin(mUser.getVueToken(), "" + mUser.getId(), "" + mLessonId);
            } else {
                mIsStartCoinTimer = false;
            }

        }

    }

    /**
     * "on" means the lesson is now liked. The entity and both icons follow the server result, and
     * both buttons are re-enabled.
     */
    @Override
    public void zanVideoSuc(String interactStatus) {
        ToastUtil.makeShortToast(this, getString("on".equals(interactStatus) ? R.string.favor_success : R.string.un_favor_success));
        if (mLessonDetailEntity != null) {
            mLessonDetailEntity.setZan("on".equals(interactStatus));
            setZanUI();
        }
        mCibZan.setClickable(true);
        cibZanFullscreen.setClickable(true);
    }

    /**
     * The like state is unchanged, and only the buttons are re-enabled for another try.
     */
    @Override
    public void zanVideoFail(String errorMsg) {
        ToastUtil.makeLongToast(this, errorMsg);
        mCibZan.setClickable(true);
        cibZanFullscreen.setClickable(true);
    }

    /**
     * Mirrors zanVideoSuc for the collection flag.
     */
    @Override
    public void onCollectVideoSuc(String interactStatus) {
        ToastUtil.makeShortToast(this, getString("on".equals(interactStatus) ? R.string.collect_success : R.string.un_collect_success));
        if (mLessonDetailEntity != null) {
            mLessonDetailEntity.setCollection("on".equals(interactStatus));
            setCollectionUI();
        }
        mCibCollect.setClickable(true);
        cibCollectFullscreen.setClickable(true);
    }

    @Override
    public void onCollectVideoFail(String errorMsg) {
        ToastUtil.makeLongToast(this, errorMsg);
        mCibCollect.setClickable(true);
        cibCollectFullscreen.setClickable(true);
    }

    /**
     * Pages arrive only while the box is checked. Page 1 replaces the barrage list and later pages
     * append. A page of exactly 20 fetches the next one, so pages of 20, 20 and 7 make three
     * requests in total.
     */
    @Override
    public void onGetBulletInfo(List<Barrage> barrages) {
        if (cbBulletComment.isChecked()) {
            if (barrages != null && barrages.size() > 0) {
                if (pageNo == 1) {
                    barrageView.setBarrages(barrages);
                } else {
                    barrageView.addBarrages(barrages);
                }
                if (barrages.size() == 20) {
                    pageNo = pageNo + 1;
                    mPresenter.getLessonEval(mUser.getVueToken(), new Date().getTime(), "" + mLessonId, pageNo, 20, "3");
                }
            }
        }

    }

    /**
     * A correct password closes the dialog set up by checkPwd; a wrong one keeps it open with a
     * toast.
     */
    @Override
    public void loadLivePwdData(CheckLivePwdEntity checkLivePwdEntity) {
        if (checkLivePwdEntity.isPass()) {
            mPwdDialog.dismiss();
        } else {
            ToastUtil.makeLongToast(this, "密码错误，请重试");
        }
    }

    /**
     * A null result is ignored, so the rating gates keep the previous entity.
     */
    @Override
    public void getVideoScoreSuc(VideoScoreEntity videoScoreEntity) {
        if (videoScoreEntity != null) {
            this.videoScoreEntity = videoScoreEntity;
            customRatingBar.setRatingBarProgress(videoScoreEntity.getGrade());
        }
    }

    /**
     * Loads a pending coin under the same conditions as the status 2 branch.
     */
    private void setCoinVisible() {
        if (mCoinEntity.getGoldCoinId() != -1 && (mIvCoin.getVisibility() != View.VISIBLE)
                && (mIvCoinJump.getVisibility() != View.VISIBLE)
                && (mIvCoin.isClickable())) {
            if (coinUtil != null) {
                coinUtil.loadCoin();
            }
        }
    }

    @Override
    public void loadData(LiveInfoEntity liveInfoEntity) {

    }

    @Override
    public void showEmpty() {
        ToastUtil.makeToast(this, "无数据", Toast.LENGTH_SHORT);
    }


    @Override
    public void showFailure(String message) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * A count of 0 or less creates nothing, leaving coinUtil null so the next caller builds it.
     * When the countdown ends, a new coin is requested, and each tick pauses the timer if playback
     * has stopped.
     */
    private void setCoinTimer(int totalCoinNum) {
        if (totalCoinNum <= 0) return;
        coinUtil = new CoinUtil(this);
        coinUtil.setGoldTimerListener(new CoinUtil.GoldTimerListener() {
            @Override
            public void onStop() {
                mPresenter.generateGoldCoin(mUser.getVueToken(), "" + mUser.getId(), "" + mLessonId);
            }

            @Override
            public void onTick() {
                if (!mYueShiPlayer.isPlaying()) {
                    coinUtil.pause();
                    mIsStartCoinTimer = false;
                }
            }
        });
        coinUtil.setMaxCount(totalCoinNum);
        coinUtil.setIvCoin(mIvCoin);
        coinUtil.setIvCoinJump(mIvCoinJump);
    }

    /**
     * The input dialog is created once and reused. The send listener is attached again on every
     * open, replacing the previous one.
     */
    private void showPanel() {
        if (mExpressionInputDialog == null) {
            mExpressionInputDialog = new ExpressionInputDialog(this);
        }
        mExpressionInputDialog.getvEditTextContent().setHint(getString(R.string.say_your_opinion));
        mExpressionInputDialog.showAtLocation();
        mExpressionInputDialog.setOnSendClickListener(s -> {
            sendChatMsg(s);
        });
    }

    @OnClick({R.id.cib_collect, R.id.cib_zan, R.id.iv_share, R.id.iv_screen_projection, R.id.cib_collect_fullscreen, R.id.cib_zan_fullscreen, R.id.iv_share_fullscreen, R.id.cl_chat_launcher, R.id.coin, R.id.iv_authentication, R.id.iv_authentication_fullscreen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_chat_launcher:
                showPanel();
                break;
            case R.id.cib_collect:
            case R.id.cib_collect_fullscreen:
                collect();
                break;
            case R.id.cib_zan:
            case R.id.cib_zan_fullscreen:
                zan();
                break;
            case R.id.iv_share:
            case R.id.iv_share_fullscreen:
                share();
                break;
            case R.id.iv_screen_projection:
                screenProjection();
                break;
            case R.id.coin:
                // The coin is disabled until onGetCoinSuc or onGetCoinFail re-enables it, which
                // stops duplicate claims for the same coin id.
                mIvCoin.setClickable(false);
                coinUtil.loadJumpCoin();
                mPresenter.getGoldCoin(mUser.getVueToken(), "" + mUser.getId(), "" + mCoinEntity.getGoldCoinId());
                break;
        }
    }

    private void screenProjection() {

    }

    /**
     * Non-empty text is tagged and passed to the comments fragment through the shared Message;
     * empty text only shows a toast. Both paths end by hiding the soft keyboard from the input
     * field's window.
     */
    private void sendChatMsg(String msg) {
        if (!StringUtils.isEmpty(msg)) {
            mMessage.arg1 = POINT_PLAY_ACTIVITY;
            mMessage.obj = msg;
            pointPlayerCommentsFragment.setData(mMessage);
        } else {
            ToastUtil.makeShortToast(this, getString(R.string.content_counld_not_be_empty));
        }

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(mExpressionInputDialog.getvEditTextContent(), InputMethodManager.SHOW_FORCED);
        inputMethodManager.hideSoftInputFromWindow(mExpressionInputDialog.getvEditTextContent().getWindowToken(), 0);
    }

    /**
     * Does nothing until lesson details exist. Each platform button shares brief, name, cover and
     * share URL, and the result reaches mPlatformActionListener.
     */
    private void share() {
        if (mLessonDetailEntity == null) return;
        BottomDialog bottomDialog = new BottomDialog();
        bottomDialog.setOnclickListener(new BottomDialog.OnButtomClickLisenner() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.linear_wechat:
                        PPLog.e("wechat" + mLessonDetailEntity.getBrief() + "--" + mLessonDetailEntity.getLessionName() + "--" + mLessonDetailEntity.getShareUrl());
                        ShareMannger.getInstance().shareHttpUrl(Wechat.NAME, mLessonDetailEntity.getBrief(), mLessonDetailEntity.getLessionName(), mLessonDetailEntity.getCover(), mLessonDetailEntity.getShareUrl())
                                .setPlatformActionListener(mPlatformActionListener);
                        break;
                    case R.id.linear_qq:
                        ShareMannger.getInstance().shareHttpUrl(QQ.NAME, mLessonDetailEntity.getBrief(), mLessonDetailEntity.getLessionName(), mLessonDetailEntity.getCover(), mLessonDetailEntity.getShareUrl())
                                .setPlatformActionListener(mPlatformActionListener);
                        break;
                    case R.id.linear_wechat_firents:
                        ShareMannger.getInstance().shareHttpUrl(WechatMoments.NAME, mLessonDetailEntity.getBrief(), mLessonDetailEntity.getLessionName(), mLessonDetailEntity.getCover(), mLessonDetailEntity.getShareUrl())
                                .setPlatformActionListener(mPlatformActionListener);
                        break;
                }
            }
        });
        bottomDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Offline, only a toast appears. Online, the portrait button is disabled and the opposite of
     * the current state is sent, "off" if collected and "on" if not. The result callbacks
     * re-enable both buttons.
     */
    private void collect() {
        if (NetUtils.isConnected(this)) {
            mCibCollect.setClickable(false);
            if (mLessonDetailEntity != null) {
                mPresenter.collectVideo(mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(1), String.valueOf(mLessonDetailEntity.getLessionId()),
                        "" + (mLessonDetailEntity.isCollection() ? "off" : "on"));
            }
        } else {
            ToastUtil.makeLongToast(this, "请检查网络开关是否开启");
        }
    }

    /**
     * Same flow as collect, for the like state.
     */
    private void zan() {
        if (NetUtils.isConnected(this)) {
            mCibZan.setClickable(false);
            if (mLessonDetailEntity != null) {
                mPresenter.zanVideo(mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(1), String.valueOf(mLessonDetailEntity.getLessionId()),
                        "" + (mLessonDetailEntity.isZan() ? "off" : "on"));
            }
        } else {
            ToastUtil.makeLongToast(this, "请检查网络开关是否开启");
        }
    }

    /**
     * Empties the input, re-enables send and hides the expression panel. It does nothing if the
     * dialog was never opened.
     */
    @Override
    public void clearEdit() {
        if (mExpressionInputDialog != null) {
            mExpressionInputDialog.getvEditTextContent().setText("");
            mExpressionInputDialog.getvSendBtn().setEnabled(true);
            mExpressionInputDialog.setPanelLayoutVisibility(false);
        }
    }

    /**
     * A sent bullet is added to the barrage only in fullscreen with the box checked.
     */
    @Override
    public void sendBulletSuc(String data) {
        if (mIsFullScreen && cbBulletComment.isChecked()) {
            barrageView.addBarrage(new Barrage(data));
        }

    }

    /**
     * Asks for a password only for locked lessons not resumed from a "time" extra. Cancel finishes
     * the screen, empty input shows a toast, and anything else goes to the server with type "1".
     */
    private void checkPwd() {
        if (mLessonDetailEntity.isPwd() && !getIntent().hasExtra("time")) {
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
                        String pwd = mEditDialogBuilder.getEditText().getText().toString();
                        KeyboardUtil.hideKeyboard(mEditDialogBuilder.getEditText());
                        if (StringUtils.isEmpty(pwd)) {
                            ToastUtil.makeShortToast(PointPlayActivity.this, "密码不能为空");
                        } else {
                            mPresenter.checkLiveLessonPwd(mUser.getVueToken(), mLessonId + "", pwd, "1");
                        }
                    });
            mPwdDialog = mEditDialogBuilder.create();
            mPwdDialog.setCancelable(false);
            mPwdDialog.setCanceledOnTouchOutside(false);
            // Back is always consumed. A first press (repeat count 0) closes the dialog and runs
            // onBackPressed unless the window's soft input mode is STATE_VISIBLE.
            mPwdDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) {
                            mPwdDialog.dismiss();
                            PointPlayActivity.this.onBackPressed();
                        }
                        return true;
                    }
                    return false;
                }
            });

            mPwdDialog.show();
        }
    }

    /**
     * 显示评分弹框
     */
    private void showRatingDialog() {
        // Created once, with the current grade and user count, or 0 for both when no score entity
        // exists. Marking the score as given on submit stops statuses 3 and 4 from offering it
        // again.
        if (bottomRatingDialog == null) {
            bottomRatingDialog = new BottomRatingDialog(mUser.getVueToken(), mUser.getId(), 1, mLessonDetailEntity.getLessionId(),
                    videoScoreEntity == null ? 0 : videoScoreEntity.getGrade(), videoScoreEntity == null ? 0 : videoScoreEntity.getUserCount());
        }
        bottomRatingDialog.setSubmitScoreLisener(new BottomRatingDialog.SubmitScoreLisener() {
            @Override
            public void submitSuccess() {
                videoScoreEntity.setHaveScore(true);
            }
        });
        bottomRatingDialog.show(getSupportFragmentManager(), "");
    }


    /**
     * Share results are only logged with the platform action code.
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

/*
 * Plays back the recorded sessions of a lesson. Launch extras give the lesson id, the type and an
 * optional resume position, entry index and speed. The presenter fetches the details, and
 * onGetLessonInfoSuc merges them into one LessonLiveEntity before it builds the player, the four
 * pages and the password check. The player's status callback shares state with the rest of the
 * screen: it starts and flushes the RecordTimeService listener, reports the play count once and
 * advances mVideoPlayBackIndex. Coins cycle through query, CoinUtil countdown, generation, display
 * and collection. Likes, collection, bullets, chat and sharing go through the presenter or
 * dialogs, and changedScreen toggles landscape.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.constant.CommonConstant;
import com.norrovex.zhihui.app.service.RecordTimeService;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.CoinUtil;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.ShareMannger;
import com.norrovex.zhihui.app.utils.media.YueShiPlayer;
import com.norrovex.zhihui.di.component.DaggerMiniLivePlayBackComponent;
import com.norrovex.zhihui.di.module.MiniLivePlayBackModule;
import com.norrovex.zhihui.mvp.contract.MiniLivePlayBackContract;
import com.norrovex.zhihui.mvp.interfaces.OnSendMsgListener;
import com.norrovex.zhihui.mvp.interfaces.onSendBulletListener;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.CoinEntity;
import com.norrovex.zhihui.mvp.model.entity.FloatVedioEntity;
import com.norrovex.zhihui.mvp.model.entity.InteractiveLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.RecordVideoTimeEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.MiniLivePlayBackPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.ChatFragmentFragment;
import com.norrovex.zhihui.mvp.ui.fragment.InteractiveLiveCourseWareFragment;
import com.norrovex.zhihui.mvp.ui.fragment.InteractiveLiveDetailFragment;
import com.norrovex.zhihui.mvp.ui.fragment.PlayBackFragment;
import com.norrovex.zhihui.mvp.ui.widget.BottomDialog;
import com.norrovex.zhihui.mvp.ui.widget.MyBarrageView;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.yctech.expressionlib.expression.ExpressionInputDialog;
import com.yctech.expressionlib.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import utils.ToastUtil;

/**
 * 直播回放
 */
public class MiniLivePlayBackActivity extends BaseActivity<MiniLivePlayBackPresenter> implements MiniLivePlayBackContract.View, OnSendMsgListener, onSendBulletListener {


    /**
     * Taken from the playback-list fragment in initVp. It is told the index of the entry now
     * playing whenever the player starts an entry by play, replay or auto-advance.
     */
    PlayBackFragment.VideoPlayListener mVideoPlayListener;
    /**
     * 视频播放器
     */
    private YueShiPlayer mYueShiPlayer;

    /**
     * 当前播放视频下标
     */
    private int mVideoPlayBackIndex = 0;
    /**
     * User
     */
    private User mUser;
    /**
     * 直播详情
     */
    private LessonLiveEntity mLessonLiveEntity;
    /**
     * 互动详情
     */
    private InteractiveLiveEntity mInteractiveLiveEntity;
    /**
     * 密码验证弹框
     */
    private QMUIDialog mPwdDialog;
    /**
     * 编辑密码
     */
    private QMUIDialog.EditTextDialogBuilder mEditDialogBuilder;
    /**
     * 课程ID
     */
    private String mLessonId;
    /**
     * 金币
     */
    private CoinUtil mCoinUtil;
    /**
     * Holds the pending coin. A gold coin id other than -1 means a coin is waiting to be shown and
     * collected, and onGetCoinSuc sets it back to -1. onGenerateCoinSuc replaces the whole object.
     */
    private CoinEntity mCoinEntity = new CoinEntity();
    /**
     * Full countdown length, taken from the query response's create time. It restarts the coin
     * timer after each collected coin or after a failed generate call.
     */
    private int mCoinIntervalNum = 0;
    /**
     * Length of the first countdown: the interval minus the time already studied, or the whole
     * interval once study time has reached it. It stays 0 when the response has no create time,
     * and setCoinTimer then creates no timer.
     */
    private int mCoinTimerLeftTime = 0;
    /**
     * True while the coin countdown runs. It keeps the progress callback from calling start on
     * every progress update, and it is cleared wherever the timer is paused.
     */
    private boolean mIsStartCoinTimer;
    /**
     * mIsPlaying records whether the player was playing at onPause, so onResume resumes only then.
     * mIsLandScape is flipped only by changedScreen. mIsUpdatePlayingTime keeps the watch-time
     * recorder from being started twice. mIsUpdatePlayCount limits the play-count report to once
     * per activity instance.
     */
    private boolean mIsPlaying, mIsLandScape, mIsUpdatePlayingTime, mIsUpdatePlayCount;
    @BindView(R.id.watermark)
    ImageView mWaterMark;

    /**
     * 当前播放位置
     */
    private int mVideoCurrentPosition;
    /**
     * 课程总时长
     */
    private int mVideoDuration;

    /**
     * 时间监听器
     */
    private RecordTimeService.RecordTimeListener mRecordTimeListener;
    /**
     * 视频地址
     */
    private String mUrl;
    @BindView(R.id.app_video_box)
    RelativeLayout mVideoWrapper;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout mLlBottomBar;
    @BindView(R.id.barrage_view)
    MyBarrageView barrageView;
    /**
     * Starting playback speed. It is 1.0 unless the intent carries a speed extra, and
     * initVideoPlayer applies it to the player.
     */
    private float currentplaySpeed = 1.0f;

    @BindView(R.id.tabbar_main)
    QMUITabSegment mTabMain;//标题
    @BindView(R.id.vp_main)
    ViewPager mVpMain;
    @BindView(R.id.iv_share_fullscreen)
    ImageView ivShareFullscreen;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.rl_lesson_description)
    RelativeLayout mRlLessonDescription;//顶部显示的信息
    @BindView(R.id.tv_lesson_title)
    TextView mTvLessonTitle;//课程标题
    /**
     * 课程时间
     */
    @BindView(R.id.tv_lesson_expect_time)
    TextView mTvLessonExpectTime;

    @BindView(R.id.coin)//充能
            ImageView mIvCoin;
    @BindView(R.id.coin_jump)//充能动画
            ImageView mIvCoinJump;
    //教师认证图标
    @BindView(R.id.iv_authentication)
    ImageView mIvAuthentication;
    @BindView(R.id.iv_authentication_fullscreen)
    ImageView ivAuthenticationFullscreen;
    //讲师头像
    @BindView(R.id.iv_lecturer_avatar)
    ImageView ivLecturerAvatar;

    @BindView(R.id.tv_study_user_count)
    TextView mTvStudyUserCount;

    @BindView(R.id.cib_zan_fullscreen)
    ImageView cibZanFullscreen;
    @BindView(R.id.cib_zan)
    ImageView mCibZan;//赞

    @BindView(R.id.cib_collect)
    ImageView mCibCollect;//收藏
    @BindView(R.id.cib_collect_fullscreen)
    ImageView cibCollectFullscreen;//收藏
    @BindView(R.id.top_bar)
    TopBar mTopBar;

    @BindView(R.id.ll_statusTextLayout)
    LinearLayout llStatusTextLayout;
    @BindView(R.id.app_video_title)
    TextView appVideoTitle;//视频标题
    @BindView(R.id.app_video_finish)
    ImageView appVideoFinish;//结束按钮
    @BindView(R.id.cl_chat_launcher)
    ConstraintLayout mClChatLauncher;//聊天输入入口

    /**
     * Looked up with findViewById in initData instead of being bound. Its checked state decides
     * whether fetched or sent bullet messages are shown.
     */
    private CheckBox cbBulletComment;//弹幕开关

    private LinearLayout llBulletCommentWrapper;//弹幕父页面

    //分享、收藏显示的布局
    @BindView(R.id.ll_video_top_right)
    LinearLayout llVideoTopRight;
    //视频中间提示文字
    @BindView(R.id.app_video_tip_center)
    TextView mTvVideoTipCenter;
    @BindView(R.id.app_video_replay)
    RelativeLayout rlReplay;
    @BindView(R.id.app_video_replay_icon)
    ImageView mBtnReplay;//视频回放

    /**
     * Compared with CommonConstant.MINI_PLAY_BACK and CommonConstant.INTERACT_PLAY_BACK. It picks
     * which presenter calls fetch details and bullet messages, and how outgoing chat messages are
     * tagged.
     */
    private int type;
    /**
     * 交流fragment
     */

    private ChatFragmentFragment chatFragment;

    @BindView(R.id.root_view)
    LinearLayout rootView;

    /**
     * fragment集和
     */
    private List<Fragment> mFragments;
    /**
     * fragment适配器
     */
    private PagerAdapter mPagerAdapter;
    /**
     * 封面
     */
    ImageView imageViewCover;

    /**
     * Created on the first showPanel call and reused after that, so sendChatMsg and clearEdit act
     * on the same dialog.
     */
    private ExpressionInputDialog mExpressionInputDialog;//输入框

    /**
     * One Message reused for every outgoing chat message. sendChatMsg overwrites its what and obj
     * before handing it to the chat fragment.
     */
    private Message mMessage;

    private SkeletonScreen skeletonScreen;//骨架屏

    /**
     * Share result callback shared by all three share targets. It only logs the outcome code.
     */
    private final PlatformActionListener mPlatformActionListener =
            new PlatformActionListener() {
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
     * Builds the Dagger component from the app component and a module that wraps this activity as
     * the view, then injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMiniLivePlayBackComponent
                .builder()
                .appComponent(appComponent)
                .miniLivePlayBackModule(new MiniLivePlayBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mini_live_play_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Reused later by sendChatMsg for every outgoing chat message.
        mMessage = new Message();
        cbBulletComment = findViewById(R.id.iv_bullet_comment);//弹幕
        llBulletCommentWrapper = findViewById(R.id.ll_bullet_comment_wrapper);
        // Bullet comments start switched off. setVideoUiByScreen also clears this box on every
        // orientation change.
        cbBulletComment.setChecked(false);
        llStatusTextLayout.setVisibility(View.VISIBLE);
        appVideoTitle.setVisibility(View.INVISIBLE);
        appVideoFinish.setVisibility(View.INVISIBLE);
        mClChatLauncher.setVisibility(View.GONE);
        llVideoTopRight.setVisibility(View.GONE);

        ScreenShootUtils.isAllowScreenShoot(this);

        //设置返回键
        mTopBar.getToolBar().getLeftIconIV().setImageDrawable(getDrawable(R.mipmap.ic_back));
        //标题单行显示
        mTopBar.getToolBar().getLeftTextView().setSingleLine();
        mTopBar.getToolBar().getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
        // The back icon goes through onBackPressed, so in landscape it first returns to portrait.
        mTopBar.getToolBar().getLeftIconIV().setOnClickListener(view -> onBackPressed());

        // The lesson id arrives as an int extra and is kept as a string. A missing extra becomes
        // "0".
        mLessonId = String.valueOf(getIntent().getIntExtra("lessonId", 0));
        //视频播放时间
        if (getIntent().hasExtra("time")) {
            // Only an intent that has the time extra sets a resume position. Having the extra also
            // suppresses the password dialog in checkPwd, and a positive value makes initVp seek
            // and start at once.
            mVideoCurrentPosition = getIntent().getIntExtra("time", 0);
        }
        if (getIntent().hasExtra("index")) {
            mVideoPlayBackIndex = getIntent().getIntExtra("index", 0);
        }
        //播放速度
        if (getIntent().hasExtra("speed")) {
            currentplaySpeed = getIntent().getFloatExtra("speed", 1.0f);
        }
        type = getIntent().getIntExtra("type", 0);
        // Uses the first stored user row, so at least one user must be in the local database. Its
        // token and id go with every presenter request on this screen.
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);

        //直播课程详情
        if (type == CommonConstant.MINI_PLAY_BACK) {
            // Types other than these two send no details request, so nothing below
            // onGetLessonInfoSuc is set up for them.
            mPresenter.getLessonInfo(mUser.getVueToken(), mLessonId, String.valueOf(mUser.getId()));
        } else if (type == CommonConstant.INTERACT_PLAY_BACK) {//互动直播详情
            mPresenter.getInteractiveLiveInfo(mUser.getVueToken(), String.valueOf(mUser.getId()), mLessonId);
        }
    }

    /**
     * Shows a long toast about the teacher authentication badge when it is tapped.
     */
    @OnClick(R.id.iv_authentication)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_authentication) {
            ToastUtil.makeLongToast(this, getResources().getString(R.string.absent_authentication_of_the_course));
        }
    }

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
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
     * A null result skips all setup, and only the skeleton screen is hidden. Any other result that
     * is not a LessonLiveEntity is treated as an interactive entity.
     */
    @Override
    public void onGetLessonInfoSuc(Object lessonInfo) {
        if (lessonInfo != null) {
            if (lessonInfo instanceof LessonLiveEntity) {
                this.mLessonLiveEntity = (LessonLiveEntity) lessonInfo;
            } else {
                // Every field the screen uses is copied from the interactive entity into a fresh
                // LessonLiveEntity, so all later code reads a single entity type. Collection
                // status is written through both setCollection and setCollect.
                this.mInteractiveLiveEntity = (InteractiveLiveEntity) lessonInfo;
                mLessonLiveEntity = new LessonLiveEntity();
                mLessonLiveEntity.setLecturerImg(mInteractiveLiveEntity.getLecturerPortrait());
                mLessonLiveEntity.setLecturerId(mInteractiveLiveEntity.getLecturerId());
                mLessonLiveEntity.setApprove(mInteractiveLiveEntity.getApprove());
                mLessonLiveEntity.setLessonName(mInteractiveLiveEntity.getLessonName());
                mLessonLiveEntity.setExpectTime(mInteractiveLiveEntity.getExpectTime());
                mLessonLiveEntity.setStudyCount(mInteractiveLiveEntity.getStudyCount());
                mLessonLiveEntity.setId(mInteractiveLiveEntity.getLessonId());
                mLessonLiveEntity.setPlayBackUrlList(mInteractiveLiveEntity.getPlayBackUrlList());
                mLessonLiveEntity.setCollection(mInteractiveLiveEntity.isCollection());
                mLessonLiveEntity.setCollect(mInteractiveLiveEntity.isCollection());
                mLessonLiveEntity.setCover(mInteractiveLiveEntity.getCover());
                mLessonLiveEntity.setShareUrl(mInteractiveLiveEntity.getShareUrl());
                mLessonLiveEntity.setWisId(mInteractiveLiveEntity.getWisId());
                mLessonLiveEntity.setContent(mInteractiveLiveEntity.getContent());
                mLessonLiveEntity.setLecturerIntro(mInteractiveLiveEntity.getLecturerIntro());
                mLessonLiveEntity.setLecturer(mInteractiveLiveEntity.getLecturer());
                mLessonLiveEntity.setMultiple(mInteractiveLiveEntity.getMultiple());
                mLessonLiveEntity.setBrief(mInteractiveLiveEntity.getBrief());
                mLessonLiveEntity.setIsPwd(mInteractiveLiveEntity.isPwd());

            }

            //取出指定下标的回放地址
            if (mLessonLiveEntity.getPlayBackUrlList() != null && mLessonLiveEntity.getPlayBackUrlList().size() > mVideoPlayBackIndex) {
                // Set only when the list has an entry at the current index. With index 2 and a
                // two-entry list, mUrl stays null.
                mUrl = mLessonLiveEntity.getPlayBackUrlList().get(mVideoPlayBackIndex).getVideoUrl();
            }

            // A positive lecturer id shows a circular avatar, with a fallback icon for placeholder
            // and error. Tapping it opens the teacher page, whose path has the id appended
            // directly. Otherwise the avatar is hidden.
            if (mLessonLiveEntity.getLecturerId() > 0) {
                ivLecturerAvatar.setVisibility(View.VISIBLE);
                Glide.with(this).load(mLessonLiveEntity.getLecturerImg()).apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).error(R.mipmap.ic_avatar).circleCrop()).into(ivLecturerAvatar);
                ivLecturerAvatar.setOnClickListener(new View.OnClickListener() {//打开讲师详情页面
                    @Override
                    public void onClick(View v) {
                        ActivityIntentUtils.toArticleActivity(MiniLivePlayBackActivity.this, ActivityIntentUtils.getPageUrl(Api.APP_DOMAIN + "mobile3/#/home/teacherDetail" + mLessonLiveEntity.getLecturerId()), false);
                    }
                });
            } else {
                ivLecturerAvatar.setVisibility(View.GONE);
            }
            //教师认证图标显示
            if (mLessonLiveEntity.getApprove() == 0) {
                // Approve value 0 hides both badges, normal and fullscreen. Any other value shows
                // them.
                mIvAuthentication.setVisibility(View.GONE);
                ivAuthenticationFullscreen.setVisibility(View.GONE);
            } else {
                mIvAuthentication.setVisibility(View.VISIBLE);
                ivAuthenticationFullscreen.setVisibility(View.VISIBLE);
            }
            // 上传观看视频课程的格式

            RecordVideoTimeEntity entity = new RecordVideoTimeEntity(mUser.getVueToken(), "", "" + mLessonId, "" + mUser.getId(), "", "",
                    (mLessonLiveEntity.getPlayBackUrlList() != null && mLessonLiveEntity.getPlayBackUrlList().size() > mVideoPlayBackIndex) ? mLessonLiveEntity.getPlayBackUrlList().get(mVideoPlayBackIndex).getId() : "");

            // A recorder is built for the entry at the current index, with an empty entry id when
            // the list has no such entry. The status callback later starts and flushes this
            // listener.
            RecordTimeService recordTimeService = new RecordTimeService();
            recordTimeService.initService(this, entity);//初始服务类
            mRecordTimeListener = recordTimeService.getRecordTimeListener();

            mTopBar.getToolBar().setLeftString(mLessonLiveEntity.getLessonName());
            mTvLessonTitle.setText(mLessonLiveEntity.getLessonName());
            mTvLessonExpectTime.setText(mLessonLiveEntity.getExpectTime());
            // The study count is shown with a fixed suffix.
            mTvStudyUserCount.setText(mLessonLiveEntity.getStudyCount() + "人学过");
            // A nonzero duration enables the one-time play-count report in the status callback.
            mVideoDuration = mLessonLiveEntity.getDuration();//总时长

            llStatusTextLayout.setVisibility(View.VISIBLE);
            // Starts the coin flow. The answer arrives in onQueryCoinSuc, which may create the
            // countdown timer.
            mPresenter.queryGoldCoin(mUser.getVueToken(), String.valueOf("" + mUser.getId()));
            setCollectionUI();
            setZanUI();
            // The player must exist before initVp, which seeks and starts it when a resume
            // position was passed. It must also exist before the empty-list check below disables
            // its live box.
            initVideoPlayer();//初始化播放器
            initVp();
            // Runs after the player and pages exist, so a password-protected lesson still has its
            // full screen built behind the dialog.
            checkPwd();
            //若用户没有回放地址则隐藏播放按钮，并且显示提示状态栏，不允许用户点击播放器进达到播放的效果
            if (mLessonLiveEntity.getPlayBackUrlList() == null || mLessonLiveEntity.getPlayBackUrlList().size() == 0) {
                // With no playback entries, the center tip is shown, the status row and replay
                // button are hidden, and taps on the player's live box are disabled.
                mTvVideoTipCenter.setVisibility(View.VISIBLE);
                llStatusTextLayout.setVisibility(View.GONE);
                mBtnReplay.setVisibility(View.GONE);
                if (mYueShiPlayer != null) {
                    mYueShiPlayer.getLiveBox().setEnabled(false);
                    mYueShiPlayer.getLiveBox().setClickable(false);
                }
            }
        }
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * Shows a password dialog only for protected lessons opened without a time extra. The dialog
     * cannot be dismissed by back or outside touches. Confirm hides the keyboard and sends a
     * nonempty password to the presenter, and the dialog stays open until onCheckPwdSuc reports a
     * pass. An empty password only shows a toast. Cancel dismisses the dialog and finishes the
     * activity.
     */
    private void checkPwd() {
        if (mLessonLiveEntity != null && mLessonLiveEntity.isIsPwd() && !getIntent().hasExtra("time")) {//需要密码时弹出验证框
            mEditDialogBuilder = new QMUIDialog.EditTextDialogBuilder(this);
            mEditDialogBuilder.setTitle(getString(R.string.text72))
                    .setPlaceholder(("请输入密码"))
                    .setCancelable(false)
                    .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    .addAction(("取消"), (dialog, index) -> {
                        dialog.dismiss();
                        finish();
                    })
                    .addAction(("确定"), (dialog, index) -> {
                        KeyboardUtil.hideKeyboard(mEditDialogBuilder.getEditText());
                        String pwd = mEditDialogBuilder.getEditText().getText().toString();
                        if (StringUtils.isEmpty(pwd)) {
                            ToastUtil.makeShortToast(this, "密码不能为空");
                        } else {
                            mPresenter.checkPwd(mUser.getVueToken(), "" + mLessonId, pwd, "1");

                        }
                    });

            mPwdDialog = mEditDialogBuilder.create();
            mPwdDialog.setCancelable(false);
            mPwdDialog.setCanceledOnTouchOutside(false);
            // Only the first back press counts. When the window's soft input mode is not
            // SOFT_INPUT_STATE_VISIBLE, the dialog closes and normal back handling runs. The back
            // event is consumed either way, and other keys pass through.
            mPwdDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) {
                        mPwdDialog.dismiss();
                        onBackPressed();
                    }
                    return true;
                } else {
                    return false;
                }
            });
            mPwdDialog.show();

        }
    }

    /**
     * 设置点赞ui
     */
    private void setZanUI() {
        // The normal and fullscreen buttons follow the same like flag. When not liked, the
        // fullscreen icon is white and the normal one is gray.
        if (mLessonLiveEntity.isZan()) {
            cibZanFullscreen.setImageDrawable(getDrawable(R.drawable.ic_favor_gold));
            mCibZan.setImageDrawable(getDrawable(R.drawable.ic_favor_gold));
        } else {
            cibZanFullscreen.setImageDrawable(getDrawable(R.drawable.ic_favor_white));
            mCibZan.setImageDrawable(getDrawable(R.drawable.ic_favor_gray));
        }
    }

    /**
     * 设置收藏UI
     */
    private void setCollectionUI() {
        // Same pattern as setZanUI, driven by the collection flag.
        if (mLessonLiveEntity.isCollection()) {
            cibCollectFullscreen.setImageDrawable(getDrawable(R.drawable.ic_collect_gold_solid));
            mCibCollect.setImageDrawable(getDrawable(R.drawable.ic_collect_gold_solid));
        } else {
            cibCollectFullscreen.setImageDrawable(getDrawable(R.drawable.ic_collect_drawable_white));
            mCibCollect.setImageDrawable(getDrawable(R.drawable.ic_collect_drawable_gray));
        }
    }

    /**
     * 初始化滑动Vp
     */
    private void initVp() {
        // Tab titles match page indexes 0 to 3: details, playback list, materials and chat.
        // onPageSelected and the casts to get(1) and get(3) depend on this order.
        String[] array = new String[]{"详情", "回放", "资料", "交流"};
        mFragments = new ArrayList<>(4);//滚动页面Fragment

        mFragments.add(0, InteractiveLiveDetailFragment.newInstance(mLessonLiveEntity.getContent()));//详情页

        // 回放页详情
        LessonDetailEntity lessonDetailEntity = new LessonDetailEntity();
        lessonDetailEntity.setPlayBackUrlList(new ArrayList<>());//回放列表集合
        // Copies each playback entry into the entity type the playback fragment expects. A null or
        // empty source leaves an empty list.
        if (mLessonLiveEntity.getPlayBackUrlList() != null && mLessonLiveEntity.getPlayBackUrlList().size() > 0) {//若回放列表不为空且长度大于0
            for (int idx = 0; idx < mLessonLiveEntity.getPlayBackUrlList().size(); idx++) {//遍历回放列表
                LessonDetailEntity.PlayBackUrlListBean playBackUrlListBean = new LessonDetailEntity.PlayBackUrlListBean();
                playBackUrlListBean.setEndTime(mLessonLiveEntity.getPlayBackUrlList().get(idx).getEndTime());
                playBackUrlListBean.setId(mLessonLiveEntity.getPlayBackUrlList().get(idx).getId());
                playBackUrlListBean.setStartTime(mLessonLiveEntity.getPlayBackUrlList().get(idx).getStartTime());
                playBackUrlListBean.setVideoUrl(mLessonLiveEntity.getPlayBackUrlList().get(idx).getVideoUrl());
                lessonDetailEntity.getPlayBackUrlList().add(playBackUrlListBean);
            }
        }

        // 带有播放进度进入时，从该位置开始播放
        if (mVideoCurrentPosition > 0) {
            //初始化播放地址和设置播放进度、开始播放
            mYueShiPlayer.setUrl(mLessonLiveEntity.getPlayBackUrlList().get(mVideoPlayBackIndex).getVideoUrl());
            // Resumes at the position passed in the intent and hides the replay overlay. This is
            // why initVideoPlayer must run before initVp.
            mYueShiPlayer.seekTo(mVideoCurrentPosition, false);
            mYueShiPlayer.start();
            rlReplay.setVisibility(View.GONE);
        }


        // The callback's second parameter shadows the field of the same name. Inside the lambda,
        // mVideoPlayBackIndex means the chosen index until it is copied into
        // this.mVideoPlayBackIndex. The handler flushes watch time for the old video, builds a
        // recorder for the chosen entry, pauses the coin timer and plays the chosen item's URL.
        mFragments.add(1, (PlayBackFragment.newInstance(lessonDetailEntity, (item, mVideoPlayBackIndex) -> {//添加回放Fragment
            // Clears any pending resume offset, so the status callback does not seek the newly
            // chosen video.
            mLessonLiveEntity.setDataBack(0);
            //切换视频，所以要上报
            if (mRecordTimeListener != null) {
                // The position is divided by 1000 with integer division before upload, so 65400
                // becomes 65.
                mRecordTimeListener.stopRecordTimeAndUpload(mVideoCurrentPosition / 1000);
                mRecordTimeListener.stopRecordTime();
            }
            // 上传观看视频课程的格式
            RecordVideoTimeEntity entity = new RecordVideoTimeEntity(mUser.getVueToken(), "", "" + mLessonId, "" + mUser.getId(), "", "",
                    mLessonLiveEntity.getPlayBackUrlList().get(mVideoPlayBackIndex).getId());
            RecordTimeService recordTimeService = new RecordTimeService();//实例化服务类
            recordTimeService.initService(this, entity);//初始服务类
            mRecordTimeListener = recordTimeService.getRecordTimeListener();

            // Lets the next status 2 callback start the new recorder.
            mIsUpdatePlayingTime = false;
            if (mCoinUtil != null) {
                mCoinUtil.pause();
                mIsStartCoinTimer = false;
            }
            // 用于记录切换播放详情时当前选定的课程详情位置
            this.mVideoPlayBackIndex = mVideoPlayBackIndex;
            mUrl = item.getVideoUrl();
            //切换视频
            mYueShiPlayer.live(false).playBack(true).play(mUrl);
        })));

        //课件
        InteractiveLiveCourseWareFragment fragment = InteractiveLiveCourseWareFragment.newInstance(String.valueOf(mLessonId), 2);
        fragment.setView(mVideoWrapper);
        // Popup height is the screen height minus the measured heights of the video box and the
        // top bar. For example, 2000 minus 600 and 150 leaves 1250 pixels.
        fragment.setPopupHeight(getResources().getDisplayMetrics().heightPixels - (mVideoWrapper.getMeasuredHeight() + mTopBar.getMeasuredHeight()));//设置弹框高度
        mFragments.add(2, fragment);

        // The chat fragment is told whether this is an interactive playback. This activity
        // receives its send-message and send-bullet events.
        chatFragment = ChatFragmentFragment.newInstance(type == CommonConstant.INTERACT_PLAY_BACK);
        chatFragment.setOnSendMsgListener(this);
        chatFragment.setOnSendBulletListener(this); //设置监听发送弹幕

        mFragments.add(3, chatFragment);//交流

        // A Message with what 1 and the lesson entity as obj goes to the chat fragment. Later chat
        // sends use mMessage tagged with the playback type instead.
        Message message = new Message();
        message.what = 1;
        message.obj = mLessonLiveEntity;

        ((ChatFragmentFragment) mFragments.get(3)).setData(message);


        // Taken after the playback fragment exists. Once the adapter is set, it marks the starting
        // entry.
        mVideoPlayListener = ((PlayBackFragment) mFragments.get(1)).getVideoPlayListener();

        mPagerAdapter = new PageAdapter(getSupportFragmentManager(), mFragments, array);//初始化适配器
        mVpMain.setAdapter(mPagerAdapter);
        mVideoPlayListener.playingVideoPosition(mVideoPlayBackIndex);
        // A limit of 3 keeps all four pages alive, so switching tabs does not recreate the
        // playback list or chat.
        mVpMain.setOffscreenPageLimit(3);
        mTabMain.setDefaultNormalColor(ColorUtils.getColor(this, R.color.color_666666));
        mTabMain.setDefaultSelectedColor(ColorUtils.getColor(this, R.color.color_c09a60));
        mTabMain.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() { //选中Tab的监听器,当点击或者滑动ViewPager而使tab被选中时，会触发此监听器。
            @Override
            public void onTabSelected(int index) {

            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {
            }
        });
        mVpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {//滚动监听器
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 3 is the chat tab. It shows the chat input launcher and hides the
                // authentication badge. On the other pages the badge shows only for approve value
                // 1.
                if (position == 3) {
                    mClChatLauncher.setVisibility(View.VISIBLE);
                    mIvAuthentication.setVisibility(View.GONE);
                } else {
                    mClChatLauncher.setVisibility(View.GONE);
                    mIvAuthentication.setVisibility(mLessonLiveEntity.getApprove() == 1 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Links the tab segment to the pager, so tab taps and swipes stay in step.
        mTabMain.setupWithViewPager(mVpMain, true);
    }

    /**
     * 初始化视频播放控件，视频播放，隐藏播放页面等
     */
    private void initVideoPlayer() {
        // Creates a non-live player and wires every callback. It reads mLessonLiveEntity
        // throughout, so it runs only after the details arrive.
        mYueShiPlayer = new YueShiPlayer(this, false).live(false);
        setVideoUiByScreen(false);
        // The speed control is shown only when the lesson's multiple value is 0.
        mYueShiPlayer.setVideoSpeedVisibility(mLessonLiveEntity.getMultiple() == 0);
        mYueShiPlayer.setOnChatLayoutClickListener(view -> {
            // Opens the same input panel as the chat launcher.
            showPanel();
        });


        mYueShiPlayer.setOnBulletClickListener((view, isChecked) -> {
            // Turning bullets on restarts paging at 1 and fetches the first page. onGetBulletInfo
            // keeps loading further pages while they come back full.
            if (isChecked) {
                // 获取弹幕信息
                pageNo = 1;
                getBulletMsg();
                barrageView.setVisibility(View.VISIBLE);
            } else {
                barrageView.setVisibility(View.GONE);
            }
        });

        mYueShiPlayer.setOnFloatVideoClickListener(new YueShiPlayer.OnFloatVideoClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves landscape first, so the activity is back in portrait before the floating
                // player starts.
                if (mIsLandScape) {
                    changedScreen();
                }
                if (mLessonLiveEntity.getPlayBackUrlList() != null && mLessonLiveEntity.getPlayBackUrlList().size() > 0) {
                    // Hands the lesson, current URL, position, index, speed and the whole playback
                    // list to the floating video service. The lesson id and entry ids are parsed
                    // as integers.
                    FloatVedioEntity entity = new FloatVedioEntity();
                    entity.setLessonId(Integer.parseInt(mLessonId));
                    entity.setCourseId(mLessonLiveEntity.getId());
                    entity.setCover(mLessonLiveEntity.getCover());
                    entity.setLessonName(mLessonLiveEntity.getLessonName());
                    entity.setUrl(mUrl);
                    entity.setType(1);
                    entity.setCurrentPlayTime(mYueShiPlayer.getCurrentPosition());
                    entity.setPlayVideoIndex(mVideoPlayBackIndex);
                    entity.setPlaySpeed(mYueShiPlayer == null ? 1.0f : mYueShiPlayer.getPlaySpeed());
                    List<FloatVedioEntity.PlayListBean> playListBeans = new ArrayList<>();
                    //遍历回放视频列表
                    for (LessonLiveEntity.PlayBackUrlListBean listBean : mLessonLiveEntity.getPlayBackUrlList()) {
                        FloatVedioEntity.PlayListBean playListBean = new FloatVedioEntity.PlayListBean();
                        playListBean.setId(Integer.parseInt(listBean.getId()));
                        playListBean.setLessonName(mLessonLiveEntity.getLessonName());
                        playListBean.setVideoUrl(listBean.getVideoUrl());
                        playListBeans.add(playListBean);
                    }
                    entity.setPlayListBeans(playListBeans);
                    //开启service
                    ActivityIntentUtils.startFloatVideoService(MiniLivePlayBackActivity.this, entity, type);
                } else
                    ToastUtil.makeShortToast(MiniLivePlayBackActivity.this, "该直播没有生成回放视频");

            }
        });
        // Applies the speed from the intent, or 1.0, before any playback starts.
        mYueShiPlayer.setPlaySpeed(currentplaySpeed);
        // Status values drive watch-time recording, the coin timer and list advancement. Every
        // case ends with return, so cases never fall through.
        mYueShiPlayer.onStatusChange(status -> {  //播放状态变化监听

            switch (status) {
                case -1:
                    // Hides the watermark, flushes recorded time, pauses the coin countdown and
                    // shows a load-failure toast.
                    mWaterMark.setVisibility(View.GONE);
                    // 停止计时
                    if (mRecordTimeListener != null) {
                        // 暂停播放的统计时间
                        mRecordTimeListener.stopRecordTimeAndUpload(mVideoCurrentPosition / 1000);
                        mRecordTimeListener.stopRecordTime();
                        mIsUpdatePlayingTime = false;
                    }
                    if (mCoinUtil != null) {
                        mCoinUtil.pause();
                        mIsStartCoinTimer = false;
                    }
                    ToastUtil.makeLongToast(this, "视频加载失败");
                    return;
                case 1:
                    mYueShiPlayer.setThumbnail(null);
                    // A nonzero data-back value is a resume offset that is multiplied by 1000 for
                    // seekTo, so 90 seeks to 90000. It is then zeroed, so the seek happens only
                    // once.
                    if (mLessonLiveEntity.getDataBack() != 0) {
                        mYueShiPlayer.seekTo(mLessonLiveEntity.getDataBack() * 1000, false);
                        mLessonLiveEntity.setDataBack(0);
                    }

                    return;
                case 0:
                    // Only the watermark is hidden.
                    mWaterMark.setVisibility(View.GONE);
                    return;
                case 2:
                    mYueShiPlayer.setThumbnail(null);
                    // The flag makes the recorder start once per play session, even though this
                    // status can repeat.
                    if (mRecordTimeListener != null && !mIsUpdatePlayingTime) {
                        mIsUpdatePlayingTime = true;
                        mRecordTimeListener.startRecordTime();
                    }
                    if (!mYueShiPlayer.isPlaying()) {
                        // When the player reports it is not playing, the recorder is reset and the
                        // flag cleared, so a later callback starts it again.
                        mRecordTimeListener.resetListener();
                        mIsUpdatePlayingTime = false;
                    }
                    //有待领取的充能时显示充能图标
                    if (mCoinEntity.getGoldCoinId() != -1
                            && mIvCoin.getVisibility() != View.VISIBLE
                            && mIvCoinJump.getVisibility() != View.VISIBLE
                            && mIvCoin.isClickable()
                            && (mCoinUtil != null)) {
                        // A pending coin is shown only when its id is not -1, neither coin image
                        // is visible, the coin is clickable and a timer exists.
                        mCoinUtil.loadCoin();
                    }

                    // 若课程未上报播放数，则上报
                    if (mVideoDuration != 0 && !mIsUpdatePlayCount) {
                        mIsUpdatePlayCount = true;
                        // Sent at most once per activity instance, with the current time in
                        // milliseconds and the total duration.
                        mPresenter.updatePlayCount(mUser.getVueToken(), new Date().getTime(), "" + mUser.getId(), "" + mLessonLiveEntity.getId(), "" + mLessonId, mVideoDuration + "");
                    }
                    return;
                case 3:
                    // Clears the thumbnail, stops and uploads recorded time, and pauses the coin
                    // countdown.
                    mYueShiPlayer.setThumbnail(null);
                    //停止计时
                    if (mRecordTimeListener != null) {
                        mRecordTimeListener.stopRecordTimeAndUpload(mVideoCurrentPosition / 1000);
                        mRecordTimeListener.stopRecordTime();
                        mIsUpdatePlayingTime = false;
                    }
                    if (mCoinUtil != null) {
                        mCoinUtil.pause();
                        mIsStartCoinTimer = false;
                    }
                    return;
                case 4:
                    // Moves to the next entry. If one exists, the replay icon becomes "next", and
                    // the next URL plays at once unless a coin icon is waiting. Past the last
                    // entry, the index wraps to 0 and the play icon returns. With 3 entries,
                    // finishing index 2 makes it 3, which is not below 3, so it wraps to 0.
                    mWaterMark.setVisibility(View.GONE);
                    // 回放列表下标+1
                    mVideoPlayBackIndex++;

                    if (mVideoPlayListener != null) {
                        //判断是否还有下一个回放课程，有则播放，没有则按钮状态改变
                        if (mLessonLiveEntity.getPlayBackUrlList() != null && mVideoPlayBackIndex < mLessonLiveEntity.getPlayBackUrlList().size()) {
                            mBtnReplay.setImageResource(R.drawable.ic_next);
                            if (mIvCoin.getVisibility() != View.VISIBLE) {
                                mVideoPlayListener.playingVideoPosition(mVideoPlayBackIndex);
                                mUrl = mLessonLiveEntity.getPlayBackUrlList().get(mVideoPlayBackIndex).getVideoUrl();
                                mYueShiPlayer.live(false).playBack(true).play(mUrl);
                            }
                        } else {
                            mBtnReplay.setImageResource(R.drawable.ic_play_circle_outline_white_36dp);
                            mVideoPlayBackIndex = 0;
                        }

                        if (mRecordTimeListener != null) {//如果有计时，停止计时
                            mRecordTimeListener.stopRecordTimeAndUpload(mVideoCurrentPosition / 1000);
                            mRecordTimeListener.stopRecordTime();
                            mIsUpdatePlayingTime = false;
                        }

                        // 完成播放结束后，新建上传观看视频课程的实体类
                        RecordVideoTimeEntity entity = new RecordVideoTimeEntity(mUser.getVueToken(), "" + mLessonLiveEntity.getId(), "" + mLessonId, "" + mUser.getId(), "", "",
                                mLessonLiveEntity.getPlayBackUrlList().get(mVideoPlayBackIndex).getId());

                        // A fresh recorder is built for the entry now at mVideoPlayBackIndex,
                        // which is index 0 after a wrap. Unlike the other recorders, its entity
                        // also carries the lesson entity id.
                        RecordTimeService recordTimeService = new RecordTimeService();//实例化服务类
                        recordTimeService.initService(this, entity);//初始服务类
                        mRecordTimeListener = recordTimeService.getRecordTimeListener();

                    }
                    if (mCoinUtil != null) {
                        mCoinUtil.pause();
                        mIsStartCoinTimer = false;
                    }
                    return;
            }
        });
        // Plays the current entry only when the player status is neither 2 nor 3, so a tap in
        // those states leaves playback untouched. Without entries, it shows a toast and puts the
        // cover back.
        mYueShiPlayer.setOnPlayClickListener(() -> {
            if (mYueShiPlayer.getThumbnail(R.id.app_video_thumbnail) != null)
                mYueShiPlayer.setThumbnail(null);//取消封面
            mTvVideoTipCenter.setVisibility(View.GONE);
            if (mLessonLiveEntity.getPlayBackUrlList() != null && mLessonLiveEntity.getPlayBackUrlList().size() != 0) {
                if (mYueShiPlayer.getStatus() != 2 && mYueShiPlayer.getStatus() != 3) {
                    mIsUpdatePlayingTime = false;
                    mUrl = mLessonLiveEntity.getPlayBackUrlList().get(mVideoPlayBackIndex).getVideoUrl();
                    mYueShiPlayer.live(false).playBack(true).play(mUrl);
                    mVideoPlayListener.playingVideoPosition(mVideoPlayBackIndex);
                }
            } else {
                ToastUtil.makeLongToast(MiniLivePlayBackActivity.this, "该直播没有生成回放视频");
                mYueShiPlayer.setThumbnail(imageViewCover);//设置视频封面
            }
        });
        mYueShiPlayer.setOnFullScreenClickListener(new YueShiPlayer.OnFullScreenClickListener() {
            @Override
            public void onClick() {
                MiniLivePlayBackActivity.this.changedScreen();
            }
        });
        // Stores the latest position for watch-time uploads and the floating player. It also keeps
        // the coin timer in step: started once while the coin icon is hidden, and paused whenever
        // the player is not playing.
        mYueShiPlayer.setYueShiVideoProgressListener((percent, total, currentTime, bufferTime) -> {
            mVideoCurrentPosition = currentTime;

            if (mCoinUtil != null) {
                if (!mIsStartCoinTimer) {
                    if (mIvCoin.getVisibility() != View.VISIBLE) {
                        mIsStartCoinTimer = true;
                        mCoinUtil.start();
                    }
                }
                if (!mYueShiPlayer.isPlaying()) {
                    mCoinUtil.pause();
                    mIsStartCoinTimer = false;
                }
            }
        });

        // Unlike the play listener, replay always restarts the current entry without checking the
        // player status.
        mYueShiPlayer.setOnReplayClickListener(() -> {
            if (mYueShiPlayer.getThumbnail(R.id.app_video_thumbnail) != null)
                mYueShiPlayer.setThumbnail(null);//取消封面

            mTvVideoTipCenter.setVisibility(View.GONE);// 隐藏视频提示文字
            // 判断是否有回放直播课程，有才能播放
            if (mLessonLiveEntity.getPlayBackUrlList() != null && mLessonLiveEntity.getPlayBackUrlList().size() != 0) {
                // 重置开始更新时间状态
                mIsUpdatePlayingTime = false;
                mUrl = mLessonLiveEntity.getPlayBackUrlList().get(mVideoPlayBackIndex).getVideoUrl();
                mYueShiPlayer.live(false).playBack(true).play(mUrl);
                mVideoPlayListener.playingVideoPosition(mVideoPlayBackIndex);//通知回放列表当前播放下标
            } else {
                ToastUtil.makeLongToast(MiniLivePlayBackActivity.this, "该直播没有生成回放视频");
            }
        });
        // The player's back button leaves landscape first and closes the screen only in portrait.
        mYueShiPlayer.setOnBackButtonClickListener(new YueShiPlayer.OnBackButtonClickListener() {
            @Override
            public void onClick() {
                if (mIsLandScape) {
                    changedScreen();
                } else {
                    killMyself();
                }
            }
        });
        String lessonName = mLessonLiveEntity.getLessonName();
        mYueShiPlayer.setTitle(lessonName);
        String cover = mLessonLiveEntity.getCover();
        // The cover gets the thumbnail id, so getThumbnail(R.id.app_video_thumbnail) can find it.
        // The play listener reuses it as the thumbnail when there is no playback.
        imageViewCover = new ImageView(this);//视频封面
        imageViewCover.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageViewCover.setScaleType(ImageView.ScaleType.FIT_XY);//设置imageViewCover的缩放类型
        imageViewCover.setId(R.id.app_video_thumbnail);//设置ID 用于查找封面
        Glide.with(this).load(cover).into(imageViewCover);//使用glide框架加载图片
        mYueShiPlayer.setThumbnail(imageViewCover);
    }

    private void showPanel() {
        // One input dialog is reused. Each call resets the hint and the send listener and shows
        // the dialog, and a send goes to sendChatMsg.
        if (mExpressionInputDialog == null)
            mExpressionInputDialog = new ExpressionInputDialog(MiniLivePlayBackActivity.this);

        mExpressionInputDialog.getvEditTextContent().setHint(getString(R.string.say_your_opinion));
        mExpressionInputDialog.showAtLocation();
        mExpressionInputDialog.setOnSendClickListener(s -> sendChatMsg(s));

    }

    /**
     * 竖屏、横屏切换，对应改变视频右上角布局和弹幕的布局显示
     *
     * @param isLandScape 是否横屏
     */
    private void setVideoUiByScreen(boolean isLandScape) {
        if (isLandScape) {
            llVideoTopRight.setVisibility(View.VISIBLE);
            appVideoFinish.setVisibility(View.VISIBLE);
            cbBulletComment.setVisibility(View.VISIBLE);
            // The bullet wrapper's visibility is read from the checkbox before the checkbox is
            // cleared, so these two lines must stay in this order.
            llBulletCommentWrapper.setVisibility(cbBulletComment.isChecked() ? View.VISIBLE : View.GONE);
            cbBulletComment.setChecked(false);
            mYueShiPlayer.getIvFullScreen().setImageResource(R.drawable.ic_icon_exit_fullscreen);
        } else {
            llVideoTopRight.setVisibility(View.GONE);
            appVideoFinish.setVisibility(View.GONE);
            llBulletCommentWrapper.setVisibility(View.GONE);
            cbBulletComment.setVisibility(View.GONE);
            cbBulletComment.setChecked(false);
            // The fullscreen icon switches between the enter and exit images to match the
            // orientation.
            mYueShiPlayer.getIvFullScreen().setImageResource(R.drawable.ic_icon_fullscreen);
        }
    }

    private void changedScreen() {
        // Flips the flag, then applies it. Landscape hides the top bar, tabs, description and
        // bottom bar, fills the parent with the video box and sets fullscreen. Portrait restores
        // them, sets the video box height back to 200dp and clears the fullscreen and no-limits
        // flags.
        mIsLandScape = !mIsLandScape;
        setVideoUiByScreen(mIsLandScape);


        if (mIsLandScape) {
            mTopBar.setVisibility(View.GONE);
            llStatusTextLayout.setVisibility(View.GONE);
            appVideoTitle.setVisibility(View.VISIBLE);
            appVideoFinish.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            mVideoWrapper.setLayoutParams(params);
            mRlLessonDescription.setVisibility(View.GONE);// 横屏不显示课程描述
            mTabMain.setVisibility(View.GONE);
            mLlBottomBar.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//设置为横屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            mTopBar.setVisibility(View.VISIBLE);
            llStatusTextLayout.setVisibility(View.VISIBLE);
            appVideoTitle.setVisibility(View.INVISIBLE);
            appVideoFinish.setVisibility(View.INVISIBLE);
            // Only the height of the existing params is changed, so the width set for landscape
            // stays.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mVideoWrapper.getLayoutParams();
            params.height = QMUIDisplayHelper.dpToPx(200);//还原播放窗口尺寸
            mRlLessonDescription.setVisibility(View.VISIBLE);// 竖屏显示课程描述
            mTabMain.setVisibility(View.VISIBLE);
            mLlBottomBar.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        }
    }


    @Override
    public void onGetLessonInfoFail(String message) {
        ToastUtil.makeLongToast(this, message);
    }

    @Override
    public void onCheckPwdSuc(CheckLivePwdEntity entity) {
        // Only a pass dismisses the dialog. A wrong password shows a toast and keeps the dialog
        // open for another try.
        if (entity.isPass()) {
            mPwdDialog.dismiss();
        } else {
            ToastUtil.makeLongToast(this, "密码错误");
        }
    }

    @Override
    public void onGenerateCoinSuc(CoinEntity coinEntity) {
        // The returned coin's id is what the status callback checks before it shows the coin.
        this.mCoinEntity = coinEntity;
    }

    @Override
    public void onGenerateCoinFail() {
        if (mCoinUtil != null) {
            // Resets the countdown to the full interval and clears the running flag, so the
            // progress callback starts it again.
            mCoinUtil.setMaxCount(mCoinIntervalNum);
        }
        mIsStartCoinTimer = false;
    }

    @Override
    public void onGetCoinSuc() {
        // Clears the pending id and hides the icon. It restarts the countdown at the full
        // interval, creating the timer if none exists, and flushes recorded watch time. It also
        // re-enables the coin tap that was disabled on click.
        mCoinEntity.setGoldCoinId(-1);
        mIvCoin.setVisibility(View.GONE);
        if (mCoinUtil == null) {
            setCoinTimer(mCoinIntervalNum);
        } else {
            mCoinUtil.setMaxCount(mCoinIntervalNum);
        }
        mIsStartCoinTimer = false;

        if (mRecordTimeListener != null) {
            mRecordTimeListener.stopRecordTimeAndUpload(mVideoCurrentPosition / 1000);
            mRecordTimeListener.stopRecordTime();
            mIsUpdatePlayingTime = false;
        }
        Toast toast = Toast.makeText(this, "已成功领取1积分", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        mIvCoin.setClickable(true);
    }

    @Override
    public void onGetCoinFail(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // Re-enables the coin tap so collection can be retried.
        mIvCoin.setClickable(true);
    }

    @Override
    public void onQueryCoinSuc(CoinEntity coinEntity) {
        /*
        从积分接口获取mCoinIntervalNum、mCoinTimerLeftTime
        mCoinTimerLeftTime表示充能间隔时间与当前学习时间之差
         */
        if (coinEntity.getCreateTime() != 0) {
            mCoinIntervalNum = (int) coinEntity.getCreateTime();
            // With create time 300 and study time 120, the interval is 300 and the first countdown
            // 180. With study time 400, the countdown is the full 300.
            mCoinTimerLeftTime = (mCoinIntervalNum > coinEntity.getStudyTime()) ? (int) (mCoinIntervalNum - coinEntity.getStudyTime()) : mCoinIntervalNum;
        }
        // The timer is created only once, so later queries do not change the length of an existing
        // timer.
        if (mCoinUtil == null) {
            setCoinTimer(mCoinTimerLeftTime);
        }

        if (coinEntity.isHaveGoldCoin()) {//是否充能
            // id值
            mCoinEntity.setGoldCoinId(coinEntity.getGoldCoinId());
        } else {
            // Study time beyond the create time means a coin is already due, so generation is
            // requested at once instead of waiting for the countdown.
            if (coinEntity.getStudyTime() > coinEntity.getCreateTime()) {
                mPresenter.generateGoldCoin(mUser.getVueToken(), "" + mUser.getId(), "" + mLessonId);
            } else {
                mIsStartCoinTimer = false;
            }
        }
    }

    @Override
    public void onZanVideoSuc(String status) {
        // Status "on" means the lesson is now liked. The entity and both icons are updated, then
        // both buttons are re-enabled after zan disabled them.
        ToastUtil.makeShortToast(this, getString(("on".equals(status)) ? R.string.favor_success : R.string.un_favor_success));

        if (mLessonLiveEntity != null) {
            mLessonLiveEntity.setZan("on".equals(status));
            setZanUI();
        }
        mCibZan.setClickable(true);
        cibZanFullscreen.setClickable(true);
    }

    @Override
    public void onZanVideoFail(String status, String msg) {
        // Both like buttons are re-enabled so the request can be retried.
        ToastUtil.makeLongToast(this, msg);
        mCibZan.setClickable(true);
        cibZanFullscreen.setClickable(true);
    }

    @Override
    public void collectVideoSuc(String status) {
        // Same pattern as onZanVideoSuc for the collection flag and buttons.
        ToastUtil.makeShortToast(this, getString(("on".equals(status)) ? R.string.collect_success : R.string.un_collect_success));

        if (mLessonLiveEntity != null) {
            mLessonLiveEntity.setCollection("on".equals(status));
            setCollectionUI();
        }
        mCibCollect.setClickable(true);
        cibCollectFullscreen.setClickable(true);
    }

    @Override
    public void collectVideoFail(String status, String msg) {
        ToastUtil.makeLongToast(this, msg);
        mCibCollect.setClickable(true);
        cibCollectFullscreen.setClickable(true);
    }

    @Override
    public void onGetBulletInfo(List<Barrage> msgs) {
        // Results are ignored while the bullet checkbox is off. Page 1 replaces the barrage list
        // and later pages append. A full page of 10 requests the next, so results of 10, 10 and
        // then 4 load three pages and stop.
        if (cbBulletComment.isChecked()) {
            if (msgs != null && msgs.size() > 0) {
                if (pageNo == 1) {
                    barrageView.setBarrages(msgs);
                } else {
                    barrageView.addBarrages(msgs);
                }

                if (msgs.size() == 10) {
                    pageNo++;
                    getBulletMsg();
                }
            }
        }
    }

    @Override
    public void sendBulletSuc(String msg) {
        // A sent bullet is shown locally only in landscape with bullets switched on.
        if (mIsLandScape && cbBulletComment.isChecked()) {
            barrageView.addBarrage(new Barrage(msg));
        }
    }

    /**
     * Page counter for bullet requests. It is reset to 1 when bullets are switched on and advanced
     * by onGetBulletInfo.
     */
    int pageNo;

    /**
     * 获取弹幕
     */

    private void getBulletMsg() {
        // Interactive playback reads bullet messages by lesson id. Other types read chat messages
        // by the lesson's wis id.
        if (type == CommonConstant.INTERACT_PLAY_BACK) {
            mPresenter.getTrtLiveMsg(mUser.getVueToken(), "" + mUser.getId(), "" + mLessonId, pageNo);
        } else {
            mPresenter.requestChatMsg(mUser.getVueToken(), String.valueOf(mUser.getId()), mLessonLiveEntity.getWisId(), pageNo);
        }
    }

    /**
     * 设置充能定时器
     *
     * @param maxCount 充能时间
     */
    private void setCoinTimer(int maxCount) {
        // A non-positive length creates no timer and leaves mCoinUtil null, so the null checks
        // elsewhere skip the coin steps.
        if (maxCount <= 0) {
            return;
        }
        mCoinUtil = new CoinUtil(this);

        mCoinUtil.setGoldTimerListener(new CoinUtil.GoldTimerListener() {
            @Override
            public void onTick() {
                // Each tick pauses the countdown if playback has stopped, so only playing time
                // counts toward a coin.
                if (!mYueShiPlayer.isPlaying()) {
                    mCoinUtil.pause();
                    mIsStartCoinTimer = false;
                }
            }

            @Override
            public void onStop() {
                // When the countdown ends, a coin is generated. onGenerateCoinSuc stores it, and
                // the next status 2 callback shows it.
                mPresenter.generateGoldCoin(mUser.getVueToken(), "" + mUser.getId(), "" + mLessonId);
            }
        });
        mCoinUtil.setMaxCount(maxCount);
        mCoinUtil.setIvCoin(mIvCoin);
        mCoinUtil.setIvCoinJump(mIvCoinJump);
    }

    @Override
    protected void onResume() {
        // The player resumes only if it was playing when the activity paused and a recorder
        // exists.
        if (mYueShiPlayer != null && mRecordTimeListener != null && mIsPlaying) {
            mYueShiPlayer.onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mYueShiPlayer != null) {
            // Captured before the player pauses, so onResume knows whether to resume.
            mIsPlaying = mYueShiPlayer.isPlaying();
            mYueShiPlayer.onPause();
            if (mRecordTimeListener != null) {
                // Leaving the screen flushes watch time and pauses the coin countdown.
                mRecordTimeListener.stopRecordTimeAndUpload(mVideoCurrentPosition / 1000);
                mRecordTimeListener.stopRecordTime();
                mIsUpdatePlayingTime = false;
            }

            if (mCoinUtil != null) {
                mCoinUtil.pause();
                mIsStartCoinTimer = false;
            }
        }

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mYueShiPlayer != null) {
            mYueShiPlayer.onDestroy();
        }
        if (mCoinUtil != null) {
            mCoinUtil.pause();
            mIsStartCoinTimer = false;
            // The reference is dropped after pausing, so no later callback reaches the timer
            // through this field.
            mCoinUtil = null;
        }
        super.onDestroy();

    }


    @OnClick({R.id.cib_zan, R.id.cib_zan_fullscreen,
            R.id.cib_collect, R.id.cib_collect_fullscreen,
            R.id.iv_share, R.id.iv_share_fullscreen, R.id.iv_authentication, R.id.iv_authentication_fullscreen,
            R.id.iv_screen_projection,
            R.id.cl_chat_launcher, R.id.coin})
    public void onViewClicked(View view) {
        // Like, collect and share each share one handler with their fullscreen twins.
        switch (view.getId()) {


            case R.id.cib_zan:
            case R.id.cib_zan_fullscreen://点赞
                zan();
                break;

            case R.id.cib_collect:
            case R.id.cib_collect_fullscreen:
                collect();
                break;
            case R.id.iv_share://分享
            case R.id.iv_share_fullscreen://分享
                share();
                break;
            case R.id.iv_screen_projection:
                screenProjection();
                break;
            case R.id.cl_chat_launcher:
                showPanel();
                break;
            case R.id.coin://获取充能
                // The coin tap disables itself, plays the jump animation and claims the pending
                // coin id. onGetCoinSuc or onGetCoinFail re-enables it.
                mIvCoin.setClickable(false);
                mCoinUtil.loadJumpCoin();
                mPresenter.getGoldCoin(mUser.getVueToken(), "" + mUser.getId(), "" + mCoinEntity.getGoldCoinId());
                break;
            default:
                break;
        }
    }

    private void screenProjection() {

    }

    private void share() {
        // Opens the bottom sheet with a report entry. Each platform shares the lesson's brief,
        // name, cover and share URL, while report only shows a toast and closes the sheet.
        BottomDialog fragment = new BottomDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("needReport", true);
        fragment.setArguments(bundle);
        fragment.setOnclickListener(v -> {
            if (mLessonLiveEntity == null && v.getId() != R.id.linear_report) return; // lesson not loaded yet
            switch (v.getId()) {
                case R.id.linear_wechat:
                    ShareMannger.getInstance().shareHttpUrl(Wechat.NAME, mLessonLiveEntity.getBrief(), mLessonLiveEntity.getLessonName(), mLessonLiveEntity.getCover(), mLessonLiveEntity.getShareUrl()).setPlatformActionListener(mPlatformActionListener);
                    break;
                case R.id.linear_wechat_firents:
                    ShareMannger.getInstance().shareHttpUrl(WechatMoments.NAME, mLessonLiveEntity.getBrief(), mLessonLiveEntity.getLessonName(), mLessonLiveEntity.getCover(), mLessonLiveEntity.getShareUrl()).setPlatformActionListener(mPlatformActionListener);
                    break;
                case R.id.linear_qq:
                    ShareMannger.getInstance().shareHttpUrl(QQ.NAME, mLessonLiveEntity.getBrief(), mLessonLiveEntity.getLessonName(), mLessonLiveEntity.getCover(), mLessonLiveEntity.getShareUrl()).setPlatformActionListener(mPlatformActionListener);
                    break;
                case R.id.linear_report:
                    Toast.makeText(this, "举报成功", Toast.LENGTH_SHORT).show();
                    fragment.dismiss();
                    break;
                default:
                    break;
            }

        });
        fragment.show(getSupportFragmentManager(), "");
    }

    private void zan() {
        // Without a network connection, only a toast appears. Otherwise both like buttons are
        // disabled until a result callback. The request asks for the opposite of the current
        // state: "off" when liked and "on" when not.
        if (NetUtils.isConnected(this)) {
            mCibZan.setClickable(false);
            cibZanFullscreen.setClickable(false);
            if (mLessonLiveEntity != null) {
                mPresenter.zanVideo(mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(1), String.valueOf(mLessonLiveEntity.getId()), mLessonLiveEntity.isZan() ? "off" : "on");
            }
        } else {
            ToastUtil.makeLongToast(this, "请检查网络开关是否开启");
        }
    }

    private void collect() {
        // Same toggle pattern as zan, applied to the collection state.
        if (NetUtils.isConnected(this)) {
            mCibCollect.setClickable(false);
            cibCollectFullscreen.setClickable(false);
            if (mLessonLiveEntity != null)
                mPresenter.collectVideo(mUser.getVueToken(), String.valueOf(mUser.getId()), String.valueOf(1), String.valueOf(mLessonLiveEntity.getId()), mLessonLiveEntity.isCollection() ? "off" : "on");
        } else {
            ToastUtil.makeLongToast(this, "请检查网络开关是否开启");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers after the base class's onCreate.
        ButterKnife.bind(this);
    }

    private void sendChatMsg(String content) {
        // A nonempty message disables the send button until clearEdit re-enables it. It is passed
        // to the chat fragment in the shared mMessage, tagged with the playback type. An empty
        // message only shows a toast.
        if (!StringUtils.isEmpty(content)) {

            if (mExpressionInputDialog != null)
                mExpressionInputDialog.getvSendBtn().setEnabled(false);

            if (type == CommonConstant.MINI_PLAY_BACK) {
                mMessage.what = CommonConstant.MINI_PLAY_BACK;
            } else if (type == CommonConstant.INTERACT_PLAY_BACK) {
                mMessage.what = CommonConstant.INTERACT_PLAY_BACK;
            }
            mMessage.obj = content;
            chatFragment.setData(mMessage);
        } else {
            ToastUtil.makeShortToast(this, getString(R.string.content_counld_not_be_empty));
        }
        // The soft keyboard is asked to show and then hidden again for the dialog's input field.
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputMethodManager.showSoftInput(mExpressionInputDialog.getvEditTextContent(), InputMethodManager.SHOW_FORCED);
        mInputMethodManager.hideSoftInputFromWindow(mExpressionInputDialog.getvEditTextContent().getWindowToken(), 0);

    }

    @Override
    public void clearEdit() {
        // Empties the input, re-enables send and hides the expression panel, ready for the next
        // message.
        if (mExpressionInputDialog != null) {
            mExpressionInputDialog.getvEditTextContent().setText("");
            mExpressionInputDialog.getvSendBtn().setEnabled(true);
            mExpressionInputDialog.setPanelLayoutVisibility(false);
        }
    }

    @Override
    public void updatePlayCountSuccess(int status) {

    }


    @Override
    public void onBackPressed() {
        // In landscape, back returns to portrait instead of leaving the screen.
        if (mIsLandScape) {
            changedScreen();
        } else {
            super.onBackPressed();
        }
    }
}

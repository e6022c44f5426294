package com.norrovex.zhihui.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.kd.easybarrage.Barrage;
import com.jess.arms.di.component.AppComponent;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.service.RecordTimeService;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.CoinUtil;
import com.norrovex.zhihui.app.utils.media.YueShiPlayer;
import com.norrovex.zhihui.di.component.DaggerSerialCoursesComponent;
import com.norrovex.zhihui.di.module.SerialCoursesModule;
import com.norrovex.zhihui.mvp.contract.SerialCoursesContract;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.entity.CheckLivePwdEntity;
import com.norrovex.zhihui.mvp.model.entity.CoinEntity;
import com.norrovex.zhihui.mvp.model.entity.FloatVedioEntity;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.PracticeConfigEntity;
import com.norrovex.zhihui.mvp.model.entity.QueryApplicationEntity;
import com.norrovex.zhihui.mvp.model.entity.RandomQuestionEntity;
import com.norrovex.zhihui.mvp.model.entity.RecordVideoTimeEntity;
import com.norrovex.zhihui.mvp.model.entity.SerialCourseEntity;
import com.norrovex.zhihui.mvp.model.entity.SerialCourseLessonEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.VideoScoreEntity;
import com.norrovex.zhihui.mvp.presenter.SerialCoursesPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.SerialCoursesCommentsFragment;
import com.norrovex.zhihui.mvp.ui.fragment.SerialCoursesIntroFragment;
import com.norrovex.zhihui.mvp.ui.fragment.SerialCoursesLessonsFragment;
import com.norrovex.zhihui.mvp.ui.fragment.SerialCoursesResorceFragment;
import com.norrovex.zhihui.mvp.ui.widget.BottomRatingDialog;
import com.norrovex.zhihui.mvp.ui.widget.MyBarrageView;
import com.norrovex.zhihui.mvp.ui.widget.PracticeDialog;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.norrovex.zhihui.mvp.ui.widget.ratingbar.CustomRatingBar;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.yctech.expressionlib.expression.ExpressionInputDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.OnClick;
import utils.ToastUtil;

/**
 * 系列课: the course header (name, date, learners, teacher), the player for the current lesson and
 * tabs for introduction, lessons, courseware and comments. The lessons tab picks the lesson to play
 * (the first unfinished one, or the tapped one); a finished lesson moves it on to the next lesson of
 * the list. Like and collect toggle on the course; the certificate button applies once the course is
 * finished; exam and questionnaire open their H5 pages. As PointPlayActivity does for one lesson, the lesson playing
 * records its study time, asks its practice questions at their times, earns coins, shows its comments on the video and
 * its score, and asks for the learner's score at its end; a course with a password asks it before its first lesson plays.
 */
public class SerialCoursesActivity extends BaseActivity<SerialCoursesPresenter> implements SerialCoursesContract.View {

    TopBar mTopBar;
    LinearLayout llRoot;
    RelativeLayout mVideoWrapper;
    LinearLayout mLayoutBottom;
    TextView mTvCourseName;
    TextView mTvCourseCreateTime;
    TextView mTvCourseWatchingNumber;
    ImageView mIvTeacherAvatar;
    LinearLayout mCourseInfoWrapper;
    ImageView mBtnReplay;
    RelativeLayout rlReplay;
    QMUITabSegment mTabs;
    ViewPager mVp;
    ConstraintLayout mClChatLauncher;
    ImageView mCibZan;
    ImageView mCibCollect;
    ImageView mIvShare;
    ImageView mIvAuthentication;
    ImageView mIvExam;
    ImageView mIvQuestionnaire;
    ImageView cibZanFullscreen;
    ImageView cibCollectFullscreen;
    ImageView ivShareFullscreen;
    ImageView ivAuthenticationFullscreen;
    ImageView mIvScreenProjection;
    LinearLayout llVideoTopRight;
    ImageView mIvCoin;
    ImageView mIvCoinJump;
    ImageView mWaterMark;
    ImageView appVideoFinish;
    TextView appVideoTitle;
    MyBarrageView barrageView;
    CustomRatingBar customRatingBar;
    private CheckBox cbBulletComment;
    private ExpressionInputDialog mExpressionInputDialog;
    private boolean mIsFullScreen;

    private User mUser;
    private int mCourseId;
    private int mStartTime;
    private int mStartIndex;
    private float mSpeed;
    private SerialCourseEntity mCourse;
    private SerialCourseLessonEntity mLesson;
    private SerialCoursesLessonsFragment mLessonsFragment;
    private YueShiPlayer mPlayer;
    private boolean mZan, mCollect, mPlayCounted;
    private QueryApplicationEntity mApplication;//certificate state, null until queried
    private RecordTimeService.RecordTimeListener mRecordTimeListener;//study time of the lesson playing
    private boolean mIsUpdatePlayingTime, mIsStartCoinTimer = true, mPwdPassed;
    private int mCurrentPosition, mLastTimePointPosition = -1, mCoinIntervalNum, mCoinTimerLeftTime;
    private List<PracticeConfigEntity> mPracticeConfigEntityList;
    private PracticeDialog practiceDialog;
    private CoinUtil coinUtil;
    private CoinEntity mCoinEntity = new CoinEntity();
    private QMUIDialog mPwdDialog;
    private Runnable mPlayAfterPwd;//the lesson asked for while the course password is asked
    private int mLessonIndex, mLessonCount;//the place in the list of the lesson playing; the list's length
    private VideoScoreEntity mVideoScore;//the score of the lesson playing
    private boolean mWasPlaying;//playing when the screen was left

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSerialCoursesComponent
                .builder()
                .appComponent(appComponent)
                .serialCoursesModule(new SerialCoursesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_serial_courses;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        mCourseId = intent.getIntExtra("courseId", 0);
        mStartTime = intent.getIntExtra(ActivityIntentUtils.CURRENT_PLAY_TIME, 0);
        mStartIndex = intent.getIntExtra(ActivityIntentUtils.CURRENT_PLAY_INDEX, -1);
        mSpeed = intent.getFloatExtra(ActivityIntentUtils.CURRENT_PLAY_SPEED, 1f);
        mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
        mTopBar.getToolBar().getLeftIconIV().setImageDrawable(getDrawable(R.mipmap.ic_back));
        mTopBar.getToolBar().getLeftIconIV().setOnClickListener(v -> onBackPressed());
        mTopBar.getToolBar().setLeftString(getString(R.string.lession_detail_title));
        mVideoWrapper.setVisibility(View.GONE);
        practiceDialog = new PracticeDialog(this);
        practiceDialog.setCancelable(false);
        practiceDialog.setCanceledOnTouchOutside(false);
        practiceDialog.setOnDismissListener(d -> {//the video (and with it the study time and the coin timer) goes on
            if (mPlayer != null && mPlayer.getStatus() == 3) mPlayer.onResume();
        });
        mPresenter.descriptionOfSerialCourses(mUser.getVueToken(), "" + mUser.getId(), "" + mCourseId);
    }

    @Override
    public void courseIntroDataLoaded(SerialCourseEntity ent) {
        boolean first = mCourse == null;
        mCourse = ent;
        mTvCourseName.setText(ent.getCourseName());
        mTvCourseCreateTime.setText(ent.getCreateTime());
        mTvCourseWatchingNumber.setText(ent.getStudyCount() + "人学习");
        Glide.with(this).load(ent.getTeacherImg()).into(mIvTeacherAvatar);
        mZan = ent.isZan();
        mCollect = ent.isCollection();
        mCibZan.setSelected(mZan);
        cibZanFullscreen.setSelected(mZan);
        mCibCollect.setSelected(mCollect);
        cibCollectFullscreen.setSelected(mCollect);
        mIvExam.setVisibility(TextUtils.isEmpty(ent.getPaperId()) ? View.GONE : View.VISIBLE);
        mIvQuestionnaire.setVisibility(TextUtils.isEmpty(ent.getInvestigationId()) ? View.GONE : View.VISIBLE);
        mPresenter.queryApplication(mUser.getVueToken(), "" + mUser.getId(), "" + mCourseId, "2");
        if (first) initPages();
    }

    private void initPages() {
        String id = String.valueOf(mCourseId);
        mLessonsFragment = SerialCoursesLessonsFragment.newInstance(id, 0);
        mLessonsFragment.setOnLessonClickListener(this::playLesson);
        mLessonsFragment.setOnCourseLoadedListener(data -> {//back from the floating window: its lesson plays on
            mLessonCount = data.size();
            if (mStartIndex < 0 || mStartIndex >= data.size()) return;
            Message msg = new Message();
            msg.what = 1;
            msg.obj = mStartIndex;
            msg.arg1 = 1;
            mLessonsFragment.setData(msg);
        });
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(SerialCoursesIntroFragment.newInstance(id));
        fragments.add(mLessonsFragment);
        fragments.add(SerialCoursesResorceFragment.newInstance(id, 1));
        fragments.add(SerialCoursesCommentsFragment.newInstance(id, String.valueOf(mCourse.getTeacherId())));
        mVp.setAdapter(new PageAdapter(getSupportFragmentManager(), fragments, new String[]{"简介", "目录", "课件", "评论"}));
        mVp.setOffscreenPageLimit(fragments.size());
        mTabs.setupWithViewPager(mVp, true);
        mVp.setCurrentItem(1);
    }

    /** Plays a lesson chosen by the lessons tab (null when every lesson is finished). */
    private void playLesson(SerialCourseLessonEntity lesson, int position) {
        if (lesson == null || TextUtils.isEmpty(lesson.getContentUrl())) return;
        if (mCourse.isPwd() && !mPwdPassed && !getIntent().hasExtra(ActivityIntentUtils.CURRENT_PLAY_TIME)) {
            askPwd(() -> playLesson(lesson, position));
            return;
        }
        stopRecordTime();//the lesson that played so far keeps its time
        if (mLesson == null) mPresenter.queryGoldCoin(mUser.getVueToken(), "" + mUser.getId());
        mLesson = lesson;
        mLessonIndex = position;
        RecordTimeService recordTimeService = new RecordTimeService();
        recordTimeService.initService(this, new RecordVideoTimeEntity(mUser.getVueToken(), "" + mCourseId, "" + lesson.getId(), "" + mUser.getId(), "", "", ""));
        mRecordTimeListener = recordTimeService.getRecordTimeListener();
        mPracticeConfigEntityList = null;
        mLastTimePointPosition = -1;
        mPresenter.getPracticeConfig(mUser.getVueToken(), "" + lesson.getId());
        mPresenter.getVideoScore(mUser.getVueToken(), mUser.getId(), 1, lesson.getId());
        mPlayCounted = false;
        mVideoWrapper.setVisibility(View.VISIBLE);
        rlReplay.setVisibility(View.GONE);
        if (mPlayer == null) {
            mPlayer = new YueShiPlayer(this, false);
            mPlayer.live(false);
            mPlayer.setOnBackButtonClickListener(this::onBackPressed);
            mPlayer.onStatusChange(this::onPlayerStatus);
            mPlayer.setYueShiVideoProgressListener(this::onProgress);
            mPlayer.setOnBulletClickListener((v, isOpenBullet) -> {
                if (isOpenBullet) mPresenter.getLessonEval(mUser.getVueToken(), new Date().getTime(), "" + mLesson.getId(), 1, 20, "3");
                barrageView.setVisibility(isOpenBullet ? View.VISIBLE : View.GONE);
            });
            cbBulletComment = findViewById(R.id.iv_bullet_comment);
            setVideoUiByScreen(false);
            mPlayer.setOnFullScreenClickListener(this::changedScreen);
            mPlayer.setOnChatLayoutClickListener(v -> showPanel());
            mPlayer.setOnFloatVideoClickListener(v -> floatVideo());
        }
        mPlayer.setUrl(lesson.getContentUrl());
        mPlayer.setTitle(lesson.getLessionName());
        mPlayer.setPlaySpeed(mSpeed);
        if (position == mStartIndex && mStartTime > 0) {
            mPlayer.seekTo(mStartTime, false);
            mStartIndex = -1;
        } else {
            mPlayer.seekTo(lesson.getDataBack() + 1 < lesson.getVideoDuration() ? lesson.getDataBack() * 1000 : 0, false);//where the learner left it; left at its end (its time is kept once a second), from its beginning
        }
        mPlayer.start();
    }

    private void onPlayerStatus(int status) {
        if (status == -1) {
            stopRecordTime();
            ToastUtil.makeLongToast(this, "视频加载失败");
        } else if (status == 2 && mLesson != null) {
            if (!mIsUpdatePlayingTime) {
                mIsUpdatePlayingTime = true;
                mRecordTimeListener.startRecordTime();
            }
            if (mCoinEntity.getGoldCoinId() != -1 && mIvCoin.getVisibility() != View.VISIBLE && mIvCoinJump.getVisibility() != View.VISIBLE
                    && mIvCoin.isClickable() && coinUtil != null) {
                coinUtil.loadCoin();
            }
            if (!mPlayCounted) {
                mPlayCounted = true;
                mPresenter.updatePlayCount(mUser.getVueToken(), new Date().getTime(), "" + mUser.getId(), "" + mCourseId,
                        "" + mLesson.getId(), "" + mLesson.getVideoDuration());
            }
        } else if (status == 3 || status == 4) {//paused, finished
            stopRecordTime();
            if (status == 4 && mVideoScore != null && !mVideoScore.isHaveScore()) showRatingDialog();
            if (status == 4 && mLessonsFragment != null) {//the next lesson of the list plays; after the last one its mark stays
                Message msg = new Message();
                msg.what = 1;
                msg.arg1 = mLessonIndex + 1 < mLessonCount ? 1 : 0;
                msg.obj = mLessonIndex + msg.arg1;
                mLessonsFragment.setData(msg);
            }
        }
    }

    /** The lesson that ended asks for the learner's score, as PointPlayActivity does. */
    private void showRatingDialog() {
        VideoScoreEntity score = mVideoScore;
        BottomRatingDialog dialog = new BottomRatingDialog(mUser.getVueToken(), mUser.getId(), 1, mLesson.getId(), score.getGrade(), score.getUserCount());
        dialog.setSubmitScoreLisener(() -> score.setHaveScore(true));
        dialog.show(getSupportFragmentManager(), "");
    }

    /** Stops the study time and the coin timer; the seconds counted go to the server. */
    private void stopRecordTime() {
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

    /** While playing: the coin timer runs, and at a practice config's timeline its question is asked. */
    private void onProgress(int duration, int currentDuration, int position, int currentPosition) {
        mCurrentPosition = position;
        if (coinUtil != null) {
            if (!mIsStartCoinTimer && mIvCoin.getVisibility() != View.VISIBLE && mPlayer.isPlaying()) {
                mIsStartCoinTimer = true;
                coinUtil.start();
            }
            if (!mPlayer.isPlaying()) {
                coinUtil.pause();
                mIsStartCoinTimer = false;
            }
        }
        for (int i = 0; mPracticeConfigEntityList != null && i < mPracticeConfigEntityList.size(); i++) {
            PracticeConfigEntity configEntity = mPracticeConfigEntityList.get(i);
            if (configEntity.getTimeline() == position / 1000) {
                if (mLastTimePointPosition == i) return;//同一时间点只弹一次题
                mLastTimePointPosition = i;
                mPresenter.randomQuestion(mUser.getVueToken(), "" + configEntity.getQuestionBankId(), "" + configEntity.getLessionId(), "" + configEntity.getTimeline());
                return;
            }
        }
    }

    private void setCoinTimer(int totalCoinNum) {
        if (totalCoinNum <= 0) return;
        coinUtil = new CoinUtil(this);
        coinUtil.setGoldTimerListener(new CoinUtil.GoldTimerListener() {
            @Override
            public void onStop() {
                mPresenter.generateGoldCoin(mUser.getVueToken(), "" + mUser.getId(), "" + mLesson.getId());
            }

            @Override
            public void onTick() {
                if (!mPlayer.isPlaying()) {
                    coinUtil.pause();
                    mIsStartCoinTimer = false;
                }
            }
        });
        coinUtil.setMaxCount(totalCoinNum);
        coinUtil.setIvCoin(mIvCoin);
        coinUtil.setIvCoinJump(mIvCoinJump);
    }

    /** The course's password, asked before its first lesson plays; then runs play. */
    private void askPwd(Runnable play) {
        mPlayAfterPwd = play;
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        mPwdDialog = builder.setTitle(getString(R.string.text72))
                .setPlaceholder("请输入密码")
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    String pwd = builder.getEditText().getText().toString();
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtil.makeShortToast(this, "密码不能为空");
                    } else {
                        mPresenter.checkLiveLessonPwd(mUser.getVueToken(), "" + mCourseId, pwd, "2");
                    }
                })
                .create();
        mPwdDialog.setCanceledOnTouchOutside(false);
        mPwdDialog.show();
    }

    /** The back arrow, the full-screen controls and the bullet switch show in full screen only. */
    private void setVideoUiByScreen(boolean isFullScreen) {
        llVideoTopRight.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);
        appVideoFinish.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);
        cbBulletComment.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);
        cbBulletComment.setChecked(false);//bullets and their bar off
        mPlayer.getIvFullScreen().setImageResource(isFullScreen ? R.drawable.ic_icon_exit_fullscreen : R.drawable.ic_icon_fullscreen);
    }

    /** Full screen: the video alone, in landscape, with its full-screen controls and the bullet switch; again, back to portrait. */
    @SuppressLint("SourceLockedOrientationActivity")
    private void changedScreen() {
        mIsFullScreen = !mIsFullScreen;
        setVideoUiByScreen(mIsFullScreen);
        mTopBar.setVisibility(mIsFullScreen ? View.GONE : View.VISIBLE);
        mLayoutBottom.setVisibility(mIsFullScreen ? View.GONE : View.VISIBLE);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mVideoWrapper.getLayoutParams();
        params.height = mIsFullScreen ? LinearLayout.LayoutParams.MATCH_PARENT : QMUIDisplayHelper.dpToPx(220);//the layout's height
        mVideoWrapper.setLayoutParams(params);
        setRequestedOrientation(mIsFullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (mIsFullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /** The lesson playing goes on in the floating window (FloatingVideoService, type 4), which brings the learner back to it here. */
    private void floatVideo() {
        if (mIsFullScreen) changedScreen();
        FloatVedioEntity entity = new FloatVedioEntity();
        entity.setLessonId(mLesson.getId());
        entity.setCourseId(mCourseId);
        entity.setCover(mLesson.getCoverUrl());
        entity.setLessonName(mLesson.getLessionName());
        entity.setUrl(mLesson.getContentUrl());
        entity.setType(4);
        entity.setCurrentPlayTime(mPlayer.getCurrentPosition());
        entity.setPlayVideoIndex(mLessonIndex);
        entity.setPlaySpeed(mPlayer.getPlaySpeed());
        ActivityIntentUtils.startFloatVideoService(this, entity, 4);
    }

    private void showPanel() {
        if (mExpressionInputDialog == null) mExpressionInputDialog = new ExpressionInputDialog(this);
        mExpressionInputDialog.getvEditTextContent().setHint(getString(R.string.say_your_opinion));
        mExpressionInputDialog.showAtLocation();
        mExpressionInputDialog.setOnSendClickListener(this::sendChatMsg);
    }

    /** A bullet is a comment on the lesson playing (source type 3, as its bullets are read); the answer shows the bullets again. */
    private void sendChatMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.makeShortToast(this, getString(R.string.content_counld_not_be_empty));
            return;
        }
        mPresenter.saveCourseEval(mUser.getVueToken(), new Date().getTime(), "" + mUser.getId(), "" + mLesson.getId(), "3", msg, "", "", "");
        mExpressionInputDialog.getvEditTextContent().setText("");
        mExpressionInputDialog.setPanelLayoutVisibility(false);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mExpressionInputDialog.getvEditTextContent().getWindowToken(), 0);
    }

    @OnClick({R.id.cib_collect, R.id.cib_zan, R.id.iv_share, R.id.cib_collect_fullscreen, R.id.cib_zan_fullscreen, R.id.iv_share_fullscreen,
            R.id.iv_authentication, R.id.iv_authentication_fullscreen, R.id.iv_exam, R.id.iv_questionnaire, R.id.cl_chat_launcher, R.id.coin, R.id.iv_screen_projection})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (mCourse == null) return;
        if (id == R.id.cib_zan || id == R.id.cib_zan_fullscreen) {
            mPresenter.zanVideo(mUser.getVueToken(), "" + mUser.getId(), "2", "" + mCourseId, mZan ? "off" : "on");
        } else if (id == R.id.cib_collect || id == R.id.cib_collect_fullscreen) {
            mPresenter.collectVideo(mUser.getVueToken(), "" + mUser.getId(), "2", "" + mCourseId, mCollect ? "off" : "on");
        } else if (id == R.id.cl_chat_launcher) {
            mVp.setCurrentItem(3);
        } else if (id == R.id.iv_share || id == R.id.iv_share_fullscreen) {
            if (!TextUtils.isEmpty(mCourse.getShareUrl())) ActivityIntentUtils.toArticleActivity(this, mCourse.getShareUrl(), false);
        } else if (id == R.id.iv_authentication || id == R.id.iv_authentication_fullscreen) {
            if (mApplication == null || !mApplication.isIsApprove()) {
                ToastUtil.makeShortToast(this, "本课程暂无认证");
            } else if (!mApplication.isSuccess()) {
                ToastUtil.makeShortToast(this, "此课程未学完，请学习完成之后申请");
            } else {
                mPresenter.doApplication(mUser.getVueToken(), "" + mUser.getId(), "" + mCourseId, "2");
            }
        } else if (id == R.id.iv_exam) {
            try {
                ActivityIntentUtils.toArticleActivity(this, ActivityIntentUtils.getExamKnow(Integer.parseInt(mCourse.getPaperId())), false);
            } catch (NumberFormatException ignored) {
            }
        } else if (id == R.id.iv_questionnaire) {
            ActivityIntentUtils.toArticleActivity(this, ActivityIntentUtils.getParamsUrl(Api.BASE_RUL_WEB_QUESTIONNAIRE + "?id=" + mCourse.getInvestigationId()), false);
        } else if (id == R.id.coin) {
            mIvCoin.setClickable(false);
            coinUtil.loadJumpCoin();
            mPresenter.getGoldCoin(mUser.getVueToken(), "" + mUser.getId(), "" + mCoinEntity.getGoldCoinId());
        }
        // iv_screen_projection: the app's players take no action on it (PointPlayActivity.screenProjection() is empty)
    }

    @Override
    public void zanVideoSuc(String status) {
        mZan = "on".equals(status);
        mCibZan.setSelected(mZan);
        cibZanFullscreen.setSelected(mZan);
        ToastUtil.makeShortToast(this, getString(mZan ? R.string.favor_success : R.string.un_favor_success));
    }

    @Override
    public void zanVideoFail(String msg) {
        ToastUtil.makeShortToast(this, msg);
    }

    @Override
    public void onCollectVideoSuc(String status) {
        mCollect = "on".equals(status);
        mCibCollect.setSelected(mCollect);
        cibCollectFullscreen.setSelected(mCollect);
        ToastUtil.makeShortToast(this, mCollect ? "收藏成功" : "已取消收藏");
    }

    @Override
    public void onCollectVideoFail(String message) {
        ToastUtil.makeShortToast(this, message);
    }

    @Override
    public void courseIntroDataLoadFailed() {
        ToastUtil.makeShortToast(this, "课程加载失败");
    }

    @Override
    public void onSaveCourseEvalFail(String msg) {
        ToastUtil.makeShortToast(this, msg);
    }

    @Override
    public void getVideoScoreSuc(VideoScoreEntity data) {
        mVideoScore = data;
        customRatingBar.setRatingBarProgress(data.getGrade());
    }

    @Override
    public void doApplicationResult(String s) {
        ToastUtil.makeShortToast(this, s);
    }

    @Override
    public void onGetCoinFail(String msg) {
        ToastUtil.makeShortToast(this, msg);
        mIvCoin.setClickable(true);
    }

    /** Nothing in SerialCoursesPresenter answers with a LiveInfoEntity, so this is never called. */
    @Override
    public void loadData(LiveInfoEntity ent) {
    }

    @Override
    public void loadLivePwdData(CheckLivePwdEntity ent) {
        if (ent.isPass()) {
            mPwdPassed = true;
            mPwdDialog.dismiss();
            mPlayAfterPwd.run();
        } else {
            ToastUtil.makeLongToast(this, "密码错误，请重试");
        }
    }

    @Override
    public void practiceConfigLoaded(List<PracticeConfigEntity> ent) {
        mPracticeConfigEntityList = ent;
    }

    /** The question waits with the video: pausing stops the study time and the coin timer; closing it plays on. */
    @Override
    public void randomQuestionLoaded(RandomQuestionEntity ent) {
        if (ent == null || mPlayer == null) return;
        mPlayer.onPause();
        practiceDialog.show();
        practiceDialog.getChangeQuestionListener().updateQuestionContent(ent);
    }

    @Override
    public void queryApplicationResult(QueryApplicationEntity entity) {
        mApplication = entity;
    }

    @Override
    public void onGetCoinSuc() {
        mCoinEntity.setGoldCoinId(-1);
        mIvCoin.setVisibility(View.GONE);
        if (coinUtil == null) {
            setCoinTimer(mCoinIntervalNum);
        } else {
            coinUtil.setMaxCount(mCoinIntervalNum);
        }
        stopRecordTime();
        if (mPlayer != null && mPlayer.isPlaying() && mRecordTimeListener != null) {//the lesson plays on: its study time goes on
            mIsUpdatePlayingTime = true;
            mRecordTimeListener.startRecordTime();
        }
        ToastUtil.makeShortToast(this, "已成功领取1积分");
        mIvCoin.setClickable(true);
    }

    @Override
    public void onGenerateCoinSuc(CoinEntity data) {
        mCoinEntity = data;
    }

    @Override
    public void onGenerateCoinFail() {
        if (coinUtil != null) coinUtil.setMaxCount(mCoinIntervalNum);
        mIsStartCoinTimer = false;
    }

    @Override
    public void onQueryCoinSuc(CoinEntity coinEntity) {
        if (coinEntity.getCreateTime() != 0) {
            mCoinIntervalNum = (int) coinEntity.getCreateTime();
            mCoinTimerLeftTime = (int) (mCoinIntervalNum > coinEntity.getStudyTime() ? mCoinIntervalNum - coinEntity.getStudyTime() : mCoinIntervalNum);
        }
        if (coinUtil == null) setCoinTimer(mCoinTimerLeftTime);
        if (coinEntity.isHaveGoldCoin()) {
            mCoinEntity.setGoldCoinId(coinEntity.getGoldCoinId());
        } else if (coinEntity.getStudyTime() > coinEntity.getCreateTime()) {
            mPresenter.generateGoldCoin(mUser.getVueToken(), "" + mUser.getId(), "" + mLesson.getId());
        } else {
            mIsStartCoinTimer = false;
        }
    }

    @Override
    public void updatePlayCountSuccess(int status) {//the answer's status code, not a count of learners
        mPlayCounted = true;
    }

    @Override
    public void onGetBulletInfo(List<Barrage> list) {
        barrageView.setBarrages(list);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.makeShortToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (mIsFullScreen) {
            changedScreen();
            return;
        }
        if (mPlayer != null && mPlayer.onBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer != null) {
            mWasPlaying = mPlayer.isPlaying();
            mPlayer.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPlayer != null && mWasPlaying) mPlayer.onResume();//a video the learner paused stays paused
    }

    @Override
    protected void onDestroy() {
        if (mPlayer != null) mPlayer.onDestroy();
        mPlayer = null;
        if (coinUtil != null) coinUtil.pause();
        barrageView.destroy();//its bullets' tick chain ends with the screen
        super.onDestroy();
    }
}

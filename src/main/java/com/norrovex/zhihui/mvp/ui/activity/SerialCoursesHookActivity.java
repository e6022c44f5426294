/*
 * Plays the lessons of a serial course while running presence checks on the learner: at minute
 * marks listed in each lesson's onHookTime it either pauses for a front-camera face comparison or
 * shows an image verification code, and it can record a short camera video at a set minute and
 * upload it. Course detail from the presenter and the lesson list from the lessons fragment may
 * arrive in either order, and whichever arrives second calls initVideo to wire the player. Each
 * player progress callback then reports watched seconds and fires the hint, compare, code and
 * record steps through mRecordHandler. Flags such as isRecording, isStartFacing, hookTimeIndex and
 * lastUploadFrameSite link these steps, and the presenter callbacks advance or reset them.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.IDetectStrategy;
import com.baidu.idl.face.platform.IDetectStrategyCallback;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.baidu.idl.face.platform.utils.CameraPreviewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.king.zxing.util.LogUtils;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.constant.FaceSDKResSettings;
import com.norrovex.zhihui.app.service.UploadStudyTimeService;
import com.norrovex.zhihui.app.utils.AntiHangUpUtil;
import com.norrovex.zhihui.app.utils.CameraUtils;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.HookViewClickUtil;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.SharedPreferencesUtil;
import com.norrovex.zhihui.app.utils.SkeletonUtil;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.app.utils.VideoUtil;
import com.norrovex.zhihui.app.utils.VolumeUtils;
import com.norrovex.zhihui.app.utils.media.YueShiPlayer;
import com.norrovex.zhihui.di.component.DaggerSerialCoursesHookComponent;
import com.norrovex.zhihui.di.module.SerialCoursesHookModule;
import com.norrovex.zhihui.mvp.contract.SerialCoursesHookContract;
import com.norrovex.zhihui.mvp.model.entity.LiveInfoEntity;
import com.norrovex.zhihui.mvp.model.entity.SerialCourseLessonEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.hook.FaceCompareConfigEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.FaceCompareEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.HookCourseDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.hook.HookStudyHourRequest;
import com.norrovex.zhihui.mvp.model.entity.hook.VerificationEntity;
import com.norrovex.zhihui.mvp.presenter.SerialCoursesHookPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.InteractiveLiveDetailFragment;
import com.norrovex.zhihui.mvp.ui.fragment.PointPlayerCommentsFragment;
import com.norrovex.zhihui.mvp.ui.fragment.SerialCoursesLessonsFragment;
import com.norrovex.zhihui.mvp.ui.fragment.SerialCoursesResorceFragment;
import com.norrovex.zhihui.mvp.ui.widget.FaceDetectRoundView_Hor;
import com.norrovex.zhihui.mvp.ui.widget.MyBarrageView;
import com.norrovex.zhihui.mvp.ui.widget.TextureViewOutlineProvider;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.norrovex.zhihui.videoupload.TXUGCPublish;
import com.norrovex.zhihui.videoupload.TXUGCPublishTypeDef;
import com.norrovex.zhihui.zbar.utils.BeepManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.simple.eventbus.EventBus;

import utils.ToastUtil;

/**
 * Serves as the presenter's view, the lessons fragment's click and load listener, the camera
 * surface, preview and error callback, the volume listener and the face-detection callback, so
 * every one of these sources reports back into the fields shared below.
 */
public class SerialCoursesHookActivity extends
    BaseActivity<SerialCoursesHookPresenter> implements
    SerialCoursesHookContract.View,
    SerialCoursesLessonsFragment.OnLessonClickListener,
    SerialCoursesLessonsFragment.OnCourseLoadedListener,
    SurfaceHolder.Callback,
    Camera.PreviewCallback,
    Camera.ErrorCallback,
    VolumeUtils.VolumeCallback,
    IDetectStrategyCallback {

  /**
   * Returns the root of the face-check overlay; refreshFaceView makes it visible while a face
   * comparison is on screen, and many methods here read its visibility to know whether a check is
   * in progress.
   */
  public View getmAntiHangupView() {
    return mAntiHangupView;
  }

  /**
   * 开始录制视频提示计时时间，单位秒
   */
  public static final int PRE_HINT_TIME_MILLS = 5;
  /**
   * Message codes for mRecordHandler. startPreviewHint posts the START_* and hint codes, while the
   * handler itself and the status listener queue AUTO_PLAY_NEXT, VIDEO_PLAY_COMPLETED and the two
   * stop codes with delays.
   */
  public static final int START_RECORD_VIDEO = 0x1;
  public static final int STOP_RECORD_VIDEO = 0x2;
  public static final int START_FACE_COMPARE = 0x3;
  public static final int START_CODE_VERIFY = 0x4;
  public static final int START_FACE_COMPARE_HINT = 0x5;
  public static final int START_RECORD_VIDEO_HINT = 0x6;
  public static final int AUTO_PLAY_NEXT = 0x7;
  public static final int VIDEO_PLAY_COMPLETED = 0x8;
  public static final int START_VERIFY_CODE_HINT = 0x9;
  /**
   * Despite its name this code does not stop the recorder: its handler case shows a warning and
   * posts STOP_RECORD_VIDEO three seconds later, which does the real stop.
   */
  public static final int STOP_RECORD_VIDEO_IMMEDIATELY = 0x0a;
  private WeakReference<SerialCoursesHookActivity> mActivity;
  @BindView(R.id.top_bar)
  TopBar mTopBar;
  @BindView(R.id.tabbar)
  QMUITabSegment mTabs;
  @BindView(R.id.view_pager)
  ViewPager mVp;
  @BindView(R.id.app_video_replay)
  RelativeLayout rlReplay;
  private PageAdapter mAdapter;
  // 课程基本信息，在课程介绍接口中返回
  private HookCourseDetailEntity mSerialCourseEntity;
  /**
   * Starts from the courseId extra (0 when absent) and is overwritten by playNewLesson with the
   * lesson's own course id; refreshFaceView only requests the compare config while it is above 0.
   */
  private int mCourseId;
  // 当前播放的课时
  private SerialCourseLessonEntity mSerialCourseLessonEntity;
  // 当前播放课时的索引
  private int mSerialCourseLessonIndex;
  /**
   * Allows exactly one resend of the start-chapter notice; playNewLesson clears it each time it
   * sends a fresh notice, and hookStartStudyChapterFail sets it before resending.
   */
  private boolean mStartChapterRetried;
  // 课时列表
  private List<SerialCourseLessonEntity> mSerialCourseLessonEntities;
  private User mUser;
  private SkeletonScreen skeletonScreen;
  // 播放地址
  private String mVideoUrl = "";
  // 播放器
  YueShiPlayer mYueShiPlayer;
  /**
   * Lesson name copied in playNewLesson and shown as the player title by initVideo.
   */
  private String mTitle = "";
  // 弹幕
  @BindView(R.id.barrage_view)
  MyBarrageView barrageView;
  /**
   * Snapshot taken in onPause of whether the player was running, so onResume only resumes playback
   * that was active before the pause.
   */
  private boolean isPlaying;
  /**
   * Playback speed from the speed extra, default 1, applied once in initVideo.
   */
  private float currentplaySpeed = 1f;
  private InteractiveLiveDetailFragment mSerialCoursesIntroFragment;
  private SerialCoursesLessonsFragment mSerialCoursesLessonsFragment;
  private PointPlayerCommentsFragment mSerialCoursesCommentsFragment;
  /**
   * Set true only by the agree button of the agreement dialog; initVideo checks it before starting
   * the first face check, so no camera starts before agreement.
   */
  boolean isAgree = false;
  /**
   * Playback position in whole seconds. The progress listener sets it from milliseconds divided by
   * 1000, and playNewLesson seeds it with the lesson's studyTimeCount so uploads and seeks have a
   * value before the first callback.
   */
  private int mCurrentPosition;

  /**
   * Screen size in pixels captured once in onCreate, in the portrait orientation the activity
   * starts in; used to pick the camera preview size and to size the preview surface in full
   * screen.
   */
  int mDisplayWidth = 0;
  int mDisplayHeight = 0;
  /**
   * Updated from surfaceChanged with the size of whichever surface last changed.
   */
  int mSurfaceWidth = 0;
  int mSurfaceHeight = 0;
  /**
   * 界面部分
   */
  // 隐藏的预览区域，用于录制视频
  @BindView(R.id.surfaceview_hidden)
  protected SurfaceView mSurfaceViewHidden;
  /**
   * 声音
   */
  @BindView(R.id.liveness_sound)
  protected ImageView mSoundView;
  /**
   * Volatile because it is toggled from the sound icon and from the volume receiver and read when
   * a detection strategy is created; it starts as music volume above zero and the face config's
   * sound flag both holding.
   */
  volatile boolean mIsEnableSound = true;

  /**
   * 预览相关
   */
  @Nullable
  protected SurfaceView mSurfaceView;
  /**
   * Holder of the visible preview surface built in onCreate; used as the camera display while the
   * face-check overlay is shown.
   */
  @Nullable
  protected SurfaceHolder mSurfaceHolder;
  /**
   * Holder of the hidden surface from the layout; the camera previews into it when no overlay is
   * up, and MediaRecorder draws into it while recording.
   */
  @Nullable
  protected SurfaceHolder mSurfaceHolderHidden;

  /**
   * Opened lazily by open() in initCameraParam or doStartRecordVideo, and released and set to null
   * by stopPreview or by a failed preview start, so each check opens a fresh camera.
   */
  Camera mCamera;
  /**
   * Read from the first opened camera and reused on later opens; orientation, picture format and
   * preview size are written into it before setParameters.
   */
  Camera.Parameters mCameraParam;
  /**
   * Created lazily in onPreviewFrame and reset and nulled in stopPreview, so every new preview
   * session builds a strategy with the current preview degree and sound setting.
   */
  protected IDetectStrategy mIDetectStrategy;

  HashMap<String, String> mBase64ImageMap = new HashMap<>();
  /**
   * Tracks whether a preview surface currently exists, set and cleared by the surface callbacks.
   */
  boolean mIsCreateSurface = false;
  /**
   * 人脸SDK授权信息
   */
  String licenseID = "YOUR_FACE_LICENSE_ID";
  /**
   * Licence file name passed together with licenseID to FaceSDKManager.initialize at the start of
   * initData.
   */
  String licenseFileName = "idl-license.face-android";

  /**
   * Created in initVideo; until then hookUploadStudyTimeCountByService builds its request but
   * sends nothing.
   */
  private UploadStudyTimeService uploadStudyTimeService;

  /**
   * Builds the Dagger component from the app component and a module wrapping this view; inject
   * fills mPresenter, which initData uses right away to request the course description.
   */
  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerSerialCoursesHookComponent
        .builder()
        .appComponent(appComponent)
        .serialCoursesHookModule(new SerialCoursesHookModule(this))
        .build()
        .inject(this);
  }

  /**
   * Adjusts the player chrome for full screen or portrait. Both branches hide the bullet-comment
   * checkbox and uncheck it, and swap the full-screen icon on the player.
   */
  private void setVideoUiByScreen(boolean isFullscreen) {
    if (isFullscreen) {
      llVideoTopRight.setVisibility(View.VISIBLE);
      appVideoFinish.setVisibility(View.VISIBLE);
      cbBulletComment.setVisibility(View.GONE);
      // Reads the checkbox before the next line clears it, so the bullet-comment input stays open
      // on entering full screen only if bullet comments were switched on at that moment.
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

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The SDK is initialised before setFaceConfig because that method reads and edits the config
    // object held by FaceSDKManager.
    FaceSDKManager.getInstance().initialize(getApplicationContext(), licenseID, licenseFileName);
    setFaceConfig();
    // These two views are looked up by hand rather than bound, and setVideoUiByScreen needs them
    // before initVideo runs.
    cbBulletComment = (CheckBox) findViewById(R.id.iv_bullet_comment);
    llBulletCommentWrapper = (LinearLayout) findViewById(R.id.ll_bullet_comment_wrapper);
    cbBulletComment.setChecked(false);
    // Skeleton placeholder stays over the root view until courseIntroDataLoaded hides it.
    skeletonScreen = SkeletonUtil
        .showViewSkeleton(rootView, R.layout.activity_play_skeleton);
    ScreenShootUtils.isAllowScreenShoot(this);
    llVideoTopRight.setVisibility(View.INVISIBLE);
    // Takes the first stored user row; the activity needs a logged-in user here, because an empty
    // user table makes get(0) throw.
    mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll()
        .get(0);
    // The optional extras resume a previous session: time is a position in milliseconds, index
    // picks the lesson and speed the playback rate. When index is absent the lesson is chosen
    // later in onCourseLoaded.
    mCourseId = getIntent().getIntExtra("courseId", 0);
    if (getIntent().hasExtra("time")) {
      currentPlayTime = getIntent().getIntExtra("time", 0);
    }
    if (getIntent().hasExtra("index")) {
      mSerialCourseLessonIndex = getIntent().getIntExtra("index", 0);
    }
    if (getIntent().hasExtra("speed")) {
      currentplaySpeed = getIntent().getFloatExtra("speed", 1f);
    }
    // 初始化标签标题
    String[] sTitles = {"详情", "章节", "资料", "交流"};
    // Four fragments matched in order to the four tab titles, so page positions 0 to 3 map to
    // detail, chapters, resources and comments.
    List<Fragment> fragments = new ArrayList<>();
    // 课程详情
    mSerialCoursesIntroFragment = InteractiveLiveDetailFragment
        .newInstance("");
    fragments.add(mSerialCoursesIntroFragment);
    // 课程章节
    mSerialCoursesLessonsFragment = SerialCoursesLessonsFragment
        .newInstance(mCourseId + "", 1);
    mSerialCoursesLessonsFragment.setOnLessonClickListener(this);
    mSerialCoursesLessonsFragment.setOnCourseLoadedListener(this);
    mSerialCoursesLessonsFragment.setmAntiHangupView(mAntiHangupView);
    fragments.add(mSerialCoursesLessonsFragment);
    // 课程资料
    fragments.add(SerialCoursesResorceFragment
        .newInstance(String.valueOf(mCourseId), 3));

    mSerialCoursesCommentsFragment = PointPlayerCommentsFragment
          .newInstance(mCourseId  + "", "220", "4");
    fragments.add(mSerialCoursesCommentsFragment);

    mTabs.setDefaultNormalColor(ColorUtils.getColor(this, R.color.color_666666));
    mTabs.setDefaultSelectedColor(ColorUtils.getColor(this, R.color.color_c09a60));
    mTabs.setOnTabClickListener(index -> {
    });

    // The adapter takes the fragments with their titles, and setupWithViewPager later builds the
    // tabs from those titles.
    mAdapter = new PageAdapter(getSupportFragmentManager(), fragments, sTitles);
    mVp.setAdapter(mAdapter);
    // With four pages and a limit of 3, every page stays within reach of every other, so no
    // fragment is torn down and rebuilt when switching tabs.
    mVp.setOffscreenPageLimit(3);
    mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }

      @Override
      public void onPageSelected(int position) {
        // Pages 2 and 3 show a not-available toast; page 3 also shows the chat launcher, which
        // itself only answers with the same toast in onViewClicked.
        if (position == 2 || position == 3) {
          ToastUtil.makeShortToast(SerialCoursesHookActivity.this, getString(R.string.do_not_open_this_function));
        }
        if (position == 3) {
          // 课程交流
          mClChatLauncher.setVisibility(View.VISIBLE);
          mIvAuthentication.setVisibility(View.GONE);
        } else {
          mClChatLauncher.setVisibility(View.GONE);
          SerialCourseLessonEntity lessonEntity = mSerialCourseLessonEntity;
        }
      }
    });
    mTabs.setupWithViewPager(mVp, true);
    mActivity = new WeakReference<>(SerialCoursesHookActivity.this);
    // The reply arrives in courseIntroDataLoaded, which sets up the course header and may trigger
    // initVideo.
    mPresenter.descriptionOfSerialCourses(
        mUser.getVueToken(),
        mUser.getId() + "",
        mCourseId + ""
    );
    mTopBar.getToolBar().getLeftIconIV().setImageResource(R.mipmap.ic_back);
    mTopBar.getToolBar().getLeftTextView().setSingleLine();
    mTopBar.getToolBar().getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
    // Routed through onBackPressed so leaving full screen and the block on exiting during a
    // recording both apply to the top bar icon.
    mTopBar.getToolBar().getLeftIconIV().setOnClickListener(view -> {
      onBackPressed();
    });
    QMUIStatusBarHelper.setStatusBarDarkMode(this);

  }

  /**
   * Sets face-quality thresholds on the SDK's shared config object, then writes it back; onCreate
   * later reads its sound flag.
   */
  private void setFaceConfig() {
    // 动作活体
    List<LivenessTypeEnum> livenessList = new ArrayList<LivenessTypeEnum>();
    List livenessModelList = new ArrayList();
    livenessModelList.clear();
    livenessList.clear();
    livenessModelList.add(LivenessTypeEnum.Eye);

    faceConfig = FaceSDKManager.getInstance().getFaceConfig();

    // 设置可检测的最小人脸阈值
    faceConfig.setMinFaceSize(200);
    // 设置人脸遮挡阈值
    faceConfig.setOcclusionValue(0.5f);
    // 设置人脸清晰度阈值
    faceConfig.setBlurnessValue(0.5f);
    // 设置人脸光照阈值
    faceConfig.setBrightnessValue(40f);

    // 设置no face阈值
    faceConfig.setNotFaceValue(0.60f);

    // 设置人脸姿态角
    faceConfig.setHeadPitchValue(10);
    faceConfig.setHeadYawValue(10);

    // The list given here is livenessList, which holds no entries at this point.
    faceConfig.setLivenessTypeList(livenessList);
    faceConfig.setLivenessRandom(false);
    faceConfig.setSound(true);
    // The 200 crop value sits alongside the 200 minimum face size set above.
    faceConfig.setCropFaceValue(200);

    FaceSDKManager.getInstance().setFaceConfig(faceConfig);
  }

  /**
   * Hook points in seconds, parsed from the lesson's comma-separated minute list; for example
   * "10,20" becomes [600, 1200].
   */
  int hookTimeArray[];

  /**
   * Builds the visible preview surface in code, wires both surfaces to this activity's callbacks
   * and reads the initial sound state.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Posted to the decor view so it runs after the current layout pass, when the bound
    // verify-confirm button already exists.
    getWindow().getDecorView().post(new Runnable() {
      @Override
      public void run() {
        HookViewClickUtil.hookView(ivVerifyCodeSure);
      }
    });
    DisplayMetrics dm = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(dm);
    mDisplayWidth = dm.widthPixels;
    mDisplayHeight = dm.heightPixels;

    FaceSDKResSettings.initializeResId();
    AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
    if (audioManager != null) {
      // Sound is on only when the music stream is audible and the face config asks for sound.
      mIsEnableSound = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0 &&
          FaceSDKManager.getInstance().getFaceConfig().isSound;
    }

    // The visible preview surface is created here rather than in the layout and added to
    // mFrameLayout inside the face-check overlay.
    mSurfaceView = new SurfaceView(this);
    mSurfaceHolder = mSurfaceView.getHolder();
    mSurfaceHolder.setSizeFromLayout();
    mSurfaceHolder.addCallback(this);
    // Push-buffer type is what camera preview needed on old platform versions; newer versions set
    // it on their own.
    mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

    mSurfaceView.setOutlineProvider(new TextureViewOutlineProvider());
    mSurfaceView.setClipToOutline(true);

    // Portrait preview box is 220 dp tall and three quarters as wide; at density 3 that is 660 by
    // 495 pixels, centred in the frame.
    int surfaceViewHight = QMUIDisplayHelper.dpToPx(220);
    int surfaceViewWidth = (surfaceViewHight * 3) / 4;
    FrameLayout.LayoutParams layoutParams =
        new FrameLayout.LayoutParams(surfaceViewWidth, surfaceViewHight,
            Gravity.CENTER);
    mSurfaceView.setLayoutParams(layoutParams);
    mFrameLayout.addView(mSurfaceView);

    // The hidden surface also calls back into this activity, so surfaceChanged can start a preview
    // from either holder.
    mSurfaceHolderHidden = mSurfaceViewHidden.getHolder();
    mSurfaceHolderHidden.setSizeFromLayout();
    mSurfaceHolderHidden.addCallback(this);
    mSurfaceHolderHidden.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

    // Hides the overlay and shows the hidden surface; because the player does not exist yet,
    // enableVideoView(true) only re-enables the controller bars and wrapper.
    refreshFaceView(View.INVISIBLE);

    verifyCodeRootLayout.setVisibility(View.GONE);
    mSoundView.setImageResource(mIsEnableSound ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
    // Toggling the icon also passes the new state to a running detection strategy, so the spoken
    // prompts follow at once.
    mSoundView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mIsEnableSound = !mIsEnableSound;
        mSoundView.setImageResource(mIsEnableSound ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
        if (mIDetectStrategy != null) {
          mIDetectStrategy.setDetectStrategySoundEnable(mIsEnableSound);
        }
      }
    });
    if (mBase64ImageMap != null) {
      mBase64ImageMap.clear();
    }

    // Created here, released and nulled by stopRingTips, and recreated on demand by startRingTips.
    beepManager = new BeepManager(this, R.raw.hook_tips);
  }

  /**
   * Runs once, guarded by isInitVideo, from whichever of onCourseLoaded and courseIntroDataLoaded
   * arrives second; both mSerialCourseEntity and mSerialCourseLessonEntity are set by then.
   */
  private void initVideo() {
    isInitVideo = true;
    uploadStudyTimeService = new UploadStudyTimeService();
    mYueShiPlayer = new YueShiPlayer(this,isUseExoplayer);
    mYueShiPlayer.setOnHookAndFirstClick(true);
    mYueShiPlayer.setHangUp(true);
    mYueShiPlayer.live(false);
    if (!StringUtils.isEmpty(mVideoUrl)) {
      mYueShiPlayer.setUrl(mVideoUrl);
    }

    // The opening face check runs only when the class asks for it, the first face has not been
    // compared, the learner agreed, and no overlay is already up; if agreement comes later, the
    // agreement dialog starts it instead.
    if (classInfoBean != null && classInfoBean.getVideoStartFace() == 1) {
      if (!mSerialCourseEntity.isHaveFirstFace() && isAgree && mAntiHangupView.getVisibility() != View.VISIBLE) {
        refreshFaceView(View.VISIBLE);
        startPreview();
      }
    }

    setPlayMessage(2, 1, mSerialCourseLessonIndex);
    // A resume time from the intent seeks and starts at once and clears the last-study resume so
    // status 2 does not seek a second time. Otherwise the start point is frameSite seconds, for
    // example 95 becomes 95000 ms, and the player seeks without starting.
    if (currentPlayTime > 0) {
      mYueShiPlayer.seekTo(currentPlayTime, false);
      mYueShiPlayer.start();
      mSerialCourseLessonEntity.setLastStudy(false);
      mSerialCourseLessonEntity.setDataBack(0);
      rlReplay.setVisibility(View.GONE);
    } else {
      currentPlayTime = mSerialCourseLessonEntity.getFrameSite() * 1000;
      mYueShiPlayer.setUrl(mSerialCourseLessonEntities.get(mSerialCourseLessonIndex).getContentUrl());
      mYueShiPlayer.seekTo(currentPlayTime, false);
    }

    // Picks the first hook point at or after the start; with "5,15" and currentPlayTime 420000 the
    // play time is 420, the array is [300, 900] and hookTimeIndex is 1.
    getHookTimeArrayAndCurrentIndex(mSerialCourseLessonEntity.getOnHookTime(), currentPlayTime);
    setVideoUiByScreen(false);
    mYueShiPlayer.setTitle(mTitle);
    String thumbnailUrl = mSerialCourseEntity.getCoursePoster();
    // The poster image view built here is kept in ivVideoViewBg and reused by enableVideoView and
    // showTips as the player thumbnail.
    ivVideoViewBg = new ImageView(this);
    RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    ivVideoViewBg.setLayoutParams(lps);
    ivVideoViewBg.setScaleType(ImageView.ScaleType.FIT_XY);
    ivVideoViewBg.setId(R.id.app_video_thumbnail);
    Glide.with(this).load(thumbnailUrl).into(ivVideoViewBg);
    mYueShiPlayer.setThumbnail(ivVideoViewBg);
    mYueShiPlayer.setPlaySpeed(currentplaySpeed);
    mYueShiPlayer.onStatusChange(new YueShiPlayer.OnStatusChangeListener() {
      @Override
      public void onChange(int statusCode) {
        // On -1, 3 and 4 the watched seconds are uploaded and the anti-hang-up timer is paused,
        // clearing mIsStartAntiHangupTimer so the progress listener can start it again later.
        switch (statusCode) {
          case -1:
            // 视频加载失败
            mWaterMark.setVisibility(View.GONE);
            hookUploadStudyTimeCount();
            if (antiHangUpUtil != null) {
              antiHangUpUtil.pause();
              mIsStartAntiHangupTimer = false;
            }
            ToastUtil.makeLongToast(SerialCoursesHookActivity.this, "视频加载失败");
            break;
          case 0:
            mWaterMark.setVisibility(View.GONE);
            break;
          case 1:
            mYueShiPlayer.setThumbnail(null);
            break;
          case 2: {
            // 开始播放
            if (showTips) {
              showTips("", false);
            }
            mBtnReplay.setVisibility(View.GONE);
            firstClickPlay = false;
            // dataBack is in seconds, so 42 seeks to 42000 ms; both fields are cleared so this
            // resume seek happens only once.
            if (mSerialCourseLessonEntity.isLastStudy() && mSerialCourseLessonEntity.getDataBack() > 0) {
              mYueShiPlayer.seekTo(mSerialCourseLessonEntity.getDataBack() * 1000, false);
              mSerialCourseLessonEntity.setLastStudy(false);
              mSerialCourseLessonEntity.setDataBack(0);
            }
            mYueShiPlayer.setThumbnail(null);
            break;
          }
          case 3:
            mYueShiPlayer.setThumbnail(null);
            hookUploadStudyTimeCount();
            if (antiHangUpUtil != null) {
              antiHangUpUtil.pause();
              mIsStartAntiHangupTimer = false;
            }
            break;
          case 4: {
            // 播放完成
            isCompletePlayed = true;
            // After completion the controller stays disabled for 10 seconds, and
            // VIDEO_PLAY_COMPLETED then re-enables it and clears isCompletePlayed so uploads can
            // resume.
            enableController(false);
            mRecordHandler.sendEmptyMessageDelayed(VIDEO_PLAY_COMPLETED, 10000);
            mWaterMark.setVisibility(View.GONE);
            mYueShiPlayer.setThumbnail(null);
            hookUploadStudyTimeCount();
            if (antiHangUpUtil != null) {
              antiHangUpUtil.pause();
              mIsStartAntiHangupTimer = false;
            }
            // A non-empty path means a recorded video has not yet been confirmed by uploadVodSuc,
            // so the learner is warned and the next lesson is not started automatically.
            if (!StrUtils.isEmpty(videoSavedPath)) {
              showUploadFailureDialog();
            } else {
              mRecordHandler.sendEmptyMessageDelayed(AUTO_PLAY_NEXT, 600);
            }
            break;
          }
          default:
            break;
        }
      }
    });
    mYueShiPlayer.setYueShiVideoProgressListener(new YueShiPlayer.YueShiVideoProgressListener() {
      @Override
      public void onProgress(int totalTime, int progress, int currentPosition, int extra) {
        // Converted to whole seconds; every hook point, record time and upload baseline is
        // compared in seconds.
        SerialCoursesHookActivity.this.mCurrentPosition = currentPosition / 1000;
        // Uploads only when 60 to 180 seconds have passed since the last upload; with a baseline
        // of 120, position 180 sends a step of 60, while a seek to 400 gives 280 and sends nothing
        // here.
        if (!isCompletePlayed
            && ((mCurrentPosition - lastUploadFrameSite >= 60) && (mCurrentPosition - lastUploadFrameSite <= 180))) {
          hookUploadStudyTimeCount();
        }

        // Triggers match the exact second, so with startRecordVideoTime 180 the hint fires at 175
        // and recording at 180; a seek past that second skips both, which playNewLesson covers
        // through supplement mode.
        if (mSerialCourseEntity != null
            && classInfoBean != null
            && classInfoBean.getVideoPlayRecord() == 1
            && SerialCoursesHookActivity.this.mCurrentPosition == startRecordVideoTime - PRE_HINT_TIME_MILLS
            && !mSerialCourseLessonEntity.isHaveVideo()) {
          // 播放期间录制视频
          startPreviewHint(START_RECORD_VIDEO_HINT);
        } else if (mSerialCourseEntity != null
            && classInfoBean != null
            && classInfoBean.getVideoPlayRecord() == 1
            && SerialCoursesHookActivity.this.mCurrentPosition == startRecordVideoTime
            && !mSerialCourseLessonEntity.isHaveVideo()) {
          // 播放期间录制视频
          startPreviewHint(START_RECORD_VIDEO);
        }
        // Same five-second lead for hook points: with hookTimeArray[hookTimeIndex] at 600 the hint
        // comes at 595 and the check at 600. Mode 2 of videoOnHook means face comparison and mode
        // 1 means verification code.
        if (hookTimeArray != null && hookTimeIndex != -1 && hookTimeIndex < hookTimeArray.length &&
            mCurrentPosition == hookTimeArray[hookTimeIndex] - PRE_HINT_TIME_MILLS) {
          // 人脸比对或验证码5秒预告
          if (classInfoBean != null && classInfoBean.getVideoOnHook() == 2) {
            startPreviewHint(START_FACE_COMPARE_HINT);
          } else if (classInfoBean != null && classInfoBean.getVideoOnHook() == 1) {
            startPreviewHint(START_VERIFY_CODE_HINT);
          }
        } else if (hookTimeArray != null && hookTimeIndex != -1 && hookTimeIndex < hookTimeArray.length &&
            mCurrentPosition == hookTimeArray[hookTimeIndex]) {
          if (classInfoBean != null && classInfoBean.getVideoOnHook() == 2) {
            // The player is left running while a recording or its hint is under way, because
            // startPreviewHint defers the comparison until the recording stops.
            if (!isRecording && !isRecordingHint) {
              mYueShiPlayer.onPause();
            }
            startPreviewHint(START_FACE_COMPARE);
          } else if (classInfoBean != null && classInfoBean.getVideoOnHook() == 1) {
            // The flag keeps repeated callbacks within the same second from requesting a second
            // code; showVerifyCodeView(false) clears it.
            if (!isShowVerifyCode) {
              mYueShiPlayer.onPause();
              isShowVerifyCode = true;
              showVerifyCodeView(true);
            }

          }
        }
        // The timer starts only while no face overlay is shown and it is not already marked
        // running, and is paused again whenever the player is not playing.
        if (antiHangUpUtil != null) {
          if (!mIsStartAntiHangupTimer && mAntiHangupView.getVisibility() != View.VISIBLE) {
            mIsStartAntiHangupTimer = true;
            antiHangUpUtil.start();
          }
          if (!mYueShiPlayer.isPlaying()) {
            antiHangUpUtil.pause();
            mIsStartAntiHangupTimer = false;
          }
        }
      }
    });
    mYueShiPlayer.setOnPlayClickListener(new YueShiPlayer.OnPlayClickListener() {
      @Override
      public void onClick() {
        // Restores whichever video view the player uses, chosen by isUseExoplayer, before
        // resuming.
        if (mYueShiPlayer != null && !isUseExoplayer&&mYueShiPlayer.getVideoView().getVisibility() != View.VISIBLE) {
          mYueShiPlayer.getVideoView().setVisibility(View.VISIBLE);
        }
        if (mYueShiPlayer != null && isUseExoplayer&&mYueShiPlayer.getVideoView2().getVisibility() != View.VISIBLE) {
          mYueShiPlayer.getVideoView2().setVisibility(View.VISIBLE);
        }
        mYueShiPlayer.setThumbnail(null);
        // Resumes from the last known second, so 125 seeks to 125000 ms; before any progress,
        // currentPlayTime is used instead.
        mYueShiPlayer.seekTo(mCurrentPosition > 0 ? mCurrentPosition * 1000 : currentPlayTime, false);
        mYueShiPlayer.start();
      }
    });
    mYueShiPlayer.setOnHookReplayClickListener(new YueShiPlayer.OnHookReplayClickListener() {
      @Override
      public void onClick() {
        // Outside supplement mode this re-shows a pending check or asks the fragment to play; in
        // supplement mode the missing video must be recorded first, unless one is being recorded
        // or still awaits upload.
        if (!isSupplementVideo) {
          normalProcess();
        } else {
          mYueShiPlayer.setOnHookAndFirstClick(true);
          //当前录制视频的时候不再弹出录制视频提示
          if (!isRecording && StrUtils.isEmpty(videoSavedPath)) {
            startPreviewHint(START_RECORD_VIDEO);
          } else {
            ToastUtil.makeShortToast(SerialCoursesHookActivity.this,
                getString(R.string.suplement_video));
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
    mYueShiPlayer.setOnReplayClickListener(new YueShiPlayer.OnReplayClickListener() {

      @Override
      public void onClick() {
      }
    });
    mYueShiPlayer.setOnBackButtonClickListener(new YueShiPlayer.OnBackButtonClickListener() {
      @Override
      public void onClick() {
        // In full screen the back button only returns to portrait; otherwise it closes the
        // activity.
        if (isFullScreen) {
          changedScreen();
        } else {
          killMyself();
        }
      }
    });

  }

  /**
   * When the last check was left at exactly the current hook point, it is shown again in the mode
   * the class uses; otherwise the lessons fragment is told to continue.
   */
  private void normalProcess() {
    if (isLastVerifyUnPassed) {
      if (classInfoBean != null && classInfoBean.getVideoOnHook() == 2) {
        refreshFaceView(View.VISIBLE);
      } else if (classInfoBean != null && classInfoBean.getVideoOnHook() == 1) {
        showVerifyCodeView(true);
      }
    } else {
      setPlayMessage(1, 1, mSerialCourseLessonIndex);
    }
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
   * Resumes playback only if it was running at pause time; the fragment message is skipped on the
   * first resume after creation.
   */
  @Override
  protected void onResume() {
    if (mYueShiPlayer != null && isPlaying) {
      mYueShiPlayer.onResume();
    }
    if (!isFirstCallResume) {
      setPlayMessage(3, 1, mSerialCourseLessonIndex);
    }
    setVolumeControlStream(AudioManager.STREAM_MUSIC);
    // Registered here and unregistered in onStop, pairing the receiver with the visible lifetime.
    mVolumeReceiver = VolumeUtils.registerVolumeReceiver(this, this);
    rlVideoBottomController.setVisibility(View.INVISIBLE);
    rlVideoTopController.setVisibility(View.INVISIBLE);
    if (mTipsBottomView != null) {
      mTipsBottomView.setText(getString(R.string.re_varify));
      mTipsBottomView.setBackground(this.getDrawable(R.drawable.bg_re_c24_stw1cd6a672));
    }
    if (mTipsTopView != null) {
      mTipsTopView.setText(R.string.detect_face_in);
    }

    // A recording cut short by onPause is started again from the beginning when the activity
    // returns.
    if (isRecordingPressHome) {
      startPreviewHint(START_RECORD_VIDEO);
    }
    super.onResume();
    isFirstCallResume = false;
  }

  /**
   * Reports watched seconds through the upload service, stores the play state, pauses the player
   * and timer, stops any beep, stops a running recording and releases the camera.
   */
  @Override
  protected void onPause() {
    if (mIDetectStrategy != null) {
      mIDetectStrategy.reset();
    }
    if (mYueShiPlayer != null) {
      hookUploadStudyTimeCountByService();
      isPlaying = mYueShiPlayer.isPlaying();
      mYueShiPlayer.onPause();
      if (antiHangUpUtil != null) {
        antiHangUpUtil.pause();
        mIsStartAntiHangupTimer = false;
      }
    }
    stopRingTips();
    if (isRecording) {
      isRecordingPressHome = true;
      stopRecordVideo();
      // Removing both pending stop messages keeps the handler from later requesting an upload
      // signature for the interrupted file; onResume starts a new recording instead.
      mRecordHandler.removeMessages(STOP_RECORD_VIDEO_IMMEDIATELY);
      mRecordHandler.removeMessages(STOP_RECORD_VIDEO);
    }
    stopPreview();
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    // Drops every queued record, hint and autoplay message so none runs against a destroyed
    // activity.
    mRecordHandler.removeCallbacksAndMessages(null);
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
    if (mSerialCoursesIntroFragment != null) {
      mSerialCoursesIntroFragment = null;
    }
    stopRingTips();
    // Releases the face SDK that initData initialised.
    FaceSDKManager.release();
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * The visible and hidden surfaces are always shown one at a time, so the camera preview lands in
   * the overlay only while a face check is on screen. Showing the overlay also fetches the compare
   * config and pauses the video.
   */
  private void refreshFaceView(int visibility) {
    mAntiHangupView.setVisibility(visibility);
    mSurfaceView.setVisibility(visibility);
    mSurfaceViewHidden.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    if (visibility == View.VISIBLE) {
      showFaceCloseButton();
      if (mCourseId > 0) {
        mPresenter.hookGetFaceCompareConfig(mUser.getVueToken(), String.valueOf(mUser.getId()),
            String.valueOf(mCourseId));
      }
      mTipsBottomView.setText(getString(R.string.re_varify));
      mTipsBottomView.setBackground(this.getDrawable(R.drawable.bg_re_c24_stw1cd6a672));
      enableVideoView(false);
    } else {
      enableVideoView(true);
    }
  }

  /**
   * isUseExoplayer decides whether getVideoView2 or getVideoView is touched. Disabling pauses
   * playback and, while the face overlay is up, swaps the video view for the poster thumbnail.
   */
  private void enableVideoView(boolean isEnabled) {
    if (isEnabled) {
      if (mYueShiPlayer != null&&!isUseExoplayer&&mYueShiPlayer.getVideoView() != null) {
        mYueShiPlayer.getVideoView().setVisibility(View.VISIBLE);
        mYueShiPlayer.start();
      }

      if (mYueShiPlayer != null&&isUseExoplayer&&mYueShiPlayer.getVideoView2() != null) {
        mYueShiPlayer.getVideoView2().setVisibility(View.VISIBLE);
        mYueShiPlayer.start();
      }
      rlVideoBottomController.setVisibility(View.VISIBLE);
      rlVideoTopController.setVisibility(View.VISIBLE);
      mVideoWrapper.setClickable(isEnabled);
      mVideoWrapper.setEnabled(isEnabled);
    } else {
      if (mYueShiPlayer != null) {
        if (mYueShiPlayer.isPlaying()) {
          mYueShiPlayer.onPause();
        }
        if (ivVideoViewBg != null) {
          if (mAntiHangupView.getVisibility() == View.VISIBLE) {
            mYueShiPlayer.setThumbnail(ivVideoViewBg);
            if (!isUseExoplayer&&mYueShiPlayer.getVideoView() != null) {
              mYueShiPlayer.getVideoView().setVisibility(View.GONE);
            } else if (mYueShiPlayer.getVideoView2() != null) {
              mYueShiPlayer.getVideoView2().setVisibility(View.GONE);
            }
          }
        }
      }
      mVideoWrapper.setClickable(isEnabled);
      mVideoWrapper.setEnabled(isEnabled);
      rlVideoBottomController.setVisibility(View.INVISIBLE);
      rlVideoTopController.setVisibility(View.INVISIBLE);
      videoProgressBar.setVisibility(View.INVISIBLE);
      if (mBtnReplay.getVisibility() == View.VISIBLE) {
        mBtnReplay.setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Both states hide the controller bars and loading bar; only the wrapper's clickability and
   * enabled state change.
   */
  private void enableController(boolean isEnabled) {
    mVideoWrapper.setClickable(isEnabled);
    mVideoWrapper.setEnabled(isEnabled);
    rlVideoBottomController.setVisibility(View.INVISIBLE);
    rlVideoTopController.setVisibility(View.INVISIBLE);
    videoProgressBar.setVisibility(View.INVISIBLE);
  }

  /**
   * Holds the grant result of the most recent permission request handled by any of the subscribers
   * below.
   */
  private boolean allowedPermission = false;

  /**
   * Returns the field as it stands when the method returns; the subscriber writes this request's
   * result into the field when it runs.
   */
  private boolean checkPermission() {
    new RxPermissions(this)
        .request(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(new Consumer<Boolean>() {
          @Override
          public void accept(Boolean granted) throws Exception {
            allowedPermission = granted;
            if (!granted) {
              Toast.makeText(SerialCoursesHookActivity.this, getString(R.string.text_189)
                  , Toast.LENGTH_SHORT).show();
            }
          }
        });

    return allowedPermission;
  }

  /**
   * Gatekeeper for every check and recording step. A face comparison requested during a recording
   * is remembered in faceVideoBoom and started by STOP_RECORD_VIDEO; hints are dropped while a
   * recording or its hint is active; each step sets its own flag before posting so duplicates from
   * repeated progress callbacks are ignored.
   */
  protected void startPreviewHint(int mode) {
    if (mode == START_FACE_COMPARE) {
      if (isStartFacing) {
        return;
      }
      if (isRecording) {
        faceVideoBoom = true;
        // Keeps the current hook point in seconds; the study-time uploads report it as the play
        // time until a successful comparison resets it to -1.
        faceVideoBoomFrameSite = hookTimeArray[hookTimeIndex];
        return;
      }
      isStartFacing = true;
      isStartFaceHint = false;
      initCameraParam();
    } else if (mode == START_RECORD_VIDEO) {
      if (isRecording) {
        return;
      }
      // Marked before the recorder actually starts, so a second START_RECORD_VIDEO from the same
      // second returns above.
      isRecording = true;
      isRecordingHint = false;
    } else if (mode == START_FACE_COMPARE_HINT) {
      if (isStartFaceHint || isRecordingHint || isRecording) {
        return;
      }
      isStartFaceHint = true;
    } else if (mode == START_RECORD_VIDEO_HINT) {
      if (isRecordingHint) {
        return;
      }
      isRecordingHint = true;
    } else if (mode == START_VERIFY_CODE_HINT) {
      if (isStartCodeHint || isRecordingHint || isRecording) {
        return;
      }
      isStartCodeHint = true;
    }

    // Only the what code is used; the handler receives an empty message with that code.
    Message msg = new Message();
    msg.what = mode;
    mRecordHandler.sendEmptyMessage(msg.what);
  }

  /**
   * Asks for camera, audio and storage permissions, and starts the preview only once they are
   * granted.
   */
  protected void startPreview() {
    new RxPermissions(this)
        .request(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(new Consumer<Boolean>() {
          @Override
          public void accept(Boolean granted) throws Exception {
            allowedPermission = granted;
            if (allowedPermission) {
              doStartPreview();
            } else {
              Toast.makeText(SerialCoursesHookActivity.this, getString(R.string.text_189)
                  , Toast.LENGTH_SHORT).show();
            }
          }
        });
  }

  /**
   * Opens the front camera if needed and sets orientation and preview size; with no camera
   * available it returns and leaves mCamera null.
   */
  private void initCameraParam() {
    if (mCamera == null) {
      try {
        mCamera = open();
      } catch (RuntimeException ex) {
        ex.printStackTrace();
      }
    }
    if (mCamera == null) {
      return;
    }
    if (mCameraParam == null) {
      mCameraParam = mCamera.getParameters();
    }

    mCameraParam.setPictureFormat(ImageFormat.JPEG);
    // 设置屏幕的显示角度。
    int displayOrientation = CameraUtils.displayOrientation(this, mCameraId);
    mCameraParam.set("rotation", displayOrientation);
    Log.e("相机旋转角度", displayOrientation + "");
    mCamera.setDisplayOrientation(displayOrientation);
    // 全屏（横屏）时预览角度取反
    mPreviewDegree = isFullScreen ? 360 - displayOrientation : displayOrientation;

    // Picks the supported preview size that best fits the portrait display size captured in
    // onCreate.
    Point previewViewSize = CameraPreviewUtils.getBestPreview(mCameraParam,
        new Point(mDisplayWidth, mDisplayHeight));
    mPreviewWidth = previewViewSize.x;
    mPreviewHight = previewViewSize.y;
    if (mIDetectStrategy != null) {
      mIDetectStrategy.setPreviewDegree(mPreviewDegree);
    }

    // Width and height are swapped because frames are analysed in portrait; a 640 by 480 preview
    // gives a rect of 0, 0, 480, 640.
    mPreviewRect.set(0, 0, mPreviewHight, mPreviewWidth);
    mCameraParam.setPreviewSize(mPreviewWidth, mPreviewHight);

    mCamera.setParameters(mCameraParam);
  }

  /**
   * Sends the preview to the visible surface when the face overlay is showing and to the hidden
   * surface otherwise; any failure releases the camera and clears mCamera so the next start
   * reopens it.
   */
  private void doStartPreview() {
    isStartFacing = true;
    boolean isShowAntiHangupTips = mAntiHangupView.getVisibility() == View.VISIBLE;
    if (mSurfaceView != null && mSurfaceView.getHolder() != null) {
      mSurfaceHolder = mSurfaceView.getHolder();
      mSurfaceHolder.addCallback(this);
    }
    initCameraParam();

    try {
      if (isShowAntiHangupTips) {
        mCamera.setPreviewDisplay(mSurfaceHolder);
      } else {
        mCamera.setPreviewDisplay(mSurfaceHolderHidden);
      }
      // Stopping first resets any earlier preview on this camera before the callbacks are attached
      // and the new preview starts.
      mCamera.stopPreview();
      mCamera.setErrorCallback(this);
      mCamera.setPreviewCallback(this);
      mCamera.startPreview();
      isStartFacing = true;
    } catch (Exception ex) {
      ex.printStackTrace();
      CameraUtils.releaseCamera(mCamera);
      mCamera = null;
    }
  }

  /**
   * Clears the callbacks before stopping so no late frame reaches onPreviewFrame, always releases
   * the camera in finally, detaches both surface callbacks so surfaceChanged cannot restart a
   * preview, and drops the detector.
   */
  protected void stopPreview() {
    isStartFacing = false;
    if (mCamera != null) {
      try {
        mCamera.setErrorCallback(null);
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
      } catch (Exception ex) {
        ex.printStackTrace();
      } finally {
        CameraUtils.releaseCamera(mCamera);
        mCamera = null;
      }
    }
    if (mSurfaceHolder != null) {
      mSurfaceHolder.removeCallback(this);
    }
    if (mSurfaceHolderHidden != null) {
      mSurfaceHolderHidden.removeCallback(this);
    }
    if (mIDetectStrategy != null) {
      mIDetectStrategy.reset();
      mIDetectStrategy = null;
    }
  }

  int mPreviewWidth;
  int mPreviewHight;
  int mPreviewDegree;
  private final Rect mPreviewRect = new Rect();
  int mCameraId;

  /**
   * Chooses the first front-facing camera, falling back to camera 0 when none faces front;
   * mCameraId records the choice for the orientation calculation. Returns null on a device with no
   * camera.
   */
  private Camera open() {
    Camera camera = null;
    int numCameras = Camera.getNumberOfCameras();
    if (numCameras == 0) {
      return null;
    }

    int index = 0;
    while (index < numCameras) {
      Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
      Camera.getCameraInfo(index, cameraInfo);
      if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
        break;
      }
      index++;
    }

    if (index < numCameras) {
      camera = Camera.open(index);
      mCameraId = index;
    } else {
      camera = Camera.open(0);
      mCameraId = 0;
    }
    return camera;
  }

  /**
   * True while showTips covers the player with a message; status 2 clears it when playback begins.
   */
  boolean showTips;
  @BindView(R.id.app_video_hint_text)
  TextView tvHintText;

  /**
   * Full screen is left first; while recording, leaving is refused with a dialog so the recording
   * is not cut off.
   */
  @Override
  public void onBackPressed() {
    if (isFullScreen) {
      changedScreen();
    } else {
      if (isRecording) {
        new QMUIDialog.MessageDialogBuilder(this)
            .setTitle(getString(R.string.warn_tips))
            .setMessage(getString(R.string.recording_video_not_allowed_to_exit))
            .addAction(getString(R.string.text64),
                (dialog, which) -> {
                  dialog.dismiss();
                }).show();
      } else {
        super.onBackPressed();
      }
    }
  }

  @BindView(R.id.cover_complete)
  ImageView ivCoverComplete;

  /**
   * True hides the controllers and video view, shows the poster and the message, and makes the
   * player box unclickable; false reverses each of these.
   */
  private void showTips(String text, boolean show) {
    showTips = show;
    mBtnReplay.setVisibility(show ? View.GONE : View.VISIBLE);
    rlVideoBottomController.setVisibility(show ? View.GONE : View.VISIBLE);
    rlVideoTopController.setVisibility(show ? View.GONE : View.VISIBLE);
    if (mYueShiPlayer != null) {
      mYueShiPlayer.setThumbnail(show ? ivVideoViewBg : null);
      mYueShiPlayer.getLiveBox().setClickable(!show);
      mYueShiPlayer.getLiveBox().setEnabled(!show);
      mYueShiPlayer.setVideoViewVisible(show ? View.GONE : View.VISIBLE);
    }
    tvHintText.setVisibility(show ? View.VISIBLE : View.GONE);
    tvHintText.setText(text);
  }

  /**
   * 开始播放选定的课时
   *
   * @param serialCourseLessonEntity 当前播放的课时
   * @param index                    当前课时索引
   */
  @Override
  public void onLessonClick(SerialCourseLessonEntity serialCourseLessonEntity, int index) {
    // An index of -1 from the fragment means no lesson is left, so only the course-complete
    // message is shown.
    if (index == -1) {
      showTips(getString(R.string.course_study_complete), true);
      return;
    }
    // The timer is paused before switching, so the next progress callback restarts it for the new
    // lesson.
    mBtnReplay.setVisibility(View.GONE);
    if (antiHangUpUtil != null) {
      antiHangUpUtil.pause();
      mIsStartAntiHangupTimer = false;
    }
    mSerialCourseLessonEntity = serialCourseLessonEntity;
    mSerialCourseLessonIndex = index;
    mTopBar.getToolBar().setLeftString(serialCourseLessonEntity.getLessionName()).setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
      @Override
      public void onClickListener() {
        killMyself();
      }
    });
    appVideoTitle.setText(serialCourseLessonEntity.getLessionName());
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    playNewLesson();
    if (mVideoUrl != null && !mVideoUrl.equals("")) {
      if (mYueShiPlayer != null && isUseExoplayer&&mYueShiPlayer.getVideoView2().getVisibility() != View.VISIBLE) {
        mYueShiPlayer.getVideoView2().setVisibility(View.VISIBLE);
      }
      if (mYueShiPlayer != null && !isUseExoplayer&&mYueShiPlayer.getVideoView().getVisibility() != View.VISIBLE) {
        mYueShiPlayer.getVideoView().setVisibility(View.VISIBLE);
      }

      mYueShiPlayer.setThumbnail(null);
      int seekTime;
      // Resumes from the saved study time unless the lesson is finished; 300 of 600 seconds at
      // "45%" seeks to 300000 ms, while 600 of 600 or "100%" starts at 0.
      if (mSerialCourseLessonEntity.getStudyTimeCount() < mSerialCourseLessonEntity.getVideoDuration()
          && !mSerialCourseLessonEntity.getPercent().equals("100%")) {
        seekTime = mSerialCourseLessonEntity.getStudyTimeCount() * 1000;
      } else {
        seekTime = 0;
      }

      // Hook points are placed relative to frameSite, not seekTime, so pending checks follow the
      // saved frame position.
      getHookTimeArrayAndCurrentIndex(mSerialCourseLessonEntity.getOnHookTime(), mSerialCourseLessonEntity.getFrameSite() * 1000);
      mYueShiPlayer.setUrl(mVideoUrl);
      mYueShiPlayer.seekTo(seekTime, false);
      // In supplement mode the missing video is recorded before playback;
      // isOnLessonClickSupplementVideo makes uploadVodSuc start the player afterwards.
      if (!isSupplementVideo) {
        mYueShiPlayer.start();
      } else {
        isOnLessonClickSupplementVideo = true;
        startPreviewHint(START_RECORD_VIDEO);
      }
    }
  }

  /**
   * Loads a lesson's state. Both upload baseline and position start at studyTimeCount so the first
   * upload counts only new seconds; a lesson with status 0 triggers a start-chapter notice.
   */
  private void playNewLesson() {
    // 开始播放选定的视频
    if (mSerialCourseLessonEntity != null) {
      lastUploadFrameSite = mSerialCourseLessonEntity.getStudyTimeCount();
      mCurrentPosition = mSerialCourseLessonEntity.getStudyTimeCount();
      if (mSerialCourseLessonEntity.getStatus() == 0) {
        mStartChapterRetried = false;
        mPresenter.hookStartStudyChapter(mUser.getVueToken(), (int) mUser.getId(),
            mSerialCourseLessonEntity.getId(), mSerialCourseLessonIndex);
      }
      mVideoUrl = mSerialCourseLessonEntity.getContentUrl();
      mTitle = mSerialCourseLessonEntity.getLessionName();
      mCourseId = mSerialCourseLessonEntity.getCourseId();
      // The record frame is in minutes, so "3" becomes 180 seconds.
      if (!StrUtils.isEmpty(mSerialCourseLessonEntity.getRecordVideoFrame())) {
        startRecordVideoTime = getVideoRecordStartTime();
      }
      // When the saved frame is already past the record time and no video exists, the lesson
      // enters supplement mode and the controller stays disabled until the video is uploaded.
      if (!StrUtils.isEmpty(mSerialCourseLessonEntity.getRecordVideoFrame())
          && !mSerialCourseLessonEntity.isHaveVideo()
          && mSerialCourseLessonEntity.getFrameSite() > startRecordVideoTime) {
        isSupplementVideo = true;
        enableController(false);
      }

    }
  }

  /**
   * 课程加载完成
   *
   * @param mSerialCourseLessonEntities 课时列表（课程目录）
   */
  @Override
  public void onCourseLoaded(List<SerialCourseLessonEntity> mSerialCourseLessonEntities) {
    this.mSerialCourseLessonEntities = mSerialCourseLessonEntities;
    if (this.mSerialCourseLessonEntities != null && this.mSerialCourseLessonEntities.size() > 0) {
      if (mSerialCourseLessonIndex == 0) {
        int percentage100Count = 0;
        for (int i = 0; i < mSerialCourseLessonEntities.size(); i++) {
          if (!mSerialCourseLessonEntities.get(i).getPercent().equals("100%")) {
            mSerialCourseLessonIndex = i;
            break;
          } else {
            percentage100Count++;
          }
        }
        if (percentage100Count == mSerialCourseLessonEntities.size()) {
          Glide.with(this).load(mSerialCourseEntity.getCoursePoster()).into(ivCoverComplete);
          ivCoverComplete.setVisibility(View.VISIBLE);
          showTips(getString(R.string.course_study_complete), true);
          return;
        }
      }
      // 解析播放地址并加载数据
      mSerialCourseLessonEntity = mSerialCourseLessonEntities.get(mSerialCourseLessonIndex);
      playNewLesson();
      // Starts the player only once course detail has also arrived; otherwise
      // courseIntroDataLoaded does it.
      if (mSerialCourseEntity != null && !isInitVideo) {
        initVideo();
      }
      mTopBar.getToolBar().setLeftString(mSerialCourseLessonEntity.getLessionName()).setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
        @Override
        public void onClickListener() {
          killMyself();
        }
      });
      appVideoTitle.setText(mSerialCourseLessonEntity.getLessionName());
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
  }

  /**
   * Class rules from the course detail: videoStartFace, videoOnHook, videoPlayRecord, triggerType,
   * triggerValue and realNameAuthentication steer the checks throughout this class.
   */
  HookCourseDetailEntity.ClassInfoBean classInfoBean;

  /**
   * 课程信息加载完成
   *
   * @param mSerialCourseEntity 课程信息介绍
   */
  @Override
  public void courseIntroDataLoaded(HookCourseDetailEntity mSerialCourseEntity) {

    if (skeletonScreen != null) {
      skeletonScreen.hide();
    }
    this.mSerialCourseEntity = mSerialCourseEntity;
    if (this.mSerialCourseEntity != null && this.mSerialCourseEntity.getClassInfo() != null) {
      classInfoBean = this.mSerialCourseEntity.getClassInfo();
    }
    if (classInfoBean != null && !classInfoBean.isStudyTimeOut()) {
      showStudyLimitDialog("今天课时已完成，请明天再来学习!");
      return;
    }
    showAgreementDialog();
    // 未认证且需要实名认证
    if (this.mSerialCourseEntity.getIdCardAuthentication() != 1 && classInfoBean != null && classInfoBean.getRealNameAuthentication() == 1) {
      mPresenter.idCardAuthentication(mUser.getVueToken(), String.valueOf(mUser.getId()));
    }
    // 将章节列表传给章节页
    if (mSerialCourseEntity != null && mSerialCourseEntity.getChapterList() != null) {
      // arg1 1 together with the chapter list in obj is passed to the fragment's setData.
      Message msg = new Message();
      msg.arg1 = 1;
      msg.obj = mSerialCourseEntity.getChapterList();
      mSerialCoursesLessonsFragment.setData(msg);
    }
    mTopBar.getToolBar().setLeftString(mSerialCourseEntity.getCourseName()).setLeftTvClickListener(new SuperTextView.OnLeftTvClickListener() {
      @Override
      public void onClickListener() {
        killMyself();
      }
    });
    appVideoTitle.setText(mSerialCourseEntity.getCourseName());
    mTvCourseName.setText(mSerialCourseEntity.getCourseName());
    mTvCourseCreateTime.setText(mSerialCourseEntity.getCreateTime());

    mSerialCoursesIntroFragment.setSerialCourseData(mSerialCourseEntity.getRemarks());
    mFloatFullScreen.setVisibility(View.INVISIBLE);

    // In face mode, a learner without stored face data sees a hint to register it; this only
    // applies when the player already exists.
    if(mSerialCourseEntity!=null&&classInfoBean!=null&&classInfoBean.getVideoOnHook()==2&&mYueShiPlayer!=null) {
      if (!mUser.isAuthentied()) {
        tvHintText.setVisibility(View.VISIBLE);
        tvHintText.setText(getString(R.string.go_to_mine_to_varify_face_info));
        rlVideoBottomController.setVisibility(View.GONE);
      }
    }
    if (mSerialCourseLessonEntity != null && !isInitVideo) {
      initVideo();
    }
  }

  /**
   * After a passed check the video jumps 2 seconds ahead and that second is reported, so the
   * exact-second trigger is not hit again; at position 600 it seeks to 602000 ms and reports 602,
   * which also becomes the upload baseline.
   */
  private void upload2Senconds() {
    if (mYueShiPlayer != null) {
      mYueShiPlayer.seekTo(mCurrentPosition == 0 ? currentPlayTime : (mCurrentPosition + 2) * 1000, false);
    }
    int progressTime = 0;
    // Before any progress the report uses studyTimeCount plus 2, while the seek uses
    // currentPlayTime.
    if (mCurrentPosition == 0) {
      progressTime = mSerialCourseLessonEntity.getStudyTimeCount() + 2;
    } else {
      progressTime = mCurrentPosition + 2;
    }
    lastUploadFrameSite = progressTime;
    mPresenter.hookStudyHour(mUser.getVueToken(), (int) mUser.getId(),
        mSerialCourseLessonEntity.getId(),
        progressTime, 2, progressTime);
  }

  /**
   * Index of the next pending hook point in hookTimeArray, or -1 when none remain.
   */
  int hookTimeIndex = -1;
  /**
   * Record start in seconds; -1 until a lesson with a record frame sets it.
   */
  private int startRecordVideoTime = -1;

  /**
   * Holds the biz code from the compare config; cleared after every comparison result and after a
   * failed config request, so each check fetches a fresh one.
   */
  private FaceCompareConfigEntity faceCompareConfigEntity;

  /**
   * Result 1 is a pass: it marks the first face or advances hookTimeIndex, where the last point
   * leaves -1; then it reports 2 seconds ahead, resumes the video and hides the overlay. Any other
   * result keeps the overlay and shows the returned message.
   */
  @Override
  public void hookFaceCompareSuc(FaceCompareEntity faceCompareEntity) {
    faceCompareConfigEntity = null;
    if (faceCompareEntity.getResult() == 1) {
      if (isLastVerifyUnPassed) {
        isLastVerifyUnPassed = false;
      }
      // 人脸比对成功
      if (!mSerialCourseEntity.isHaveFirstFace()) {
        mSerialCourseEntity.setHaveFirstFace(true);
      } else {
        if (hookTimeIndex != -1 && hookTimeArray != null) {
          if (hookTimeIndex < hookTimeArray.length - 1) {
            hookTimeIndex++;
          } else {
            hookTimeIndex = -1;
          }
        }
      }
      upload2Senconds();
      if (faceVideoBoomFrameSite > 0) {
        faceVideoBoomFrameSite = -1;
      }
      pictureSavedPath = "";
      if (mYueShiPlayer != null && !mYueShiPlayer.isPlaying()) {
        mYueShiPlayer.start();
      }
      if (mYueShiPlayer != null && !isUseExoplayer&&mYueShiPlayer.getVideoView().getVisibility() != View.VISIBLE) {
        mYueShiPlayer.getVideoView().setVisibility(View.VISIBLE);
      }
      if (mYueShiPlayer != null && isUseExoplayer&&mYueShiPlayer.getVideoView2().getVisibility() != View.VISIBLE) {
        mYueShiPlayer.getVideoView2().setVisibility(View.VISIBLE);
      }
      if (antiHangUpUtil != null) {
        // For trigger type 2 the anti-hang-up limit grows with each pass: after the first pass
        // faceVerifyCount is 2, so a triggerValue of 10 adds 10 * 60 * 2 = 1200; the next pass
        // adds 1800 for 3000 in total.
        if (classInfoBean.getTriggerType() == 2) {
          faceVerifyCount++;
          maxHookCount = maxHookCount + classInfoBean.getTriggerValue() * 60 * faceVerifyCount;
          antiHangUpUtil.setMaxCount(classInfoBean.getVideoOnHook() == 2 ? maxHookCount : maxHookCount + 3);
        }
        antiHangUpUtil.start();
        mIsStartAntiHangupTimer = true;
      }
      refreshFaceView(View.INVISIBLE);
    } else {
      mTipsTopView.setText(faceCompareEntity.getMsg());
      mTipsBottomView.setText(getString(R.string.re_varify));
      mTipsBottomView.setBackground(this.getDrawable(R.drawable.bg_re_c24_stw1cd6a672));
      if (mYueShiPlayer.isPlaying()) {
        mYueShiPlayer.onPause();
      }
      Toast.makeText(this, faceCompareEntity.getMsg(), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Path of the saved face JPEG written by saveImage; hookGetFaceCompareConfigSuc only submits a
   * comparison while it is non-empty, and a pass clears it.
   */
  private String pictureSavedPath;

  @Override
  public void upLoadFailure(FaceCompareEntity faceCompareEntity) {
    mTipsTopView.setText(faceCompareEntity.getMsg());
    mTipsBottomView.setText(getString(R.string.re_varify));
    mTipsBottomView.setBackground(this.getDrawable(R.drawable.bg_re_c24_stw1cd6a672));
    if (mYueShiPlayer.isPlaying()) {
      mYueShiPlayer.onPause();
    }
    Toast.makeText(this, faceCompareEntity.getMsg(), Toast.LENGTH_LONG).show();
  }

  private String mSignature;

  /**
   * Uploads the recorded file with its first frame saved as the cover image; the signature came
   * back from the STOP_RECORD_VIDEO request.
   */
  @Override
  public void getVodSignatureSuc(String signature) {
    mSignature = signature;
    uploadVideoToTencent(mSignature, videoSavedPath, VideoUtil.getFirstFramePicPath(this, videoSavedPath,
        CameraUtils.getPath(getApplicationContext()) + getPictureName()));
  }

  /**
   * Marks the lesson started so playNewLesson does not send another start notice for it.
   */
  @Override
  public void hookStartStudyChapterSuc(int lessonIndex) {
    mSerialCourseLessonEntities.get(lessonIndex).setStatus(1);
  }

  @Override
  public void hookStartStudyChapterFail(int lessonIndex) {
    // 通知失败时重发一次；再失败则章节保持未开始（status 0），下次播放时再通知
    if (!mStartChapterRetried) {
      mStartChapterRetried = true;
      mPresenter.hookStartStudyChapter(mUser.getVueToken(), (int) mUser.getId(),
          mSerialCourseLessonEntity.getId(), mSerialCourseLessonIndex);
    }
  }

  /**
   * A successful upload clears videoSavedPath, which lets completion advance again, and ends
   * supplement mode; a lesson opened in supplement mode starts playing here.
   */
  @Override
  public void uploadVodSuc(boolean isSuccess, String fileId, String videoUrl, String vodSize) {
    if (isSuccess) {
      isRecordingPressHome = false;
      videoSavedPath = "";
      mSerialCourseLessonEntities.get(mSerialCourseLessonIndex).setHaveVideo(true);
      ToastUtil.makeShortToast(this, getString(R.string.upload_video_success));
      if (isSupplementVideo) {
        mYueShiPlayer.setOnHookAndFirstClick(false);
        mSerialCourseLessonEntity.setHaveVideo(true);
        isSupplementVideo = false;
        enableController(true);
      }
      if (isOnLessonClickSupplementVideo) {
        isOnLessonClickSupplementVideo = false;
        mYueShiPlayer.start();
      }
    } else {
      ToastUtil.makeLongToast(this, getString(R.string.upload_video_failed));
    }
  }

  @BindView(R.id.toast_msg)
  protected TextView tvCustomToast;

  /**
   * When a face picture was captured before the config arrived, the comparison is submitted now
   * with the current hook point, or "0" when none is pending.
   */
  @Override
  public void hookGetFaceCompareConfigSuc(FaceCompareConfigEntity faceCompareConfigEntity) {
    this.faceCompareConfigEntity = faceCompareConfigEntity;
    if (!StrUtils.isEmpty(pictureSavedPath)) {
      mPresenter.hookFaceCompare(mUser.getVueToken(), String.valueOf(mUser.getId()),
          String.valueOf(mSerialCourseLessonEntity.getId()),
          hookTimeArray != null && hookTimeIndex >= 0 ? String.valueOf(hookTimeArray[hookTimeIndex]) : "0",
          this.faceCompareConfigEntity.getBizCode(),
          new File(pictureSavedPath));
    }
  }

  /**
   * Clears the cached config, shows the message on the overlay if it is up, and keeps the video
   * paused.
   */
  @Override
  public void hookGetFaceCompareConfigFailed(String msg) {
    ToastUtil.makeShortToast(this, msg);
    faceCompareConfigEntity = null;
    if (mAntiHangupView.getVisibility() == View.VISIBLE) {
      mTipsBottomView.setText(getString(R.string.re_varify));
      mTipsBottomView.setBackground(this.getDrawable(R.drawable.bg_re_c24_stw1cd6a672));
      mTipsTopView.setText(msg);
    }

    if (mYueShiPlayer != null && mYueShiPlayer.isPlaying()) {
      mYueShiPlayer.onPause();
    }
  }

  /**
   * A reply missing its image path or biz code counts as an error; otherwise the code image is
   * loaded and the input cleared for a new entry.
   */
  @Override
  public void hookGetVerificationCodeSuc(VerificationEntity verificationEntity) {
    this.verificationEntity = verificationEntity;
    tvVerifyCodeHint.setText(getString(R.string.please_input_verify_code));
    tvVerifyCodeHint.setTextColor(getResources().getColor(R.color.white));
    if (verificationEntity == null || StrUtils.isEmpty(verificationEntity.getVerificationImagePath()) || StrUtils.isEmpty(verificationEntity.getBizCode())) {
      ToastUtil.makeShortToast(this, getString(R.string.get_verify_code_error));
    } else {
      Glide.with(this)
          .load(verificationEntity.getVerificationImagePath())
          .apply(RequestOptions
              .fitCenterTransform()
              .placeholder(R.drawable.loading)
              .error(R.drawable.loading))
          .into(ivVerifyCode);
      etVerifyCode.setText("");
    }
  }

  /**
   * A correct code advances hookTimeIndex like a face pass, reports 2 seconds ahead and hides the
   * code view; a wrong code marks the input red and keeps the view.
   */
  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public void hookSubmitVerificationCodeSuc(boolean isSubmitSuc) {
    if (isSubmitSuc) {
      if (hookTimeIndex != -1 && hookTimeArray != null) {
        if (hookTimeIndex < hookTimeArray.length - 1) {
          hookTimeIndex++;
        } else {
          hookTimeIndex = -1;
        }
      }
      upload2Senconds();
      if (isLastVerifyUnPassed) {
        isLastVerifyUnPassed = false;
      }
      showVerifyCodeView(false);
    } else {
      llInputVerifyCode.setBackground(getDrawable(R.drawable.bg_re_c24_red));
      tvVerifyCodeHint.setText(getString(R.string.verify_code_error));
      tvVerifyCodeHint.setTextColor(getResources().getColor(R.color.red));
    }
  }

  /**
   * Any value other than 1 means the learner is still unverified, and the activity closes.
   */
  @Override
  public void idCardAuthenticationSuc(int idCardAuthentication) {
    mSerialCourseEntity.setIdCardAuthentication(idCardAuthentication);
    if (idCardAuthentication != 1) {
      ToastUtil.makeShortToast(this, getString(R.string.please_authentication_first));
      finish();
    }
  }

  /**
   * When the server answers that study must not go on, the player is paused and the server message
   * covers it.
   */
  @Override
  public void hookStudyHourSuc(boolean isStart, int playTime, int lastRecordLastFrameSite, String msg) {
    if (!isStart) {
      // 停止播放
      mYueShiPlayer.pause();
      showTips(msg, true);
      // The echoed playTime becomes the new baseline, so the next step is measured from it.
      lastUploadFrameSite = playTime;
      ToastUtil.makeShortToast(this, msg);
    }
  }

  @Override
  public void courseIntroDataLoadFailed() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void onError(int i, Camera camera) {

  }

  /**
   * Failures always pause playback; messages containing 11008 show the blocking limit dialog with
   * that code removed from the text, and others only toast.
   */
  @Override
  public void showFailure(String msg) {
    if (mYueShiPlayer != null) {
      mYueShiPlayer.onPause();
    }
    if (!StrUtils.isEmpty(msg) && msg.contains("11008")) {
      showStudyLimitDialog(msg.replace("11008", ""));
      return;
    }
    ToastUtil.makeShortToast(this, msg);
  }

  /**
   * Non-cancellable dialog whose only button closes the activity, so the learner cannot keep
   * watching past it.
   */
  private void showStudyLimitDialog(String msg) {
    new QMUIDialog.MessageDialogBuilder(this)
        .setTitle(getString(R.string.warn_tips))
        .setMessage(msg)
        .setCanceledOnTouchOutside(false)
        .addAction(getString(R.string.text64), new QMUIDialogAction.ActionListener() {
          @Override
          public void onClick(QMUIDialog dialog, int index) {
            dialog.dismiss();
            finish();
          }
        }).setCancelable(false).show();
  }

  /**
   * Toggles full screen. A running face preview is stopped because the preview degree depends on
   * orientation; the learner restarts it through the re-verify tip.
   */
  private void changedScreen() {
    isFullScreen = !isFullScreen;
    if (isStartFacing && mAntiHangupView.getVisibility() == View.VISIBLE) {
      stopPreview();
      mTipsTopView.setText(getString(R.string.put_your_face_in));
      mTipsBottomView.setText(getString(R.string.re_varify));
      mTipsBottomView.setBackground(this.getDrawable(R.drawable.bg_re_c24_stw1cd6a672));
    }
    setVideoUiByScreen(isFullScreen);
    showFaceCloseButton();
    showVerifyCodeCloseButton();
    if (isFullScreen) {
      mTopBar.setVisibility(View.GONE);
      mLayoutBottom.setVisibility(View.GONE);
      mCourseInfoWrapper.setVisibility(View.GONE);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      mVideoWrapper.setLayoutParams(layoutParams);
      // In landscape the box takes 80 percent of each captured portrait dimension, swapped: a 1080
      // by 2340 display gives 1872 wide by 864 tall.
      int surfaceViewHight = (int) (mDisplayHeight * 0.8f);
      int surfaceViewWidth = (int) (mDisplayWidth * 0.8f);
      Log.e("横屏：", "宽：" + surfaceViewHight + "，高：" + surfaceViewWidth);
      FrameLayout.LayoutParams surfaceViewParams =
          new FrameLayout.LayoutParams(surfaceViewHight, surfaceViewWidth, Gravity.CENTER);
      mSurfaceView.setLayoutParams(surfaceViewParams);
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
      llVideoTopRight.setVisibility(View.VISIBLE);
    } else {
      mTopBar.setVisibility(View.VISIBLE);
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      mLayoutBottom.setVisibility(View.VISIBLE);
      mCourseInfoWrapper.setVisibility(View.VISIBLE);
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVideoWrapper.getLayoutParams();
      layoutParams.height = QMUIDisplayHelper.dpToPx(200);
      int surfaceViewHight = QMUIDisplayHelper.dpToPx(220);
      int surfaceViewWidth = (surfaceViewHight * 3) / 4;
      FrameLayout.LayoutParams surfaceViewParams =
          new FrameLayout.LayoutParams(surfaceViewWidth, surfaceViewHight,
              Gravity.CENTER);
      mSurfaceView.setLayoutParams(surfaceViewParams);
      WindowManager.LayoutParams attr = getWindow().getAttributes();
      // Clears the full-screen flag from the window attributes when returning to portrait.
      attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
      getWindow().setAttributes(attr);
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
      llVideoTopRight.setVisibility(View.GONE);
    }
  }

  /**
   * Poster view from initVideo; null until then, which the disable branch of enableVideoView
   * checks.
   */
  ImageView ivVideoViewBg;

  @BindView(R.id.liveness_root_layout)
  protected View mAntiHangupView;
  // 用来显示检测结果图片
  @BindView(R.id.liveness_result_image_layout)
  LinearLayout mImageLayout;
  @BindView(R.id.liveness_surface_layout)
  protected FrameLayout mFrameLayout;
  @BindView(R.id.liveness_surface_layout_hidden)
  protected FrameLayout mFrameLayoutHidden;
  @BindView(R.id.liveness_success_image)
  protected ImageView mSuccessView;
  @BindView(R.id.liveness_close)
  ImageView mLivenessClose;
  @BindView(R.id.liveness_top_tips)
  protected TextView mTipsTopView;
  @BindView(R.id.liveness_bottom_tips)
  protected TextView mTipsBottomView;
  @BindView(R.id.liveness_face_round)
  FaceDetectRoundView_Hor mFaceDetectRoundView;
  @BindView(R.id.et_verify_code)
  EditText etVerifyCode;

  @BindView(R.id.iv_verify_code_sure)
  ImageView ivVerifyCodeSure;
  @BindView(R.id.iv_verify_code)
  ImageView ivVerifyCode;
  @BindView(R.id.iv_verify_code_close)
  ImageView ivVerifyCodeClose;
  @BindView(R.id.verify_code_root_layout)
  RelativeLayout verifyCodeRootLayout;
  @BindView(R.id.main_wrapper_bottom)
  LinearLayout mLayoutBottom;
  @BindView(R.id.course_info_wrapper)
  LinearLayout mCourseInfoWrapper;
  @BindView(R.id.tv_course_watching_number)
  TextView mTvCourseWatchingNumber;
  @BindView(R.id.tv_course_create_time)
  TextView mTvCourseCreateTime;
  @BindView(R.id.tv_course_name)
  TextView mTvCourseName;
  @BindView(R.id.iv_teacher_avatar)
  ImageView mIvTeacherAvatar;
  @BindView(R.id.cl_chat_launcher)
  ConstraintLayout mClChatLauncher;
  @BindView(R.id.app_video_box)
  RelativeLayout mVideoWrapper;
  @BindView(R.id.cib_float_fullscreen)
  ImageView mFloatFullScreen;
  @BindView(R.id.cib_collect)
  ImageView mCibCollect;
  @BindView(R.id.cib_zan)
  ImageView mCibZan;
  @BindView(R.id.cib_collect_fullscreen)
  ImageView cibCollectFullscreen;
  @BindView(R.id.cib_zan_fullscreen)
  ImageView cibZanFullscreen;
  @BindView(R.id.iv_authentication)
  ImageView mIvAuthentication;
  @BindView(R.id.iv_authentication_fullscreen)
  ImageView ivAuthenticationFullscreen;
  @BindView(R.id.iv_share)
  ImageView mIvShare;
  @BindView(R.id.iv_share_fullscreen)
  ImageView ivShareFullscreen;
  @BindView(R.id.coin)
  ImageView mIvCoin;
  @BindView(R.id.coin_jump)
  ImageView mIvCoinJump;

  FaceConfig faceConfig;

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    mIsCreateSurface = true;
  }

  /**
   * Starts a preview on surface changes only once the player exists, the course detail is loaded
   * and the trigger type is 2.
   */
  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    mSurfaceWidth = width;
    mSurfaceHeight = height;
    if (holder.getSurface() == null) {
      return;
    }

    if (mYueShiPlayer == null || mSerialCourseEntity == null || classInfoBean == null || classInfoBean.getTriggerType() != 2) {
      return;
    }
    startPreview();
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    mIsCreateSurface = false;
  }

  /**
   * Unregisters the receiver from onResume; the repeated stopPreview does nothing when onPause
   * already released the camera.
   */
  @Override
  protected void onStop() {
    VolumeUtils.unRegisterVolumeReceiver(this, mVolumeReceiver);
    mVolumeReceiver = null;
    super.onStop();
    stopPreview();
  }

  /**
   * The strategy is created on the first frame after the round view has a radius, using the
   * preview dimensions swapped to match the orientation; every frame is then passed to it for
   * detection.
   */
  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    if (mIDetectStrategy == null && mFaceDetectRoundView != null && mFaceDetectRoundView.getRound() > 0) {
      mIDetectStrategy = FaceSDKManager.getInstance().getDetectStrategyModule();
      mIDetectStrategy.setPreviewDegree(mPreviewDegree);
      mIDetectStrategy.setDetectStrategySoundEnable(mIsEnableSound);
      detectRect = FaceDetectRoundView_Hor
          .getPreviewDetectRect(mDisplayWidth,
              isFullScreen ? mPreviewWidth : mPreviewHight,
              isFullScreen ? mPreviewHight : mPreviewWidth);
      mIDetectStrategy.setDetectStrategyConfig(mPreviewRect,
          detectRect, this);
    }
    if (mIDetectStrategy != null) {
      mIDetectStrategy.detectStrategy(data);
    }

  }

  /**
   * Here sound follows the music volume alone, without the face config's sound flag used in
   * onCreate.
   */
  @Override
  public void volumeChanged() {
    try {
      AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
      if (audioManager != null) {
        mIsEnableSound = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
        mSoundView.setImageResource(mIsEnableSound ? R.mipmap.ic_enable_sound_ext : R.mipmap.ic_disable_sound_ext);
        if (mIDetectStrategy != null) {
          mIDetectStrategy.setDetectStrategySoundEnable(mIsEnableSound);
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  Drawable mTipsIcon;

  /**
   * Timeouts bring back the re-verify tip; success states clear the tip and stop the round view's
   * drawing state; any other status clears the tip and turns drawing on.
   */
  private void onRefreshView(FaceStatusEnum status, String message) {

    onRefreshTipsView(false, message);
    switch (status) {
      case Error_DetectTimeout:
      case Error_Timeout:
        mTipsBottomView.setText(getString(R.string.re_varify));
        mTipsBottomView.setBackground(this.getDrawable(R.drawable.bg_re_c24_stw1cd6a672));
        break;
      case OK:
      case Liveness_OK:
      case Liveness_Completion:
        mTipsBottomView.setText("");
        mTipsBottomView.setBackground(null);
        mFaceDetectRoundView.processDrawState(false);
        break;
      default:
        onRefreshTipsView(false, message);
        mTipsBottomView.setText("");
        mTipsBottomView.setBackground(null);
        mFaceDetectRoundView.processDrawState(true);
        break;
    }
  }

  /**
   * With false the tip loses its icon and background, and an empty message keeps the text already
   * shown.
   */
  private void onRefreshTipsView(boolean isStandardIcon, String message) {
    if (isStandardIcon) {
      if (mTipsIcon == null) {
        mTipsIcon = getResources().getDrawable(R.mipmap.ic_warning);
        mTipsIcon.setBounds(0, 0,
            (int) (mTipsIcon.getMinimumWidth() * 0.7f),
            (int) (mTipsIcon.getMinimumHeight() * 0.7f));
        mTipsTopView.setCompoundDrawablePadding(15);
      }
      mTipsTopView.setBackgroundResource(R.drawable.bg_tips);
      mTipsTopView.setText(R.string.detect_standard);
      mTipsTopView.setCompoundDrawables(mTipsIcon, null, null, null);
    } else {
      mTipsTopView.setBackgroundResource(R.drawable.bg_tips_no);
      mTipsTopView.setCompoundDrawables(null, null, null, null);
      if (!TextUtils.isEmpty(message)) {
        mTipsTopView.setText(message);
      }
    }
  }

  /**
   * Shows every crop as a 300 by 300 thumbnail, then saves only the first entry in the map's
   * iteration order as a full-quality JPEG; the path is set even when no bitmap was decoded.
   */
  private void saveImage(HashMap<String, String> base64ImageMap) {
    Set set = base64ImageMap.entrySet();
    int index = -1;
    if (mImageLayout != null) {
      mImageLayout.removeAllViews();
    }
    Bitmap bitmapImage = null;
    for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
      index++;
      Map.Entry mapEntry = (Map.Entry) iterator.next();
      ImageView imageItem = new ImageView(this);
      if (index == 0) {
        bitmapImage = base64ToBitmap((java.lang.String) mapEntry.getValue());
        imageItem.setImageBitmap(bitmapImage);
      } else {
        imageItem.setImageBitmap(base64ToBitmap((java.lang.String) mapEntry.getValue()));
      }
      mImageLayout.addView(imageItem, new LinearLayout.LayoutParams(300, 300));

    }
    pictureSavedPath = CameraUtils.getPath(getApplicationContext()) + getPictureName();
    if (bitmapImage != null) {
      try (FileOutputStream outputStream = new FileOutputStream(new File(pictureSavedPath))) {
        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        outputStream.flush();
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * BitmapFactory returns null when the decoded bytes are not an image.
   */
  private static android.graphics.Bitmap base64ToBitmap(java.lang.String base64Data) {
    // 2: 不换行的Base64
    byte[] bitmapArray = Base64Utils.decode(base64Data, 2);
    return android.graphics.BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
  }

  /**
   * Fixed per user, so each new capture overwrites the previous one; without a user it falls back
   * to the stored userId, then to the current time.
   */
  private String getPictureName() {
    if (mUser != null) {
      return mUser.getId() + "_" + "face.jpg";
    } else {
      if (SharedPreferencesUtil.getString(this, "userId") != null) {
        return SharedPreferencesUtil.getString(this, "userId") + "_" + "face.jpg";
      }
      return new Date().getTime() + "_" + "face.jpg";
    }
  }

  /**
   * Fixed per user and lesson, so recording the same lesson again overwrites the earlier file;
   * "video.mp4" is used when neither a user nor a stored id exists.
   */
  private String getVideoName() {
    if (mUser != null) {
      return "video" + "_" + mUser.getId() + "_" + mSerialCourseLessonEntity.getId() + ".mp4";
    } else {
      if (SharedPreferencesUtil.getString(this, "userId") != null) {
        return "video" + "_" + SharedPreferencesUtil.getString(this, "userId") + "_"
            + mSerialCourseLessonEntity.getId() + ".mp4";
      }
    }
    return "video.mp4";
  }

  /**
   * A good face stops the camera, pauses the timer and saves the crop, then compares it, or
   * fetches the config first when no biz code is cached. A timeout stops the camera, brings up the
   * overlay and pauses the video.
   */
  @Override
  public void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageCropMap) {
    onRefreshView(status, message);
    if (status == FaceStatusEnum.OK) {
      stopPreview();
      if (antiHangUpUtil != null) {
        antiHangUpUtil.pause();
        mIsStartAntiHangupTimer = false;
      }
      saveImage(base64ImageCropMap);
      String userId = mUser != null ? String.valueOf(mUser.getId()) :
          SharedPreferencesUtil.getString(this, "userId");
      // 人脸比对
      if (faceCompareConfigEntity == null || StrUtils.isEmpty(faceCompareConfigEntity.getBizCode())) {
        mPresenter.hookGetFaceCompareConfig(mUser.getVueToken(), String.valueOf(mUser.getId()),
            String.valueOf(mCourseId));
      } else {
        String triggerTime = "0";
        // The opening check is sent with trigger time "0"; later checks send the current hook
        // point in seconds.
        if (classInfoBean != null && classInfoBean.getVideoStartFace() == 1 && mSerialCourseEntity != null
            && !mSerialCourseEntity.isHaveFirstFace()) {
          triggerTime = "0";
        } else {
          // A non-negative hookTimeIndex only comes from getHookTimeArrayAndCurrentIndex, which
          // fills hookTimeArray first.
          triggerTime = hookTimeIndex >= 0 ? String.valueOf(hookTimeArray[hookTimeIndex]) : "0";
        }
        mPresenter.hookFaceCompare(mUser.getVueToken(), userId, String.valueOf(mCourseId),
            triggerTime, faceCompareConfigEntity.getBizCode(),
            new File(pictureSavedPath));
        onRefreshTipsView(false, getString(R.string.face_comparing));
      }
    } else if (status == FaceStatusEnum.Error_DetectTimeout || status == FaceStatusEnum.Error_Timeout) {
      stopPreview();
      if (mAntiHangupView.getVisibility() != View.VISIBLE) {
        refreshFaceView(View.VISIBLE);
      }
      if (mYueShiPlayer != null) {
        mYueShiPlayer.onPause();
      }
    }
  }

  @BindView(R.id.toast_msg_fullscreen)
  protected TextView tvCustomToastFullScreen;

  /**
   * Asks for the same permissions as the preview and only starts recording once they are granted.
   */
  private void startRecordVideo() {
    new RxPermissions(this)
        .request(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(new Consumer<Boolean>() {
          @Override
          public void accept(Boolean granted) throws Exception {
            allowedPermission = granted;
            if (allowedPermission) {
              doStartRecordVideo();
            } else {
              Toast.makeText(SerialCoursesHookActivity.this, getString(R.string.text_189)
                  , Toast.LENGTH_SHORT).show();
            }
          }
        });
  }

  private MediaRecorder mRecorder;

  /**
   * Opens and orients the camera, hands it to a MediaRecorder that writes an MPEG-4 file to the
   * lesson's video path, and draws into the hidden surface.
   */
  private void doStartRecordVideo() {
    if (mCamera == null) {
      try {
        mCamera = open();
      } catch (RuntimeException ex) {
        ex.printStackTrace();
      }
    }
    if (mCamera == null) {
      return;
    }
    if (mCameraParam == null) {
      mCameraParam = mCamera.getParameters();
    }

    mCameraParam.setPictureFormat(ImageFormat.JPEG);
    // 设置屏幕的显示角度。
    int displayOrientation = CameraUtils.displayOrientation(this, mCameraId);
    mCameraParam.set("rotation", displayOrientation);
    mCamera.setDisplayOrientation(displayOrientation);

    mCamera.setParameters(mCameraParam);

    mRecorder = new MediaRecorder();
    // MediaRecorder can only take over the camera after it is unlocked from this process.
    mCamera.lock();
    mCamera.unlock();
    mRecorder.reset();
    mRecorder.setCamera(mCamera);
    // MediaRecorder requires sources before the output format, and the format before encoders and
    // the output file.
    mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
    mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
    mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
    mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
    mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
    videoSavedPath = CameraUtils.getPath(getApplicationContext()) + getVideoName();
    videoFile = new File(videoSavedPath);
    mRecorder.setOutputFile(videoFile.getAbsolutePath());
    mRecorder.setPreviewDisplay(mSurfaceViewHidden.getHolder().getSurface());
    try {
      // On a failed prepare the recorder is released and no recording starts.
      mRecorder.prepare();
    } catch (IOException e) {
      e.printStackTrace();
      mRecorder.release();
      mRecorder = null;
      return;
    }
    mRecorder.start();
    isRecording = true;
  }

  /**
   * Does nothing unless a recording is running; after stopping the recorder it releases the camera
   * through stopPreview.
   */
  private void stopRecordVideo() {
    if (isRecording) {
      if (mRecorder != null) {
        mRecorder.stop();
        mRecorder.release();
        mRecorder = null;
      }
      isRecording = false;
      stopPreview();

    }
  }

  /**
   * Created on the first upload with its listener; later uploads reuse the same instance.
   */
  private TXUGCPublish mVideoPublish = null;
  private long totalVideoByte;

  /**
   * Starts the upload only with a network; a non-zero publish code means it did not start. On
   * completion with both URLs the video id, URL, size and record time go to the server through
   * uploadVod.
   */
  private void uploadVideoToTencent(String signature, String videoPath, String coverPath) {
    if (NetUtils.isConnected(this)) {
      if (mVideoPublish == null) {
        mVideoPublish = new TXUGCPublish(getApplicationContext(), "independence_android");
        mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {

          @Override
          public void onPublishProgress(long uploadBytes, long totalBytes) {
            LogUtils.e("上传的大小：" + uploadBytes);
            LogUtils.e("上传视频的总大小：" + totalBytes);
            // The division happens on longs before the cast, so the logged percent is a whole
            // number: 512 of 2048 bytes logs 25.0.
            LogUtils.e("上传的百分比：" + (float) (uploadBytes * 100 / totalBytes));
            totalVideoByte = totalBytes;
          }

          @Override
          public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
            if (result != null && !StringUtils.isEmpty(result.videoURL) && !StringUtils.isEmpty(result.coverURL)) {
              LogUtils.e("视频上传成功：" + result.videoURL);
              LogUtils.e("视频上传成功：" + result.videoId);
              mPresenter.uploadVod(mUser.getVueToken(), String.valueOf(mUser.getId()),
                  String.valueOf(mSerialCourseLessonEntity.getId()), String.valueOf(startRecordVideoTime),
                  result.videoId, result.videoURL, String.valueOf(totalVideoByte), videoSavedPath);
            }
          }
        });
      }
      TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
      param.signature = signature;
      // 本地视频路径
      param.videoPath = videoPath;
      param.coverPath = coverPath;
      // 开始上传
      int publishCode = mVideoPublish.publishVideo(param);
      if (publishCode != 0) {
        ToastUtil.makeShortToast(this, getString(R.string.video_upload_failed));
      }
    } else {
      ToastUtil.makeShortToast(this, getString(R.string.network_connection_lost));
    }
  }

  @BindView(R.id.app_video_replay_icon)
  ImageView mBtnReplay;
  @BindView(R.id.app_video_loading)
  ProgressBar videoProgressBar;
  @BindView(R.id.app_video_bottom_box)
  RelativeLayout rlVideoBottomController;
  @BindView(R.id.app_video_top_box)
  RelativeLayout rlVideoTopController;
  @BindView(R.id.watermark)
  ImageView mWaterMark;
  BroadcastReceiver mVolumeReceiver;
  @BindView(R.id.ll_video_top_right)
  LinearLayout llVideoTopRight;
  @BindView(R.id.app_video_finish)
  ImageView appVideoFinish;
  @BindView(R.id.app_video_title)
  TextView appVideoTitle;
  @BindView(R.id.root_view)
  LinearLayout rootView;
  /**
   * Every use is null-checked, so the anti-hang-up timer steps are skipped while it is null.
   */
  AntiHangUpUtil antiHangUpUtil;

  private void setAntiHangUpTimer(int time) {
  }


  @BindView(R.id.tv_verify_code_hint)
  TextView tvVerifyCodeHint;
  /**
   * Second up to which study time has been reported; each upload sends the step from here to
   * mCurrentPosition.
   */
  private int lastUploadFrameSite;
  /**
   * Cleared when playback reaches status 2.
   */
  private boolean firstClickPlay = true;

  @BindView(R.id.iv_refresh_code)
  ImageView ivRefreshCode;

  VerificationEntity verificationEntity;

  private CheckBox cbBulletComment;
  private LinearLayout llBulletCommentWrapper;

  private int faceVerifyCount = 1; // 人脸比对次数

  /**
   * Running total passed to the anti-hang-up timer, increased after each face pass when
   * triggerType is 2.
   */
  int maxHookCount = 0;

  private BeepManager beepManager;

  /**
   * Refusing closes the activity; agreeing may start the opening face check, under the same
   * conditions initVideo uses.
   */
  private void showAgreementDialog() {
    new QMUIDialog.MessageDialogBuilder(this)
        .setTitle(getString(R.string.privacy_aggreenment))
        .setMessage(getString(R.string.hang_up_agreement_content))
        .setCanceledOnTouchOutside(false)
        .addAction(getString(R.string.disaggreen), new QMUIDialogAction.ActionListener() {
          @Override
          public void onClick(QMUIDialog dialog, int index) {
            dialog.dismiss();
            finish();
          }
        })
        .addAction(getString(R.string.aggreen), new QMUIDialogAction.ActionListener() {
          @Override
          public void onClick(QMUIDialog dialog, int index) {
            isAgree = true;
            // 需要开播人脸比对且尚未比对时，开启人脸比对
            if (classInfoBean != null && classInfoBean.getVideoStartFace() == 1 && mSerialCourseEntity != null
                && !mSerialCourseEntity.isHaveFirstFace()
                && mAntiHangupView.getVisibility() != View.VISIBLE) {
              refreshFaceView(View.VISIBLE);
              startPreview();
            }
            dialog.dismiss();
          }
        }).show();
  }

  /**
   * Warns that a recorded video still waits for upload; it is shown at completion in place of
   * autoplay.
   */
  private void showUploadFailureDialog() {
    new QMUIDialog.MessageDialogBuilder(this)
        .setTitle(getString(R.string.warn_tips))
        .setMessage(getString(R.string.hang_up_record_video_again))
        .setCanceledOnTouchOutside(false)
        .addAction(getString(R.string.text64), new QMUIDialogAction.ActionListener() {
          @Override
          public void onClick(QMUIDialog dialog, int index) {
            dialog.dismiss();
          }
        })
        .show();
  }

  /**
   * Showing requests a code for the current position, opens the input and pauses the video; hiding
   * clears the input, resumes the video and releases isShowVerifyCode for the next hook point.
   */
  final void showVerifyCodeView(boolean isShow) {
    if (isShow) {
      isStartCodeHint = false;
      mPresenter.hookGetVerificationCode(mUser.getVueToken(), String.valueOf(mUser.getId()),
          String.valueOf(mSerialCourseLessonEntity.getId()), getCurrentPositionForUpload());
      verifyCodeRootLayout.setVisibility(View.VISIBLE);
      llInputVerifyCode.setBackground(getDrawable(R.drawable.bg_re_c24_gray));
      tvVerifyCodeHint.setText(getString(R.string.please_input_verify_code));
      tvVerifyCodeHint.setTextColor(getResources().getColor(R.color.white));
      showVerifyCodeCloseButton();
      enableVideoView(false);
    } else {
      verifyCodeRootLayout.setVisibility(View.GONE);
      etVerifyCode.setText("");
      etVerifyCode.setHint(getString(R.string.please_input_verify_code_hint));
      mYueShiPlayer.start();
      enableVideoView(true);
      isShowVerifyCode = false;
    }
  }

  /**
   * The close button appears only in full screen with the overlay up; it calls onBackPressed,
   * which first returns to portrait.
   */
  private void showFaceCloseButton() {
    if (isFullScreen && mAntiHangupView.getVisibility() == View.VISIBLE) {
      mLivenessClose.setVisibility(View.VISIBLE);
    } else {
      mLivenessClose.setVisibility(View.GONE);
    }
  }

  private void showVerifyCodeCloseButton() {
    if (isFullScreen && verifyCodeRootLayout.getVisibility() == View.VISIBLE) {
      ivVerifyCodeClose.setVisibility(View.VISIBLE);
    } else {
      ivVerifyCodeClose.setVisibility(View.GONE);
    }
  }

  // 向章节页发送播放消息
  private void setPlayMessage(int arg1, int what, int lessonIndex) {
    Message msg = new Message();
    msg.arg1 = arg1;
    msg.what = what;
    msg.obj = lessonIndex;
    mSerialCoursesLessonsFragment.setData(msg);
  }

  @BindView(R.id.ll_input_verify_code)
  LinearLayout llInputVerifyCode;

  /**
   * Set while a face preview or comparison is running; stopPreview clears it, and startPreviewHint
   * ignores a new comparison while it is set.
   */
  private boolean isStartFacing;

  private boolean isStartCodeHint;
  private boolean isStartFaceHint;
  private boolean isRecordingHint;
  private boolean isRecording;

  /**
   * Set when recording starts and cleared only on a successful upload; while set it blocks
   * autoplay and new supplement recordings.
   */
  private String videoSavedPath;

  private File videoFile;

  /**
   * Drives the timed steps on the thread that created the activity. Recording runs recordVideoTime
   * + 1 seconds in total: for 10, STOP_RECORD_VIDEO_IMMEDIATELY comes after 8000 ms and
   * STOP_RECORD_VIDEO 3000 ms later.
   */
  private final Handler mRecordHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case START_RECORD_VIDEO:
          int videoDuration = mSerialCourseLessonEntity.getRecordVideoTime();
          long millisTime = videoDuration * 1000 + 1000;
          long millisInfuture = millisTime - 3000;
          new TimeCount(millisInfuture, 1000, getString(R.string.recording_video)).start();
          startRecordVideo();
          mRecordHandler.sendEmptyMessageDelayed(STOP_RECORD_VIDEO_IMMEDIATELY, millisInfuture);
          break;
        case STOP_RECORD_VIDEO:
          stopRecordVideo();
          tvCustomToastFullScreen.setVisibility(View.GONE);
          // Requests an upload signature; getVodSignatureSuc then uploads the file just recorded.
          mPresenter.getVodSignature(mUser.getVueToken(), String.valueOf(mUser.getId())
          );
          // A face comparison deferred during recording starts now that the camera is free.
          if (faceVideoBoom) {
            startPreviewHint(START_FACE_COMPARE);
            faceVideoBoom = false;
          }
          break;
        case START_FACE_COMPARE:
          // Pauses playback, shows the overlay and starts the camera for comparison.
          if (mYueShiPlayer.isPlaying()) {
            mYueShiPlayer.onPause();
          }
          refreshFaceView(View.VISIBLE);
          startPreview();
          break;
        case START_FACE_COMPARE_HINT:
          new TimeCount(5000, 1000, getString(R.string.ready_to_compare_face)).start();
          startRingTips();
          break;
        case START_RECORD_VIDEO_HINT:
          new TimeCount(5000, 1000, getString(R.string.ready_to_record_video)).start();
          startRingTips();
          break;
        case AUTO_PLAY_NEXT:
          autoPlayNext();
          break;
        case VIDEO_PLAY_COMPLETED:
          // Ends the 10-second hold after completion: uploads may run again and the wrapper
          // becomes clickable.
          isCompletePlayed = false;
          enableController(true);
          break;
        case START_VERIFY_CODE_HINT:
          new TimeCount(5000, 1000, getString(R.string.ready_to_verify_code)).start();
          startRingTips();
          break;
        case STOP_RECORD_VIDEO_IMMEDIATELY:
          tvCustomToastFullScreen.setVisibility(View.VISIBLE);
          tvCustomToastFullScreen.setText(getString(R.string.ready_to_stop_record_video));
          mRecordHandler.sendEmptyMessageDelayed(STOP_RECORD_VIDEO, 3000);
          break;
        default:
          break;
      }
    }
  };

  @Override
  public void updatePlayCountSuccess(int count) {

  }

  @Override
  public void loadData(LiveInfoEntity liveInfoEntity) {

  }

  @Override
  public void showEmpty() {

  }

  @Override
  public void showNetWork() {

  }

  /**
   * Shows its message on every tick and hides it when done; the 5000 by 1000 hints tick about five
   * times, and finishing stops the beep started with the hint.
   */
  private class TimeCount extends CountDownTimer {

    private final String msg;

    public TimeCount(long millisInFuture, long countDownInterval, String msg) {
      super(millisInFuture, countDownInterval);
      this.msg = msg;
    }

    @Override
    public void onTick(long millisUntilFinished) {
      if (tvCustomToastFullScreen != null) {
        tvCustomToastFullScreen.setVisibility(View.VISIBLE);
        tvCustomToastFullScreen.setText(msg);
      }
    }

    @Override
    public void onFinish() {
      if (tvCustomToastFullScreen != null) {
        tvCustomToastFullScreen.setVisibility(View.GONE);
        tvCustomToastFullScreen.setText(msg);
      }
      stopRingTips();
    }
  }

  /**
   * Layout inflated by the base activity for this screen.
   */
  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_serial_courses_hook;
  }

  private boolean isFullScreen;

  Rect detectRect;

  /**
   * Starts true, so the progress listener does not start the timer until a pause has set it false.
   */
  boolean mIsStartAntiHangupTimer = true;
  private boolean isInitVideo;
  private boolean isRecordingPressHome;
  private boolean faceVideoBoom = false;
  private int faceVideoBoomFrameSite = -1;
  private boolean isSupplementVideo = false;
  private boolean isOnLessonClickSupplementVideo = false;
  private boolean isShowVerifyCode = false;
  private boolean isLastVerifyUnPassed = false;
  private boolean isCompletePlayed = false;
  private boolean isFirstCallResume = true;
  /**
   * Passed to the player's constructor and used throughout to choose between getVideoView2 and
   * getVideoView.
   */
  private boolean isUseExoplayer = true;

  /**
   * Asks the lessons fragment to move on, with arg1 1 and what 2 and the current lesson index.
   */
  private void autoPlayNext() {
    setPlayMessage(1, 2, mSerialCourseLessonIndex);
  }

  /**
   * Start position in milliseconds, from the time extra or frameSite times 1000.
   */
  private int currentPlayTime;

  /**
   * Falls back to the lesson's frameSite when no progress has arrived yet, returning seconds as a
   * string.
   */
  private String getCurrentPositionForUpload() {
    int currentPositionForUpload;
    if (mCurrentPosition == 0 && mSerialCourseLessonEntity != null) {
      currentPositionForUpload = mSerialCourseLessonEntity.getFrameSite();
    } else {
      currentPositionForUpload = mCurrentPosition;
    }
    return String.valueOf(currentPositionForUpload);
  }

  // 录制视频开始时间，单位秒
  private int getVideoRecordStartTime() {
    if (mSerialCourseLessonEntity != null && mSerialCourseLessonEntity.getRecordVideoFrame() != null) {
      return Integer.parseInt(mSerialCourseLessonEntity.getRecordVideoFrame()) * 60;
    }
    return 0;
  }

  /**
   * 解析挂机验证时间点（分钟转为秒），并找到播放位置之后的第一个验证点
   */
  private void getHookTimeArrayAndCurrentIndex(String onHookTime, int playTimeMillis) {
    // An empty list leaves the earlier array, index and flag unchanged.
    if (StrUtils.isEmpty(onHookTime)) {
      return;
    }
    String[] hookTimes = onHookTime.split(",");
    hookTimeIndex = -1;
    // The flag marks a start exactly on a hook point: with "5,10" and 300000 ms the play time 300
    // equals the first point, so index is 0 and normalProcess will show the check again.
    isLastVerifyUnPassed = false;
    hookTimeArray = new int[hookTimes.length];
    boolean isIndexFound = false;
    for (int i = 0; i < hookTimes.length; i++) {
      hookTimeArray[i] = Integer.parseInt(hookTimes[i]) * 60;
      int playTime = playTimeMillis / 1000;
      if (playTime <= hookTimeArray[i]) {
        if (playTime == hookTimeArray[i]) {
          isLastVerifyUnPassed = true;
        }
        // Only the first point at or after the play time is kept. If the play time is past every
        // point, hookTimeIndex stays -1.
        if (!isIndexFound) {
          hookTimeIndex = i;
          isIndexFound = true;
        }
      }
    }
  }

  /**
   * Sends only a positive step, using the deferred hook point as the play time while a comparison
   * waits behind a recording; for baseline 120 and position 185 the step is 65, and 185 becomes
   * the new baseline.
   */
  private void hookUploadStudyTimeCount() {
    int step = getStudyTimeCountForUpload();
    if (step > 0) {
      int currentPositionForUpload = faceVideoBoomFrameSite >= 0 ? faceVideoBoomFrameSite : mCurrentPosition; //出现人脸比对弹窗需要用到buffer记录时间点，即正在播放的时间点
      mPresenter.hookStudyHour(mUser.getVueToken(), (int) mUser.getId(),
          mSerialCourseLessonEntity.getId(),
          currentPositionForUpload, step, lastUploadFrameSite);
      lastUploadFrameSite = mCurrentPosition;
    }
  }

  private int getStudyTimeCountForUpload() {
    return mCurrentPosition - lastUploadFrameSite;
  }

  /**
   * Sent on pause through the background service, even when the step is zero or negative, without
   * moving the baseline.
   */
  private void hookUploadStudyTimeCountByService() {
    int step = getStudyTimeCountForUpload();
    HookStudyHourRequest request = new HookStudyHourRequest();
    request.setToken(mUser.getVueToken());
    request.setResId(mSerialCourseLessonEntity.getId());
    request.setPlayTime(faceVideoBoomFrameSite >= 0 ? faceVideoBoomFrameSite : mCurrentPosition); //出现人脸比对弹窗需要用到buffer记录时间点，即正在播放的时间点
    request.setProgressTime(step);
    request.setUserId(mUser.getId());
    if (uploadStudyTimeService != null) {
      uploadStudyTimeService.startUpload(this, request);
    }
  }


  /**
   * Recreates the player if stopRingTips already released it, since each stop discards the
   * instance.
   */
  private void startRingTips() {
    if (beepManager == null) {
      beepManager = new BeepManager(this, R.raw.hook_tips);
    }
    beepManager.startRing();
  }

  private void stopRingTips() {
    if (beepManager != null) {
      beepManager.releaseRing();
      beepManager = null;
    }
  }

  /**
   * Unavailable features answer with a toast. The refresh icon requests a new code at the current
   * position, the confirm button submits a non-empty code against the cached biz code, both close
   * buttons act as back, and the bottom tip restarts the camera for a new face attempt.
   */
  @OnClick({R.id.cib_collect, R.id.cib_zan, R.id.iv_authentication,
      R.id.iv_share, R.id.cib_collect_fullscreen, R.id.iv_authentication_fullscreen,
      R.id.iv_share_fullscreen, R.id.cib_zan_fullscreen, R.id.liveness_bottom_tips, R.id.liveness_close,
      R.id.coin, R.id.cl_chat_launcher, R.id.iv_verify_code_close, R.id.iv_verify_code_sure,
      R.id.iv_refresh_code})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.cib_collect:
      case R.id.cib_zan:
      case R.id.iv_authentication:
      case R.id.iv_share:
      case R.id.cib_collect_fullscreen:
      case R.id.iv_authentication_fullscreen:
      case R.id.iv_share_fullscreen:
      case R.id.cib_zan_fullscreen:
      case R.id.coin:
      case R.id.cl_chat_launcher:
        ToastUtil.makeShortToast(this, getString(R.string.do_not_open_this_function));
        break;
      case R.id.iv_refresh_code:
        // 刷新验证码
        mPresenter.hookGetVerificationCode(mUser.getVueToken(), String.valueOf(mUser.getId()),
            String.valueOf(mSerialCourseLessonEntity.getId()), getCurrentPositionForUpload());
        break;
      case R.id.iv_verify_code_sure:
        // 确认提交
        String code = etVerifyCode.getText().toString().trim();
        if (StrUtils.isEmpty(code)) {
          ToastUtil.makeLongToast(this, getString(R.string.verify_code_is_empty));
          return;
        }
        if(verificationEntity!=null&&!StrUtils.isEmpty(verificationEntity.getBizCode())) {
          mPresenter.hookSubmitVerificationCode(mUser.getVueToken(), String.valueOf(mUser.getId()), verificationEntity.getBizCode(),
              code, getCurrentPositionForUpload());
        }else{
          ToastUtil.makeShortToast(this,getString(R.string.verify_code_error));
        }
        // The keyboard is forced open and then hidden from the input's window, leaving it closed
        // after a submit.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(etVerifyCode, InputMethodManager.SHOW_FORCED);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(etVerifyCode.getWindowToken(), 0);
        break;
      case R.id.liveness_close:
      case R.id.iv_verify_code_close:
        onBackPressed();
        break;
      case R.id.liveness_bottom_tips:
        startPreview();
        break;
      default:
        break;
    }
  }

}

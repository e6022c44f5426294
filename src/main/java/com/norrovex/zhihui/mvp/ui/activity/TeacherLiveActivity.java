/*
 * Runs the teacher's side of a live lesson: it publishes the camera as an RTMP stream, plays one
 * student's stream on demand, and exchanges JSON control messages with students over MQTT. Setup
 * is a chain: once permissions are granted the presenter loads lesson details,
 * loadLessionDetailData then asks for live info, and loadLessionLiveData builds the tab pages, the
 * publisher, the MQTT connection and the student play URL in that order, because the later steps
 * read mExtraId2Entity, which initVoiceOrVideo sets. Incoming MQTT text goes to the PPT, member
 * and chat fragments through one shared Message, and also to LiveHandler, which updates the viewer
 * count, closes the screen when this user is reported elsewhere or removed, and tallies quiz
 * answers. Every outgoing control message goes to the lesson topic plus "_C". clear() releases the
 * stream, fragments, handler and MQTT, and reports the class as ended if it was begun.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import cn.nodemedia.LivePublisherDelegate;
import cn.nodemedia.NodePlayer;
import cn.nodemedia.NodePlayerDelegate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.app.utils.GlideBlurTransformation;
import com.norrovex.zhihui.app.utils.MqttManager;
import com.norrovex.zhihui.app.utils.NetUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.app.utils.ScreenShootUtils;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.di.component.DaggerTeacherLiveComponent;
import com.norrovex.zhihui.di.module.TeacherLiveModule;
import com.norrovex.zhihui.mvp.contract.TeacherLiveContract;
import com.norrovex.zhihui.mvp.model.entity.LessonDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.LessonLiveEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;
import com.norrovex.zhihui.mvp.presenter.TeacherLivePresenter;
import com.norrovex.zhihui.mvp.ui.adapter.PageAdapter;
import com.norrovex.zhihui.mvp.ui.fragment.ChatFragmentFragment;
import com.norrovex.zhihui.mvp.ui.fragment.PPTFragment;
import com.norrovex.zhihui.mvp.ui.fragment.PointPlayerIntroFragment;
import com.norrovex.zhihui.mvp.ui.fragment.TeacherUserFragment;
import com.norrovex.zhihui.mvp.ui.widget.SelectAnswerPopupWindow;
import com.norrovex.zhihui.mvp.ui.widget.SelectOperationPopupWindow;
import com.norrovex.zhihui.mvp.ui.widget.StuMSequenceVideo;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import me.lake.librestreaming.client.RESVideoClient;
import me.lake.librestreaming.core.listener.RESConnectionListener;
import me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter;
import me.lake.librestreaming.filter.hardvideofilter.HardVideoGroupFilter;
import me.lake.librestreaming.ws.StreamAVOption;
import me.lake.librestreaming.ws.StreamLiveCameraView;
import me.lake.librestreaming.ws.filter.hardfilter.GPUImageBeautyFilter;
import me.lake.librestreaming.ws.filter.hardfilter.extra.GPUImageCompatibleFilter;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONException;
import org.json.JSONObject;

import utils.ToastUtil;

public class TeacherLiveActivity extends BaseActivity<TeacherLivePresenter> implements TeacherLiveContract.View, LivePublisherDelegate, TeacherUserFragment.PushMqttMakeMessage, NodePlayerDelegate, PPTFragment.PptPageListener {
  /**
   * Intent extra key under which the caller passes the lesson id as an int; initData reads it with
   * a default of 0.
   */
  public static String LESSION_ID = "lessionId";
  @BindView(R.id.tabs)
  QMUITabSegment tabs;
  @BindView(R.id.vp)
  ViewPager vp;
  @BindView(R.id.iv_contraband)
  ImageView ivContraband;
  @BindView(R.id.iv_conversions)
  ImageView ivConversions;
  @BindView(R.id.iv_flashlight)
  ImageView ivFlashLight;
  @BindView(R.id.surface_student_live)
  StuMSequenceVideo mStuMSequenceVideo;
  @BindView(R.id.iv_live_start)
  ImageView ivLiveStart;
  @BindView(R.id.streamPublish)
  StreamLiveCameraView mCameraView;
  @BindView(R.id.topbar)
  Toolbar topbar;
  @BindView(R.id.rl_video_set)
  RelativeLayout rlVideoSet;
  @BindView(R.id.tv_present)
  TextView tvPresent;
  @BindView(R.id.tv_operation)
  TextView tvOperation;
  @BindView(R.id.tv_generalize)
  TextView tvGeneralize;
  @BindView(R.id.rl_not_begin)
  RelativeLayout rlNotBegin;
  @BindView(R.id.cdv_not_begin_time)
  CountdownView cdvNotBeginTime;
  @BindView(R.id.iv_not_begin)
  ImageView ivNotBegin;
  @BindView(R.id.iv_homeIndex)
  ImageView ivHomeIndex;
  @BindView(R.id.iv_isScreen)
  ImageView ivIsScreen;
  @BindView(R.id.tv_loading)
  TextView tvLoading;
  @BindView(R.id.live_main)
  LinearLayout liveMain;
  @BindView(R.id.iv_attention)
  ImageView ivAttention;
  @BindView(R.id.lyo_bottom)
  LinearLayout lyoBottom;
  @BindView(R.id.iv_bg)
  ImageView ivBg;
  @BindView(R.id.top_bar)
  TopBar mTopBar;
  @BindView(R.id.root_view)
  RelativeLayout rootView;
  private User mUser;
  /**
   * Tab titles (details, PPT, members, chat), in the same order as the pages that initVp adds to
   * fragments, so index i of each array describes the same tab.
   */
  private final String[] title = new String[]{"详情", "PPT", "成员", "交流"};
  private List<Fragment> fragments;
  private PageAdapter mPagerAdapter;
  private int mLessionId;
  private LessonDetailEntity lessionDetailEntity;//课堂基础信息实体类
  LessonLiveEntity lessionLiveEntity;


  private ChatFragmentFragment mChatFragment;
  private TeacherUserFragment mUserFragment;
  private NodePlayer studentLive;
  private final boolean isPlay = false;
  private boolean isScreen = true;
  private final boolean isFlsOn = true  ;
  private boolean isMicOn = true;
  private boolean isGone = true;
  private final boolean isCamera = true;
  private String makePlayLive;
  private String makePushLive;
  private String mHost;
  private String mUserName;
  private String mUserPassword;
  private String userName;
  private String mClientId;
  private String mSendOffAndLineMsg;
  private LessonDetailEntity.ExtraId2Bean mExtraId2Entity;
  private PPTFragment mpptFragment;
  private ScheduledExecutorService mSchedule;
  private LiveHandler mHandler;
  private MqttClient mClient;
  private MqttConnectOptions mOptions;
  private String[] topicFilter;
  private int[] topicInt;
  private String mtopic;
  private WeakReference<Context> mContext;
  /**
   * One Message taken from mHandler in initVp and reused for fragment updates: what 1 carries the
   * lesson detail entity, and what 2 carries the latest MQTT text, overwritten in place on each
   * arrival.
   */
  private Message mMessage;
  private WeakReference<TeacherLiveActivity> mWeakActivty;
  private String beginClassMessage;
  private Gson mGson;
  /**
   * True while the publisher reports an open connection. It is set only by resConnectionListener,
   * not by the start button, and it gates the mic toggle and decides whether a start tap starts or
   * stops streaming.
   */
  private boolean isStarting = false;
  /**
   * True from the first stream start of a class until the class is ended from the operation menu
   * or in clear(); it keeps the begin status and the "beginClass" broadcast from being sent twice.
   */
  private boolean isClassBegun = false;
  private int mTisId;
  private int mId;
  private SelectOperationPopupWindow selectOperationPopupWindow;
  private SelectAnswerPopupWindow selectAnswerPopupWindow;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    ScreenShootUtils.isAllowScreenShoot(this);
  }

  /**
   * 设置横竖屏方法
   * configuration.orientation 是获取屏幕的方向
   */

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    // Recomputes the header and student-window sizes from mScreenWidth and mScreenHeight, so it
    // relies on initVoiceOrVideo having stored them first. In landscape the two are swapped: on a
    // 1080x2160 portrait screen, the header becomes 2160 wide and 1080 high.
    super.onConfigurationChanged(newConfig);
    if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      mVideoHeight = mScreenWidth;
      mVideoWidth = mScreenHeight;
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mVideoWidth, mVideoHeight);
      RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(mVideoWidth, mVideoHeight);
      rootView.setLayoutParams(layoutParams);
      ViewGroup.LayoutParams sequenceVideoParams = mStuMSequenceVideo.getLayoutParams();
      // In landscape the student window takes a sixth of the display width and the display height
      // divided by 1.8, for example 360 by 600 on a 2160x1080 display. The cast truncates the
      // fraction.
      sequenceVideoParams.width = getWindowManager().getDefaultDisplay().getWidth() / 6;
      sequenceVideoParams.height = (int) (getWindowManager().getDefaultDisplay().getHeight() / 1.8);
    } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      // Portrait restores a 200dp header and scales the width by the screen ratio, the same
      // formula initVoiceOrVideo uses, then returns the student window to a fixed 80dp by 110dp.
      mVideoHeight = QMUIDisplayHelper.dpToPx(200);
      mVideoWidth = mScreenWidth * mVideoHeight / mScreenHeight;
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mVideoHeight);
      rootView.setLayoutParams(layoutParams);
      RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(mVideoWidth, mVideoHeight);
      videoParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
      ViewGroup.LayoutParams sequenceVideoParams = mStuMSequenceVideo.getLayoutParams();

      sequenceVideoParams.width = QMUIDisplayHelper.dpToPx(80);
      sequenceVideoParams.height = QMUIDisplayHelper.dpToPx(110);
    }
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger component with this activity as the contract view, which injects
    // mPresenter before initData uses it.
    DaggerTeacherLiveComponent
      .builder()
      .appComponent(appComponent)
      .teacherLiveModule(new TeacherLiveModule(this))
      .build()
      .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_teacher_live;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    mGson = new Gson();

    // Camera, microphone and storage must all be granted before the lesson is loaded. Only the
    // granted branch starts the presenter chain and creates mHandler and mContext, and initVp
    // later depends on both.
    new RxPermissions(this)
            .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe(granted -> {
              if (granted) {
                //除了基本功能之外需要的权限
                PPLog.e("权限获取成功");
                // Takes the first stored user row, so the user table must not be empty, or get(0)
                // throws.
                mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);
                mLessionId = getIntent().getIntExtra(LESSION_ID, 0);
                mPresenter.getLessionDetailInfo(mUser.getVueToken(), mLessionId + "", mUser.getId() + "");
                ivAttention.setVisibility(View.GONE);
                mHandler = new LiveHandler(this);
                mContext = new WeakReference<>(this);
              } else {
                Toast.makeText(this, "未开启权限导致无法观看视频，请先开始权限", Toast.LENGTH_SHORT).show();
              }
            })
            .isDisposed();
    mTopBar.getToolBar().getLeftIconIV().setImageResource(R.mipmap.ic_back);
    mTopBar.getToolBar().getLeftTextView().setSingleLine();
    mTopBar.getToolBar().getLeftTextView().setEllipsize(TextUtils.TruncateAt.END);
    mTopBar.getToolBar().getLeftIconIV().setOnClickListener(v -> onBackPressed());
    //状态栏变化
    QMUIStatusBarHelper.setStatusBarDarkMode(this);
    // Loads the user again outside the permission callback, so mUser is set even when permission
    // is denied or the callback has not yet run.
    mUser = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll().get(0);

  }

  public void initStudentLive() {
    // Builds the student play URL from the live host, the app name and the lesson topic with "stu"
    // appended; for topic "abc" the stream name is "abcstu". It must run after initVoiceOrVideo,
    // which sets mExtraId2Entity.
    makePlayLive = "rtmp://" + lessionLiveEntity.getLive().getLiveRtmpUrl() + "/" + lessionLiveEntity.getLive().getThApp() + "/" + mExtraId2Entity.getTopic() + "stu";
  }

  private void initMqtt() {
    mTisId = mExtraId2Entity.getTisId();
    mtopic = mExtraId2Entity.getTopic();
    mUserName = mExtraId2Entity.getPubKey();
    mUserPassword = mExtraId2Entity.getSubKey();
    mHost = lessionLiveEntity.getLive().getDmsServerUrl();
    userName = mUser.getNickName();
    mId = mExtraId2Entity.getId();
    // The MQTT client id is nickname, user id and a random text joined by underscores. The same id
    // is sent as clientId in beginClass, clearMic and PPT page messages.
    mClientId = userName + "_" + mUser.getId() + "_" + StrUtils.randomText();
    try {
      // Same pattern as the client id, but with the nickname URL-encoded in UTF-8. A nickname "Li
      // Ming" with id 7 gives "Li+Ming_7_" followed by the random text. This string is passed to
      // the manager as the online/offline message.
      mSendOffAndLineMsg = URLEncoder.encode(String.valueOf(userName), "UTF-8") + "_" + mUser.getId() + "_" + StrUtils.randomText();
      MqttManager
              .getInstance()
              .initMqtt(mExtraId2Entity, mHost, mClientId, mSendOffAndLineMsg)
              .mqttConnection()
              .setMqttCallbackListener(new MqttManager.MqttCallbackListener() {
                @Override
                public void connectionLost(Throwable cause) {
                  PPLog.e("tag", cause.toString() + "--" + mExtraId2Entity.getSubKey() + "---" + mExtraId2Entity.getPubKey());
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                  // Each arrival first updates the shared mMessage (what 2) for the three
                  // fragments, then sends a fresh handler message with the same text. The viewer
                  // count and answer tallies are handled by LiveHandler on the looper it was
                  // created with.
                  String msg = message.toString();
                  PPLog.e("topic=" + topic + "--消息=" + message.toString());
                  if (mMessage != null) {
                    mMessage.what = 2;
                    mMessage.obj = msg;
                  }
                  mChatFragment.setData(mMessage);
                  mUserFragment.setData(mMessage);
                  mpptFragment.setData(mMessage);
                  Message handlerMsg = mHandler.obtainMessage();
                  handlerMsg.obj = msg;
                  mHandler.sendMessage(handlerMsg);
                }

                @Override
                public void connectionFail(MqttException e) {
                  ToastUtil.makeShortToast(TeacherLiveActivity.this, getResources().getString(R.string.network_connection_lost));
                }

                @Override
                public void sendMsg() {

                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {

                }
              });
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

  }

  /* 投票结果处理 */
  private void handlerAnswer(String msg) throws JSONException {
    // Throws JSONException if "answers" or "msgType" is missing; LiveHandler catches it and only
    // prints the stack trace.
    JSONObject jsonObject = new JSONObject(msg);
    String answers = jsonObject.getString("answers");
    String msgType = jsonObject.getString("msgType");
    //收到答案、答题窗口正在显示并且已经开始答题时才统计
    if (selectAnswerPopupWindow != null &&
            "receiveAnswer".equals(msgType) &&
            selectAnswerPopupWindow.isShowing() &&
            selectAnswerPopupWindow.isStartAnswer() && answers != null) {
      // The checks are substring tests and not exclusive, so one message can raise several
      // counters. For example, answers "A,C" calls updateOne and updateThree, and "Yes" calls
      // updateFive.
      if (answers.contains("A")) {
        selectAnswerPopupWindow.updateOne();
      }
      if (answers.contains("B")) {
        selectAnswerPopupWindow.updateTwo();
      }
      if (answers.contains("C")) {
        selectAnswerPopupWindow.updateThree();
      }
      if (answers.contains("D")) {
        selectAnswerPopupWindow.updateFour();
      }
      if (answers.contains("Yes")) {
        selectAnswerPopupWindow.updateFive();
      }
      if (answers.contains("No")) {
        selectAnswerPopupWindow.updateSix();
      }
    }
  }

  private int mScreenHeight;
  private int mScreenWidth;
  private int mVideoHeight;
  private int mVideoWidth;
  private StreamAVOption mStreamAVOption;

  //初始化推流
  private void initVoiceOrVideo() {
    // Pixel size of the screen at this moment. onConfigurationChanged reuses these values, so they
    // are not refreshed on rotation.
    mScreenHeight = getResources().getDisplayMetrics().heightPixels;
    mScreenWidth = getResources().getDisplayMetrics().widthPixels;
    mVideoHeight = rootView.getLayoutParams().height;
    // The header height comes from the layout, and the width keeps the screen ratio. For example,
    // 1080 wide, 2160 high and a 600-pixel header give 1080*600/2160 = 300.
    mVideoWidth = mScreenWidth * mVideoHeight / mScreenHeight;
    mExtraId2Entity = lessionDetailEntity.getExtraId2();
    // The push URL is the push host, the app name, the lesson topic and a server suffix. The start
    // button passes this same string to startStreaming.
    makePushLive = "rtmp://" + lessionLiveEntity.getLive().getLivePushUrl() + "/" + lessionLiveEntity.getLive().getThApp() + "/" + mExtraId2Entity.getTopic() + lessionLiveEntity.getLive().getLiveServerSuffix();
    PPLog.e("推流地址" + makePushLive);
    tvLoading.setVisibility(View.GONE);
    rlNotBegin.setVisibility(View.GONE);
    mWeakActivty = new WeakReference<>(this);
    mStreamAVOption = new StreamAVOption();
    mStreamAVOption.streamUrl = makePushLive;
    // Binds the camera view to the push options before the state listener and filters are
    // attached; start and stop taps later act on this configured view.
    mCameraView.init(this, mStreamAVOption);
    mCameraView.addStreamStateListener(resConnectionListener);
    LinkedList<BaseHardVideoFilter> baseFilters = new LinkedList<>();
    // A single beauty filter, wrapped for the hardware pipeline and installed as a one-item filter
    // group.
    baseFilters.add(new GPUImageCompatibleFilter(new GPUImageBeautyFilter()));
    mCameraView.setHardVideoFilter(new HardVideoGroupFilter(baseFilters));
    Log.e("tag", makePushLive);
  }

  /**
   * Keeps isStarting and the start button icon in line with what the publisher actually reports,
   * overriding the optimistic icon the click handler sets.
   */
  RESConnectionListener resConnectionListener = new RESConnectionListener() {
    //打开连接结果
    @Override
    public void onOpenConnectionResult(int result) {
      //result 0成功  1 失败
      switch (result) {
        case 0:
          isStarting = true;
          ivLiveStart.setImageResource(R.mipmap.icon_start_1);
          Toast.makeText(TeacherLiveActivity.this, "发布视频成功", Toast.LENGTH_LONG).show();
          break;
        case 1:
          isStarting = false;
          ivLiveStart.setImageResource(R.mipmap.icon_pause_1);
          Toast.makeText(TeacherLiveActivity.this, "发布视频失败", Toast.LENGTH_LONG).show();
          break;
      }
    }

    //关闭连接结果
    @Override
    public void onCloseConnectionResult(int result) {
      switch (result) {
        case 0:
          isStarting = false;
          ivLiveStart.setImageResource(R.mipmap.icon_pause_1);
          Toast.makeText(TeacherLiveActivity.this, "关闭视屏成功", Toast.LENGTH_LONG).show();
          break;
        case 1:
          // A failed close leaves the stream running, so the started state and its icon are
          // restored.
          isStarting = true;
          ivLiveStart.setImageResource(R.mipmap.icon_start_1);
          Toast.makeText(TeacherLiveActivity.this, "关闭视屏失败", Toast.LENGTH_LONG).show();
          break;
      }
    }

    @Override
    public void onWriteError(int errno) {
    }
  };

  private void initVp() {
    tabs.setDefaultNormalColor(ColorUtils.getColor(mContext.get(), R.color.tv_222222));
    tabs.setDefaultSelectedColor(ColorUtils.getColor(mContext.get(), R.color.color_12baeb));
    // Needs mHandler and mContext, which are created only in the permission-granted callback.
    mMessage = mHandler.obtainMessage();
    mChatFragment = ChatFragmentFragment.newInstance(true);
    mUserFragment = TeacherUserFragment.newInstance();
    mpptFragment = PPTFragment.newInstance();
    // The first payload the fragments see is what 1 carrying the lesson detail entity; later MQTT
    // traffic reuses this same Message with what 2.
    if (mMessage != null) {
      mMessage.what = 1;
      mMessage.obj = lessionDetailEntity;
    }
    mChatFragment.setData(mMessage);
    mUserFragment.setData(mMessage);
    mpptFragment.setData(mMessage);
    fragments = new ArrayList<>();
    // The intro page is built from the detail entity directly and does not receive the shared
    // Message.
    fragments.add(PointPlayerIntroFragment.newInstance(lessionDetailEntity, mUser.getId() + "", mUser.getVueToken()));
    fragments.add(mpptFragment);
    fragments.add(mUserFragment);
    fragments.add(mChatFragment);
    mPagerAdapter = new PageAdapter(getSupportFragmentManager(), fragments, title);
    vp.setAdapter(mPagerAdapter);
    // Keeps all four pages alive, so the member, chat and PPT fragments stay attached and keep
    // receiving setData updates while hidden.
    vp.setOffscreenPageLimit(4);
    tabs.setupWithViewPager(vp, true);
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
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showEmpty() {
  }

  @Override
  public void showNetWork() {
  }

  @Override
  public void showFailure(String msg) {
  }

  @OnClick({2131297001, 2131296990, 2131296964, 2131297490, 2131296965, 2131296977, 2131296948, 2131297828, 2131297897})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_contraband:
        if (isStarting) {
          // The mic toggles only while streaming; setMute receives the inverse of isMicOn, so
          // isMicOn true means audio is sent.
          isMicOn = !isMicOn;
          if (isMicOn) {
            mCameraView.setMute(!isMicOn);
            ivContraband.setImageResource(R.mipmap.icon_voice_open);
            Toast.makeText(mWeakActivty.get(), "麦克风恢复", Toast.LENGTH_SHORT).show();
          } else {
            mCameraView.setMute(!isMicOn);
            ivContraband.setImageResource(R.mipmap.icon_voice_close);
            Toast.makeText(mWeakActivty.get(), "麦克风静音", Toast.LENGTH_SHORT).show();
          }
        }
        break;
      case R.id.iv_conversions:
        mCameraView.swapCamera();
        break;
      case R.id.iv_flashlight:
        mCameraView.toggleFlashLight();
        break;
      case R.id.iv_isScreen:
        changedScreen();
        break;
      case R.id.iv_live_start:
        // Streaming can be stopped and restarted many times. The begin status and the "beginClass"
        // broadcast go out only on the first start, because isClassBegun stays true until the class is
        // ended.
        if (!isStarting) {
          // The icon changes at once; isStarting itself is only changed later, in
          // onOpenConnectionResult.
          mCameraView.startStreaming(makePushLive);
          ImageView imageView = (ImageView) view;
          imageView.setImageResource(R.mipmap.icon_start_1);
          if (isClassBegun) {
            return;
          }
          isClassBegun = true;
          // Reports the begin status to the server and announces "beginClass" with this client id
          // on the "_C" topic, once per class.
          mPresenter.toBeginStatus(lessionDetailEntity.getLessionId() + "");
          Map<String, Object> map = new HashMap<>();
          map.put("msgType", "beginClass");
          map.put("clientId", mClientId);
          beginClassMessage = mGson.toJson(map);
          MqttManager.getInstance().publish(mtopic + "_C", beginClassMessage);
        } else {
          // Stopping only ends the stream; isClassBegun stays set, so a later restart sends no
          // second announcement.
          mCameraView.stopStreaming();
          ImageView imageView = (ImageView) view;
          imageView.setImageResource(R.mipmap.icon_pause_1);
        }
        break;
      case R.id.rl_video_set:
        // isGone starts true, so the first tap fades the settings bar from fully opaque to
        // transparent over one second; the next tap fades it back. The flag flips as soon as the
        // animation starts.
        if (isGone) {
          ObjectAnimator animator = ObjectAnimator.ofFloat(rlVideoSet, "alpha", 1f, 0.8f, 0.5f, 0.3f, 0f);
          animator.setDuration(1000);
          animator.start();
        } else {
          ObjectAnimator animator = ObjectAnimator.ofFloat(rlVideoSet, "alpha", 0f, 0.3f, 0.5f, 0.8f, 1f);
          animator.setDuration(1000);
          animator.start();
        }
        isGone = !isGone;
        break;
      case R.id.tv_operation:
        // The operation menu opens only with a network connection. It receives isClassBegun so it
        // can reflect the current class state.
        if (NetUtils.isConnected(TeacherLiveActivity.this)) {
          selectOperationPopupWindow = new SelectOperationPopupWindow(TeacherLiveActivity.this, isClassBegun, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              switch (v.getId()) {
                case R.id.btn_class_begin:
                  // Clearing isClassBegun lets the next stream start announce the class again.
                  isClassBegun = false;
                  // Reports status "2" for the lesson, which is the same call clear() makes for a
                  // class that was begun.
                  mPresenter.toDownStatus(lessionDetailEntity.getLessionId() + "", "2");
                  selectOperationPopupWindow.dismiss();
                  break;
                case R.id.btn_class_answer:
                  selectAnswerPopupWindow = new SelectAnswerPopupWindow(TeacherLiveActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      if (v.getId() == R.id.btn_answer) {
                        MqttManager instance = MqttManager.getInstance();
                        // The popup sends the question itself, using the lesson topic, the shared
                        // MQTT manager and this client id.
                        selectAnswerPopupWindow.sendAboutAnswer(mtopic, instance, mClientId);
                      }
                    }
                  });
                  // Counters are reset before the popup is shown, so answers arriving later tally
                  // only from zero for this round.
                  selectAnswerPopupWindow.updateAll();
                  selectAnswerPopupWindow.showAtLocation((View) findViewById(R.id.live_main), Gravity.CENTER, 0, 0);
                  selectOperationPopupWindow.dismiss();
                  break;
              }
            }
          });
          selectOperationPopupWindow.showAtLocation((View) findViewById(R.id.live_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
          Toast.makeText(TeacherLiveActivity.this, "请检查网络", Toast.LENGTH_SHORT).show();
        }
        break;
      default:
        break;
    }
  }

  //切换横竖屏推流
  private void changedScreen() {
    // The flag is flipped before use, and it starts true, so the first tap takes the portrait
    // branch. Each branch sets the camera preview rotation (270 or 0), the toolbar and bottom bar
    // visibility, the requested orientation and the texture aspect mode together.
    isScreen = !isScreen;
    if (isScreen) {
      mTopBar.setVisibility(View.GONE);
      if (RESVideoClient.getCamera() != null) {
        RESVideoClient.getCamera().setDisplayOrientation(270);
      }
      lyoBottom.setVisibility(View.GONE);
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      mCameraView.setTextureViewAspectRatio(0);
    } else {
      mTopBar.setVisibility(View.VISIBLE);
      if (RESVideoClient.getCamera() != null) {
        RESVideoClient.getCamera().setDisplayOrientation(0);
      }
      lyoBottom.setVisibility(View.VISIBLE);
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      mCameraView.setTextureViewAspectRatio(1);
    }
  }

  @Override
  public void onBackPressed() {
    // In landscape the back press is consumed: it does the same work as the portrait branch of
    // changedScreen and resets isScreen, so the next toggle goes to landscape. Only a back press
    // in portrait leaves the screen.
    if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      isScreen = false;
      mTopBar.setVisibility(View.VISIBLE);
      if (RESVideoClient.getCamera() != null) {
        RESVideoClient.getCamera().setDisplayOrientation(0);
      }
      lyoBottom.setVisibility(View.VISIBLE);
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      mCameraView.setTextureViewAspectRatio(1);
    } else {
      super.onBackPressed();
    }

  }

  @Override
  public void pushMessage(boolean isVideo, UserOnlineEntity userOnlineEntity) {
    // The onMic message names the student's client, app and stream, plus whether video is wanted.
    // The student's stream is played in both cases, but the window is made visible only for video.
    HashMap<String, Object> map = new HashMap<>();
    map.put("msgType", "onMic");
    map.put("clientId", userOnlineEntity.getClientId());
    map.put("app", userOnlineEntity.getApp());
    map.put("stream", userOnlineEntity.getStream());
    map.put("videoFlag", isVideo);
    String json = mGson.toJson(map);
    if (isVideo) {
      mStuMSequenceVideo.setVisibility(View.VISIBLE);
      startStuMSequenceVideo();
    } else {
      startStuMSequenceVideo();
    }
    MqttManager.getInstance().publish(mtopic + "_C", json);
  }

  @Override
  public void sendOffMic(String clientId) {
    // Pauses and hides the student window, then tells the named client to leave the mic.
    mStuMSequenceVideo.onVideoPause();
    mStuMSequenceVideo.setVisibility(View.GONE);
    HashMap<String, String> map = new HashMap<>();
    map.put("msgType", "offMic");
    map.put("clientId", clientId);
    String json = mGson.toJson(map);
    MqttManager.getInstance().publish(mtopic + "_C", json);

  }

  @Override
  public void onMicListClear() {
    // clearMic carries the teacher's own client id, not a student's, because it addresses the
    // whole mic list.
    String clientId = mClientId;
    mStuMSequenceVideo.onVideoPause();
    mStuMSequenceVideo.setVisibility(View.GONE);
    HashMap<String, String> map = new HashMap<>();
    map.put("msgType", "clearMic");
    map.put("clientId", mClientId);
    String json = mGson.toJson(map);
    MqttManager.getInstance().publish(mtopic + "_C", json);
  }

  @Override
  public void clockVideo() {
    // Only pauses and hides the student window locally; nothing is published.
    mStuMSequenceVideo.onVideoPause();
    mStuMSequenceVideo.setVisibility(View.GONE);
  }

  @Override
  public void onEventCallback(int event, String msg) {
    // Forwards the player event code as the what of an empty handler message.
    mHandler.sendEmptyMessage(event);
  }

  @Override
  public void onEventCallback(NodePlayer nodePlayer, int event, String msg) {
    mHandler.sendEmptyMessage(event);
  }


  //playtag = talk 互动课堂，rtmp 直播课堂
  private void startStuMSequenceVideo() {
    // Plays makePlayLive in "talk" mode with back, title and fullscreen controls hidden and the
    // start button disabled, so the teacher cannot restart it by hand. Requires initStudentLive to
    // have built the URL.
    mStuMSequenceVideo.setPlayTag("talk");
    mStuMSequenceVideo.setPlayPosition(2);
    mStuMSequenceVideo.setUp(makePlayLive, false, "");
    mStuMSequenceVideo.getBackButton().setVisibility(View.GONE);
    mStuMSequenceVideo.getTitleTextView().setVisibility(View.GONE);
    mStuMSequenceVideo.getFullscreenButton().setVisibility(View.GONE);
    mStuMSequenceVideo.getStartButton().setEnabled(false);
    mStuMSequenceVideo.startPlayLogic();
  }

  @Override
  public void pptPage(int page, int fileId) {
    Map<String, Object> map = new HashMap<>();
    map.put("clientid", mClientId);
    map.put("docId", fileId);
    map.put("pageUrl", "nodraw");
    map.put("cmd", "page");
    map.put("page", page);
    // Time is in whole seconds: a clock of 12345678 ms is sent as 12345.
    map.put("time", System.currentTimeMillis() / 1000);
    String pageJson = mGson.toJson(map);
    // Every page turn is broadcast on the "_C" topic with the document id and page number;
    // "nodraw" is sent as the page URL.
    MqttManager.getInstance().publish(mtopic + "_C", pageJson);
  }

  /*处理MQTT消息：在线人数与答题结果*/
  private class LiveHandler extends Handler {
    /**
     * Held weakly, so a queued message does not keep a finished activity alive; answer handling
     * goes through it.
     */
    private final WeakReference<TeacherLiveActivity> mContent;

    public LiveHandler(TeacherLiveActivity activity) {
      this.mContent = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      String obj = (String) msg.obj;
      try {
        final JSONObject mqttObject = new JSONObject(obj);
        // Only messages with a "cmd" field are handled. "present" updates presence, and any other
        // cmd is treated as an answer message.
        if (mqttObject.has("cmd")) {
          String cmd = mqttObject.getString("cmd");
          /*在线人数*/
          if ("present".equals(cmd)) {
            String eid = "";
            if (mqttObject.has("eid")) {
              eid = mqttObject.getString("eid");
            }
            String state = mqttObject.getString("state");
            //已在其他地方进入直播
            if ("3".equals(state) && eid.equals(mUser.getId())) {
              ToastUtil.makeLongToast(TeacherLiveActivity.this, "您已在其他地方进入直播");
              finish();
              return;
            }
            //被暂时移出直播
            if ("4".equals(state) && eid.equals(mUser.getId())) {
              ToastUtil.makeLongToast(TeacherLiveActivity.this, "您已经被暂时移出直播");
              finish();
              return;
            }
            final String total = mqttObject.getString("total");
            // An empty total hides the viewer count instead of showing "人观看" with no number.
            if (total != null && !"".equals(total)) {
              tvPresent.setText(total + "人观看");
              tvPresent.setVisibility(View.VISIBLE);
            } else {
              tvPresent.setVisibility(View.GONE);
            }
          } else {
            mContent.get().handlerAnswer(obj);
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  protected void onDestroy() {
    // Releases everything before the base class tears down.
    clear();
    super.onDestroy();
  }

  /*清理app*/
  public void clear() {
    // Detaches the tabs from the pager before the adapter and fragments are cleared and nulled.
    tabs.setupWithViewPager(null);
    tabs.reset();
    mCameraView.stopStreaming();
    mCameraView.destroy();
    if (mPagerAdapter != null) {
      mPagerAdapter.clear();
    }
    mUserFragment = null;
    mChatFragment = null;
    mPagerAdapter = null;
    mpptFragment = null;
    // Drops queued MQTT and player messages, so nothing reaches handlers that use the fragments
    // just nulled.
    if (mHandler != null) {
      mHandler.removeCallbacksAndMessages(null);
    }
    // The callback is removed before the manager is destroyed, so late messages are not delivered
    // here.
    MqttManager.getInstance().setMqttCallbackListener(null);
    MqttManager.getInstance().onDestroy();
    // A class still marked as begun is reported ended with status "2", the same call the operation
    // menu makes.
    if (isClassBegun) {
      isClassBegun = false;
      mPresenter.toDownStatus(lessionDetailEntity.getLessionId() + "", "2");
    }
    // Below Lollipop the activity also finishes itself after 500 ms with a fade transition.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          TeacherLiveActivity.this.finish();
          TeacherLiveActivity.this.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
      }, 500);
    }
  }

  @Override
  public void loadLessionDetailData(LessonDetailEntity entity) {
    this.lessionDetailEntity = entity;
    mTopBar.getToolBar().setLeftString(lessionDetailEntity.getLessionName());
    if (lessionDetailEntity.getCover() != null) {
      // The cover, if present, is shown blurred with radius 25 as the background.
      Glide.with(mContext.get())
              .load(lessionDetailEntity.getCover())
              .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(this, 25)))
              .into(ivBg);
    }
    //请求课堂信息
    mPresenter.getLiveInfo(mUser.getVueToken(), mLessionId + "", mUser.getId() + "", lessionDetailEntity.getExtraId2().getTopic());
  }

  @Override
  public void loadLessionLiveData(LessonLiveEntity entity) {
    this.lessionLiveEntity = entity;
    // Order matters: initVp creates the fragments that messageArrived feeds, initVoiceOrVideo sets
    // mExtraId2Entity and the push URL, and initMqtt and initStudentLive both read
    // mExtraId2Entity.
    initVp();
    initVoiceOrVideo();
    initMqtt();
    initStudentLive();
  }

}

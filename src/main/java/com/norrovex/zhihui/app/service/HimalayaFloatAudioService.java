/*
 * Runs a foreground service that shows a draggable overlay window for audio played through
 * XmPlayerManager: cover, title, a circular progress ring, and play and close buttons. onCreate
 * prepares the notification, the show/hide receiver, overlay params scaled from the screen width,
 * the stored user and the player status listener. Each onStartCommand reads the book from its
 * intent, rebuilds the overlay and starts playback. While playing, a main-thread handler counts
 * seconds; each pause, sound switch or destroy sends that count with the track position to
 * HimalayaAudioRecordService and resets it. Tapping the cover toggles between an expanded bar and
 * a rotating collapsed disc.
 */
package com.norrovex.zhihui.app.service;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.PPLog;
import com.norrovex.zhihui.mvp.model.entity.AudioBookDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.ui.activity.MainActivity;
import com.norrovex.zhihui.mvp.ui.widget.CircularProgressBar;
import com.norrovex.zhihui.mvp.ui.widget.HimalayaFloatAudioView;
import com.norrovex.zhihui.mvp.ui.widget.roundimageview.RoundImageView;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.appnotification.XmNotificationCreater;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import java.util.Arrays;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import utils.ToastUtil;

public class HimalayaFloatAudioService extends Service {
  /**
   * Broadcast actions handled by HimalayaFloatAudioReceiver; hiding sets the view to GONE but
   * leaves it attached to the window manager.
   */
  public static final String SHOW_HIMALAYA_FLOATING_AUDIO_VIEW = "SHOW_HIMALAYA_FLOATING_AUDIO_VIEW";
  public static final String HIDE_HIMALAYA_FLOATING_AUDIO_VIEW = "HIDE_HIMALAYA_FLOATING_AUDIO_VIEW";
  private AudioBookDetailEntity mAudioBookDetailEntity;
  /**
   * Read from the start intent and only forwarded to the audio book activity when the title is
   * tapped.
   */
  private boolean mIsAscending = true;
  /**
   * Package-private so the expand and collapse listeners can apply new window sizes.
   */
  WindowManager mWindowManager;
  /**
   * Screen width in pixels from onCreate; every size here is a fraction of a 375-unit width, e.g.
   * 56 units on 1080 px is 161 px.
   */
  int mWindowWidth = 0;
  private WindowManager.LayoutParams mLayoutParams;
  HimalayaFloatAudioView mHimalayaFloatAudioView;
  /**
   * Down and up times decide in ACTION_UP whether a press was long enough to consume; the X/Y
   * pairs track the last raw touch position while dragging.
   */
  private long mActionDownTime = 0;
  private long mActionUpTime = 0;
  private int mTouchStartX = 0;
  private int mTouchStartY = 0;
  private int mTouchNowX = 0;
  private int mTouchNowY = 0;
  private RoundImageView mRivFrontCover;
  private TextView mTvTitle;
  private ImageView mIvPlay;
  private ImageView mIvClose;
  private User mUser;
  private CircularProgressBar mCpbProgress;
  private ObjectAnimator mRivFrontCoverAnimatorRotation;
  private IXmPlayerStatusListener mIXmPlayerStatusListener;
  /**
   * Seconds played since the last progress report; onAudioPlayerPause sends it and sets it back to
   * zero.
   */
  private int mStudyTimeCount = 0;
  private boolean mIsFold = false;//是否折叠，默认展开
  private ObjectAnimator mRivFrontCoverAnimatorRadius1;
  private ObjectAnimator mRivFrontCoverAnimatorRadius2;
  private ObjectAnimator mRivFrontCoverAnimatorX1;
  private ObjectAnimator mRivFrontCoverAnimatorY1;
  private ObjectAnimator mRivFrontCoverAnimatorX2;
  private ObjectAnimator mRivFrontCoverAnimatorY2;
  private ObjectAnimator mCpbProgressAnimatorX1;
  private ObjectAnimator mCpbProgressAnimatorY1;
  private ObjectAnimator mCpbProgressAnimatorX2;
  private ObjectAnimator mCpbProgressAnimatorY2;
  private ObjectAnimator mClInnerContainerAnimatorX1;
  private ObjectAnimator mClInnerContainerAnimatorX2;
  /**
   * Set 1 expands the bar and set 2 collapses it; both are built lazily on the first cover tap.
   */
  private AnimatorSet mAnimatorSet1;
  private AnimatorSet mAnimatorSet2;

  private XmPlayerManager mXmPlayerManager;

  /**
   * Runs the counting runnable on the main thread, the same thread as the view and player
   * callbacks.
   */
  private final Handler mCountHandler = new Handler(Looper.getMainLooper());

  // 每到整秒计一次学习时长
  private final Runnable mRunnable = new Runnable() {
    @Override
    public void run() {
      // Schedules the next tick on the next whole second of uptime: at 12345 ms the interval is
      // 655 and the next run is at 13000; exactly at 13000 the interval is a full 1000.
      long actualTime = SystemClock.uptimeMillis();
      long interval = 1000L - (actualTime % 1000L);
      long nextTime = actualTime + interval;
      mStudyTimeCount++;
      mCountHandler.postAtTime(mRunnable, nextTime);
    }
  };
  private HimalayaFloatAudioReceiver mHimalayaFloatAudioReceiver;

  @Override
  @Nullable
  public IBinder onBind(Intent intent) {
    // Started only, never bound, so no binder is returned.
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // From API 26 the service runs in the foreground with a notification on the channel created
    // here; tapping it opens MainActivity.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      Intent notificationIntent = new Intent(this, MainActivity.class);
      PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
              notificationIntent, 0);
      NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
      // 通知渠道的id
      String id = "com.norrovex.zhihui";
      // 用户可以看到的通知渠道的名字.
      CharSequence name = "yueshi";
      int importance = NotificationManager.IMPORTANCE_HIGH;
      NotificationChannel mChannel = new NotificationChannel(id, name, importance);
      // 配置通知渠道的属性
      // 设置通知出现时的闪灯（如果 android 设备支持的话）
      mChannel.enableLights(true);
      // 显示应用图标角标
      mChannel.setShowBadge(true);
      mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
      //最后在notificationmanager中创建该通知渠道
      manager.createNotificationChannel(mChannel);

      NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
              .setChannelId(id);
      builder.setContentTitle("悦识")
              .setContentText("前台服务")
              .setWhen(System.currentTimeMillis())
              .setSmallIcon(R.mipmap.icon_desktop_logo)
              .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_desktop_logo))
              .setContentIntent(pendingIntent)
              .build();
      Notification notification1 = builder.build();
      // Notification id 1 ties this notification to the foreground state of the service.
      startForeground(1, notification1);
    }

    // Registered before the window exists; the show/hide methods check for a null view, so early
    // broadcasts do nothing.
    registerReceiver();

    mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    mLayoutParams = new WindowManager.LayoutParams();
    // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlay windows; older versions
    // use TYPE_SYSTEM_ALERT.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    } else {
      mLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
    }
    mLayoutParams.format = PixelFormat.RGBA_8888;
    mLayoutParams.gravity = Gravity.START | Gravity.TOP;
    // Not focusable, so key input and the keyboard stay with the app underneath while touches
    // still reach the overlay.
    mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    Point point = new Point();
    mWindowManager.getDefaultDisplay().getSize(point);
    mWindowWidth = point.x;
    // Expanded size is 359/375 by 56/375 of the screen width; with START|TOP gravity, x and y are
    // offsets from the top-left corner, starting at 0,0.
    mLayoutParams.width = 359 * mWindowWidth / 375;
    mLayoutParams.height = 56 * mWindowWidth / 375;
    mLayoutParams.x = 0;
    mLayoutParams.y = 0;

    List<User> users = GreenDaoManager.getInstance().getSession().getUserDao().loadAll();
    // At least one stored User must exist, otherwise get(0) throws; its token and id go into every
    // progress report.
    mUser = users.get(0);

    mXmPlayerManager = XmPlayerManager.getInstance(getApplicationContext());
    // Keeps the overlay in step with the player: start shows the stop icon and starts counting,
    // pause shows the play icon and reports, and progress moves the ring.
    mIXmPlayerStatusListener = new IXmPlayerStatusListener() {
      @Override
      public void onPlayStart() {
        if (mIvPlay != null) mIvPlay.setImageResource(R.mipmap.ic_stop);
        // The runnable's first run increments at once, then aligns itself to whole seconds.
        mCountHandler.post(mRunnable);
      }

      @Override
      public void onPlayPause() {
        if (mIvPlay != null) mIvPlay.setImageResource(R.mipmap.ic_play_circle);
        onAudioPlayerPause();
      }

      @Override
      public void onSoundPlayComplete() {

      }

      @Override
      public void onSoundPrepared() {

      }

      @Override
      public void onSoundSwitch(PlayableModel playableModel, PlayableModel model1) {
        if (mXmPlayerManager != null) {
          // A switch reports the time counted for the outgoing sound; a null new model means
          // nothing follows, so the play icon is shown.
          onAudioPlayerPause();
          if (model1 == null) {
            if (mIvPlay != null) mIvPlay.setImageResource(R.mipmap.ic_play_circle);
            return;
          }
        }
      }

      @Override
      public void onBufferingStart() {

      }

      @Override
      public void onBufferingStop() {

      }

      @Override
      public void onBufferProgress(int i) {

      }

      @Override
      public void onPlayProgress(int currPos, int duration) {
        if (mCpbProgress != null) {
          mCpbProgress.setMaxProgress(duration);
          mCpbProgress.setProgress(currPos);
        }
      }

      @Override
      public boolean onError(XmPlayerException e) {
        PPLog.e("喜马拉雅音频播放出错，报错信息为：", e.getMessage());
        return false;
      }

      @Override
      public void onPlayStop() {

      }
    };
    mXmPlayerManager.addPlayerStatusListener(mIXmPlayerStatusListener);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      // A null intent keeps the entity and order flag from the previous start.
      mAudioBookDetailEntity = intent.getParcelableExtra("audioBookDetailEntity");
      mIsAscending = intent.getBooleanExtra("isAscending", true);
    }
    // Every start command rebuilds the overlay from the newest entity.
    initAudioView();
    // If the process is killed, the system restarts the service with the last intent, so the
    // entity can be read again.
    return Service.START_REDELIVER_INTENT;
  }

  @Override
  public void onDestroy() {
    if (mWindowManager != null && mHimalayaFloatAudioView != null) {
      mWindowManager.removeView(mHimalayaFloatAudioView);
    }
    // Sends the last progress report before the listener is removed and the player is released.
    onAudioPlayerPause();
    mXmPlayerManager.removePlayerStatusListener(mIXmPlayerStatusListener);
    mXmPlayerManager.clearPlayCache();
    XmNotificationCreater.release();
    XmPlayerManager.release();
    unRegisterReceiver();
    super.onDestroy();
  }

  @SuppressLint("ClickableViewAccessibility")
  private void initAudioView() {
    // Below API 23 the overlay permission is granted at install; otherwise without it only a toast
    // is shown and no window is added.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)) {
      if (mHimalayaFloatAudioView != null) {
        // Removing the previous view keeps repeated start commands from stacking windows.
        mWindowManager.removeView(mHimalayaFloatAudioView);
      }
      mHimalayaFloatAudioView = new HimalayaFloatAudioView(this);
      mRivFrontCover = mHimalayaFloatAudioView.findViewById(R.id.riv_front_cover);
      mTvTitle = mHimalayaFloatAudioView.findViewById(R.id.tv_title);
      mIvPlay = mHimalayaFloatAudioView.findViewById(R.id.iv_play);
      mIvClose = mHimalayaFloatAudioView.findViewById(R.id.iv_close);
      mCpbProgress = mHimalayaFloatAudioView.findViewById(R.id.cpb_progress);
      mHimalayaFloatAudioView.setOnTouchListener(new HimalayaFloatAudioOnTouchListener());
      // Children may draw past their parents' bounds, which the scaled and rotated cover needs
      // during the animations.
      mHimalayaFloatAudioView.setClipChildren(false);
      mHimalayaFloatAudioView.setClipToPadding(false);
      // The first load draws the plain cover; the second blurs the same image (radius 25, sampling
      // 16) at the bar's size, and CoverLoadListener uses it as the container background.
      Glide.with(getApplicationContext())
              .load(mAudioBookDetailEntity.getLogoUrl())
              .into((RoundImageView) mHimalayaFloatAudioView.findViewById(R.id.riv_front_cover));
      Glide.with(getApplicationContext())
              .load(mAudioBookDetailEntity.getLogoUrl())
              .listener(new CoverLoadListener(this))
              .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 16)))
              .into(359 * mWindowWidth / 375, 50 * mWindowWidth / 375);
      ((TextView) mHimalayaFloatAudioView.findViewById(R.id.tv_title)).setText(mAudioBookDetailEntity.getTitle());

      if (mXmPlayerManager != null) {
        // 作者
        String nickname = mXmPlayerManager.getTrack(mXmPlayerManager.getCurrentIndex())
                .getAnnouncer().getNickname();
        if (nickname != null && nickname.length() > 0) {
          ((TextView) mHimalayaFloatAudioView.findViewById(R.id.tv_title)).append("-" + nickname);
        }
        // 标题
        String trackTitle = mXmPlayerManager.getTrack(mXmPlayerManager.getCurrentIndex())
                .getTrackTitle();
        if (trackTitle != null && trackTitle.length() > 0) {
          ((TextView) mHimalayaFloatAudioView.findViewById(R.id.tv_title)).append("-" + trackTitle);
        }
      }

      // Listeners are bound after the view is added; play() then leads to onPlayStart, which
      // starts the counting.
      mWindowManager.addView(mHimalayaFloatAudioView, mLayoutParams);
      initListeners();
      mXmPlayerManager.play();
    } else {
      ToastUtil.makeLongToast(this, "请开启悬浮窗权限");
    }
  }

  private void initListeners() {
    mRivFrontCover.setOnClickListener(view -> {
      RoundImageView frontCover = mHimalayaFloatAudioView.findViewById(R.id.riv_front_cover);
      CircularProgressBar progress = mHimalayaFloatAudioView.findViewById(R.id.cpb_progress);
      // Built on the first tap, when the views have been laid out and their widths and heights are
      // available for pivots and radii.
      if (mAnimatorSet1 == null || mAnimatorSet2 == null) {
        ConstraintLayout clInnerContainer = mHimalayaFloatAudioView.findViewById(R.id.cl_inner_container);
        clInnerContainer.setPivotX(frontCover.getWidth() / 2f);
        // The container scales horizontally around the cover's centre, so it grows out of and
        // shrinks into the cover.
        clInnerContainer.setPivotY(frontCover.getHeight() * 3 / 4f);

        // Two keyframes of four equal corner radii each; on 1080 px set 1 goes from 72 to 11.52 px
        // and set 2 does the reverse.
        float[][] values = new float[2][4];
        Arrays.fill(values[0], 25 * mWindowWidth / 375f);
        Arrays.fill(values[1], 4 * mWindowWidth / 375f);
        mRivFrontCoverAnimatorRadius1 = ObjectAnimator.ofMultiFloat(frontCover, "cornerRadius", values);
        // Expansion grows the cover from 0.88 to full size, opens the container from zero width
        // and shrinks the progress ring away; set 2 mirrors each animator with a linear
        // interpolator.
        mRivFrontCoverAnimatorX1 = ObjectAnimator.ofFloat(frontCover, "scaleX", 0.88f, 1f);
        mRivFrontCoverAnimatorY1 = ObjectAnimator.ofFloat(frontCover, "scaleY", 0.88f, 1f);
        mClInnerContainerAnimatorX1 = ObjectAnimator.ofFloat(clInnerContainer, "scaleX", 0.0f, 1f);
        mCpbProgressAnimatorX1 = ObjectAnimator.ofFloat(progress, "scaleX", 1f, 0f);
        mCpbProgressAnimatorY1 = ObjectAnimator.ofFloat(progress, "scaleY", 1f, 0f);
        mAnimatorSet1 = new AnimatorSet();
        mAnimatorSet1.setDuration(300);
        mAnimatorSet1.setInterpolator(new AccelerateInterpolator());
        mAnimatorSet1.playTogether(
                mRivFrontCoverAnimatorRadius1,
                mRivFrontCoverAnimatorX1,
                mRivFrontCoverAnimatorY1,
                mClInnerContainerAnimatorX1,
                mCpbProgressAnimatorX1,
                mCpbProgressAnimatorY1
        );

        float[][] values2 = new float[2][4];
        Arrays.fill(values2[0], 4 * mWindowWidth / 375f);
        Arrays.fill(values2[1], 25 * mWindowWidth / 375f);
        mRivFrontCoverAnimatorRadius2 = ObjectAnimator.ofMultiFloat(frontCover, "cornerRadius", values2);
        mRivFrontCoverAnimatorX2 = ObjectAnimator.ofFloat(frontCover, "scaleX", 1f, 0.88f);
        mRivFrontCoverAnimatorY2 = ObjectAnimator.ofFloat(frontCover, "scaleY", 1f, 0.88f);
        mClInnerContainerAnimatorX2 = ObjectAnimator.ofFloat(clInnerContainer, "scaleX", 1f, 0.0f);
        mCpbProgressAnimatorX2 = ObjectAnimator.ofFloat(progress, "scaleX", 0f, 1f);
        mCpbProgressAnimatorY2 = ObjectAnimator.ofFloat(progress, "scaleY", 0f, 1f);
        mAnimatorSet2 = new AnimatorSet();
        mAnimatorSet2.setDuration(300);
        mAnimatorSet2.setInterpolator(new LinearInterpolator());
        mAnimatorSet2.playTogether(
                mRivFrontCoverAnimatorRadius2,
                mRivFrontCoverAnimatorX2,
                mRivFrontCoverAnimatorY2,
                mClInnerContainerAnimatorX2,
                mCpbProgressAnimatorX2,
                mCpbProgressAnimatorY2
        );

        // One turn per 10 seconds, repeated without end while collapsed.
        mRivFrontCoverAnimatorRotation = ObjectAnimator.ofFloat(
                frontCover,
                "rotation",
                0f,
                359f
        );
        mRivFrontCoverAnimatorRotation.setRepeatCount(ObjectAnimator.INFINITE);
        mRivFrontCoverAnimatorRotation.setDuration(10000L);
        mRivFrontCoverAnimatorRotation.setInterpolator(new LinearInterpolator());
      }

      ViewGroup.LayoutParams params = mHimalayaFloatAudioView.getLayoutParams();
      // When folded, the view expands with pivots at the cover's bottom centre. The running
      // collapse is cancelled and the listeners replaced so only one resize listener fires.
      // Rotation stops and the angle goes back to 0.
      if (mIsFold) {
        frontCover.setPivotX(frontCover.getWidth() / 2f);
        frontCover.setPivotY(frontCover.getHeight());
        progress.setPivotX(frontCover.getWidth() / 2f);
        progress.setPivotY(frontCover.getHeight());
        mAnimatorSet2.cancel();
        mAnimatorSet1.removeAllListeners();
        mAnimatorSet1.addListener(new ExpandAnimatorListener(this, params));
        mAnimatorSet1.start();
        mRivFrontCoverAnimatorRotation.cancel();
        frontCover.setRotation(0f);
      } else {
        // When expanded, the view collapses with pivots at the cover's centre, and the disc starts
        // rotating.
        frontCover.setPivotX(frontCover.getWidth() / 2f);
        frontCover.setPivotY(frontCover.getHeight() / 2f);
        progress.setPivotX(frontCover.getWidth() / 2f);
        progress.setPivotY(frontCover.getHeight() / 2f);
        mAnimatorSet1.cancel();
        mAnimatorSet2.removeAllListeners();
        mAnimatorSet2.addListener(new CollapseAnimatorListener(this, params));
        mAnimatorSet2.start();
        mRivFrontCoverAnimatorRotation.start();
      }
      // Flipped after the animation is chosen, so the next tap runs the opposite one.
      mIsFold = !mIsFold;
    });
    mTvTitle.setOnClickListener(view -> {
      // Opens the book screen with the current tempo, play state and order so it can continue from
      // the overlay's state.
      boolean isPlaying = mXmPlayerManager.isPlaying();
      ActivityIntentUtils.toAudioBookActivity(
              getApplicationContext(),
              mAudioBookDetailEntity.getId(),
              mXmPlayerManager.getTempo(),
              isPlaying,
              mIsAscending
      );
    });
    mIvPlay.setOnClickListener(view -> {
      if (mXmPlayerManager.isPlaying()) {
        mXmPlayerManager.pause();
      } else {
        mXmPlayerManager.play();
      }
    });
    // Stopping the service goes through onDestroy, which removes the window and releases the
    // player.
    mIvClose.setOnClickListener(view -> ActivityIntentUtils.stopHimalayaFloatAudioService(getApplicationContext()));
  }

  /**
   * Both methods only toggle visibility and do nothing until the window manager, player and view
   * all exist.
   */
  private void hideFloatingWindow() {
    if (mWindowManager != null && mXmPlayerManager != null && mHimalayaFloatAudioView != null) {
      mHimalayaFloatAudioView.setVisibility(View.GONE);
    }
  }

  private void showFloatingWindow() {
    if (mWindowManager != null && mXmPlayerManager != null && mHimalayaFloatAudioView != null) {
      mHimalayaFloatAudioView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Stops counting and reports progress. It needs the stored user, the entity from onStartCommand
   * and a current track.
   */
  private synchronized void onAudioPlayerPause() {
    mCountHandler.removeCallbacks(mRunnable);

    Intent intent = new Intent(getApplicationContext(), HimalayaAudioRecordService.class);
    intent.setAction("HimalayaAudioRecordService");
    intent.putExtra("token", mUser.getVueToken());
    intent.putExtra("userId", mUser.getId());
    intent.putExtra("videoId", mAudioBookDetailEntity.getId());
    // Pages hold 20 tracks, so order number 45 gives 45 / 20 + 1 = page 3, and numbers 0 to 19
    // give page 1.
    intent.putExtra("pageNum", mXmPlayerManager.getTrack(mXmPlayerManager.getCurrentIndex())
            .getOrderNum() / 20 + 1);
    intent.putExtra("chapter", mXmPlayerManager.getCurrSound().getDataId());
    // The position is in milliseconds, so 83500 is sent as 83 seconds.
    intent.putExtra("frame", mXmPlayerManager.getPlayCurrPositon() / 1000);
    intent.putExtra("studyTimeCount", mStudyTimeCount);
    intent.putExtra("title", mXmPlayerManager.getTrack(mXmPlayerManager.getCurrentIndex()).getTrackTitle());
    // API 26 and later require startForegroundService to start a service from the background.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      startForegroundService(intent);
    } else {
      startService(intent);
    }

    // Reset after sending, so each report covers only the time since the previous one.
    mStudyTimeCount = 0;
  }

  /**
   * 注册广播
   */
  private void registerReceiver() {
    mHimalayaFloatAudioReceiver = new HimalayaFloatAudioReceiver();
    IntentFilter filter = new IntentFilter();
    filter.addAction(SHOW_HIMALAYA_FLOATING_AUDIO_VIEW);
    filter.addAction(HIDE_HIMALAYA_FLOATING_AUDIO_VIEW);
    registerReceiver(mHimalayaFloatAudioReceiver, filter);
  }

  /**
   * 取消注册广播
   */
  private void unRegisterReceiver() {
    // Only unregisters when registerReceiver has run.
    if (mHimalayaFloatAudioReceiver != null) {
      unregisterReceiver(mHimalayaFloatAudioReceiver);
    }
  }

  public class HimalayaFloatAudioReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      // A broadcast without an action is ignored.
      if (action == null) return;
      switch (action) {
        case SHOW_HIMALAYA_FLOATING_AUDIO_VIEW:
          showFloatingWindow();
          break;
        case HIDE_HIMALAYA_FLOATING_AUDIO_VIEW:
          hideFloatingWindow();
          break;
        default:
          break;
      }
    }
  }

  private class HimalayaFloatAudioOnTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          mTouchStartX = (int) event.getRawX();
          mTouchStartY = (int) event.getRawY();
          mActionDownTime = System.currentTimeMillis();
          break;
        case MotionEvent.ACTION_MOVE:
          mTouchNowX = (int) event.getRawX();
          mTouchNowY = (int) event.getRawY();
          // Moves the window by the change since the last event and then makes the current point
          // the new start, e.g. from 100 to 130 moves x by 30; only the top and left edges are
          // clamped at 0.
          mLayoutParams.x += mTouchNowX - mTouchStartX;
          if (mLayoutParams.x < 0) {
            mLayoutParams.x = 0;
          }
          mLayoutParams.y += mTouchNowY - mTouchStartY;
          if (mLayoutParams.y < 0) {
            mLayoutParams.y = 0;
          }
          mWindowManager.updateViewLayout(mHimalayaFloatAudioView, mLayoutParams);
          mTouchStartX = mTouchNowX;
          mTouchStartY = mTouchNowY;
          break;
        case MotionEvent.ACTION_UP:
          mActionUpTime = System.currentTimeMillis();
          // A press longer than 200 ms returns true and consumes the up event, e.g. 350 ms;
          // shorter taps return false.
          return mActionUpTime - mActionDownTime > 200;
        default:
          break;
      }
      return false;
    }
  }
}

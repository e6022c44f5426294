/*
 * Wraps an IjkVideoView in a live-stream player layout with top and bottom control bars, a
 * bullet-comment input row and buttons whose taps are forwarded to one
 * OnCustomVideoPlayerClickViewListener. Construction loads the ijk native libraries, inflates the
 * layout, finds the views and wires the listeners. Player error and info callbacks drive mStatus,
 * and each change is pushed to an OnStatusChangeListener. A main-thread Handler runs two
 * runnables: one polls isPlaying every second while the view is attached, and one hides both bars
 * 2.8 seconds after the video is tapped. Callers switch the visible controls between landscape and
 * portrait sets with setLandScapeView and setPortraitView.
 */
package com.norrovex.zhihui.mvp.ui.widget.media;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.media.IjkVideoView;

import org.apache.commons.lang3.StringUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import utils.ToastUtil;

/**
 * 以ConstraintLayout为父布局的直播播放器，自定义Bar的点击通过Listener事件回调
 */
public class VideoLivePlayer extends ConstraintLayout implements View.OnClickListener {
    /**
     * 状态：错误，空闲，加载中，播放中，暂停，播放结束
     */
    public static final int STATUS_ERROR = -1;

    public static final int STATUS_IDLE = 0;

    public static final int STATUS_LOADING = 1;

    public static final int STATUS_PLAYING = 2;

    public static final int STATUS_PAUSE = 3;

    public static final int STATUS_COMPLETED = 4;

    /**
     * Passed to setScaleType, which maps fitParent, fillParent, wrapContent, fitXY, 16:9 and 4:3
     * to IjkVideoView aspect-ratio indices 0 to 5, in that order.
     */
    public static final String SCALE_TYPE_FITXY = "fitXY";               // 全屏
    public static final String SCALE_TYPE_4_3 = "4:3";                   // 4:3
    public static final String SCALE_TYPE_16_9 = "16:9";                 // 16:9
    public static final String SCALE_TYPE_FIT_PARENT = "fitParent";      // 自适应
    public static final String SCALE_TYPE_FILL_PARENT = "fillParent";    // 裁剪
    public static final String SCALE_TYPE_WRAP_CONTENT = "wrapContent";  // 原始

    private ImageView mIvAuth;
    private IjkVideoView mIjkVideoView;
    private ImageView mIvCover;
    //top bar
    private RelativeLayout mClTopBar;
    private ImageView mIvBack;
    private ImageView mIvShare;
    private ImageView mIvCollect;
    private TextView mTvTitle;
    private ImageView mIvZan;
    private ImageView mIvFullScreen;
    //bottom bar
    private ConstraintLayout mClBottomBar;
    private ImageView mIvPlay;
    private ImageView mIvPlayCircle;
    private LinearLayout mLlBulletCommentWrapper;

    private TextView mEtBulletComment;
    private TextView mBtnSendBulletComment;
    private ImageButton mIbMic;
    private ImageView mIvFloat;
    private LinearLayout llTopRight;
    private CheckBox mIvBulletComment;

    /**
     * Holds one of the STATUS_ constants; it starts as STATUS_IDLE and is written only through
     * statusChange.
     */
    private int mStatus = STATUS_IDLE;
    private String mUrl;
    private OnCustomVideoPlayerClickViewListener onCustomVideoPlayerClickViewListener;

    public ImageView getmIvAuth() {
        return mIvAuth;
    }

    public void setmIvAuth(ImageView mIvAuth) {
        this.mIvAuth = mIvAuth;
    }

    public void setOnCustomVideoPlayerClickViewListener(OnCustomVideoPlayerClickViewListener onCustomVideoPlayerClickViewListener) {
        this.onCustomVideoPlayerClickViewListener = onCustomVideoPlayerClickViewListener;
    }

    public IjkVideoView getmIjkVideoView() {
        return mIjkVideoView;
    }


    public LinearLayout getLlBulletCommentWrapper() {
        return mLlBulletCommentWrapper;
    }

    public ImageView getIvFullScreen() {
        return mIvFullScreen;
    }

    public ImageView getIvPlayCircle() {
        return mIvPlayCircle;
    }

    public TextView getmEtBulletComment() {
        return mEtBulletComment;
    }

    public ImageButton getmIbMic() {
        return mIbMic;
    }

    public ImageView getmIvFloat() {
        return mIvFloat;
    }

    public CheckBox getIvBulletComment() {
        return mIvBulletComment;
    }

    public ImageView getIvPlay() {
        return mIvPlay;
    }

    public ConstraintLayout getClBottomBar() {
        return mClBottomBar;
    }

    public ImageView getIvShare() {
        return mIvShare;
    }

    public ImageView getIvCollect() {
        return mIvCollect;
    }

    public ImageView getIvZan() {
        return mIvZan;
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    public ImageView getIvBack() {
        return mIvBack;
    }

    public RelativeLayout getClTopBar() {
        return mClTopBar;
    }

    public ImageView getIvCover() {
        return mIvCover;
    }

    public LinearLayout getLlTopRight() {
        return llTopRight;
    }

    /**
     * Bound to the main looper so the posted runnables touch views on the UI thread; handleMessage
     * ignores every message, so the handler serves only to post and cancel the runnables.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    break;
            }
        }
    };
    /**
     * Created once and final, so the same instance can be cancelled with removeCallbacks before
     * each re-post.
     */
    private final HideInterfaceRunnable hideInterfaceRunnable = new HideInterfaceRunnable();

    /**
     * Set once in initClickListener; it re-posts itself every second, is cancelled on detach and
     * is posted again on attach.
     */
    private Runnable pollRunnable;

    private class HideInterfaceRunnable implements Runnable {
        @Override
        public void run() {
            mClTopBar.setVisibility(View.GONE);
            mClBottomBar.setVisibility(View.GONE);
        }
    }

    private Context mContext;

    /**
     * Chains through the two-argument constructor to the three-argument one, which already stores
     * the context.
     */
    public VideoLivePlayer(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public VideoLivePlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public VideoLivePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A failure while loading the native libraries is printed and swallowed, so construction
        // continues.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // mContext must be set before initViews, which inflates with it, and initViews must run
        // before initClickListener, which attaches listeners to the views it finds.
        this.mContext = context;
        initViews();
        initClickListener();
    }

    private void initViews() {
        // Inflates layout_live_video with this view as the root, so the returned view is this
        // player and every lookup below searches its children.
        View view = inflate(mContext, R.layout.layout_live_video, this);

        mIjkVideoView = view.findViewById(R.id.ijkv_video);
        // Marks the video view as a live source before any URL is set.
        mIjkVideoView.setIsLive(true);
        mIvCover = view.findViewById(R.id.cover);
        mClTopBar = view.findViewById(R.id.app_video_top_box);
        mIvBack = view.findViewById(R.id.app_video_finish);
        mTvTitle = view.findViewById(R.id.app_video_title);
        mIvZan = view.findViewById(R.id.cib_zan_fullscreen);
        mIvCollect = view.findViewById(R.id.cib_collect_fullscreen);
        mIvShare = view.findViewById(R.id.iv_share_fullscreen);
        mIvAuth = view.findViewById(R.id.iv_authentication_fullscreen);
        llTopRight = view.findViewById(R.id.ll_video_top_right);

        mClBottomBar = view.findViewById(R.id.cl_bottom_bar);
        mIvPlay = view.findViewById(R.id.iv_play);
        mIvFullScreen = view.findViewById(R.id.iv_fullscreen);
        //底部展开的chatbar
        mIvBulletComment = view.findViewById(R.id.iv_bullet_comment);
        mLlBulletCommentWrapper = view.findViewById(R.id.ll_bullet_comment_wrapper);
        // The comment input row starts hidden and is shown only while the bullet-comment checkbox
        // is checked.
        mLlBulletCommentWrapper.setVisibility(View.GONE);
        mEtBulletComment = view.findViewById(R.id.tv_bullet_comment);
        mBtnSendBulletComment = view.findViewById(R.id.btn_send_bullet_comment);

        mIvPlayCircle = view.findViewById(R.id.iv_play_circle);


        //全屏底部连麦
        mIbMic = view.findViewById(R.id.ib_link_mic_fullscreen);
        //全屏悬浮
        mIvFloat = view.findViewById(R.id.cib_float_fullscreen);
    }

    private void initClickListener() {
        mIjkVideoView.setOnClickListener(this);

        // A player error sets STATUS_ERROR, forwards what and extra to the error listener, and
        // returns true to report the error as handled.
        mIjkVideoView.setOnErrorListener((mp, what, extra) -> {
            statusChange(STATUS_ERROR);
            onErrorListener.onError(what, extra);
            return true;
        });
        mIvBack.setOnClickListener(this);
        mIvZan.setOnClickListener(this);
        mIvCollect.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        mIvPlay.setOnClickListener(this);
        mIvFullScreen.setOnClickListener(this);
        mLlBulletCommentWrapper.setOnClickListener(this);
        mEtBulletComment.setOnClickListener(this);
        mIvBulletComment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getLlBulletCommentWrapper().setVisibility(View.VISIBLE);
                } else {
                    getLlBulletCommentWrapper().setVisibility(View.GONE);
                }
            }
        });
        mBtnSendBulletComment.setOnClickListener(this);
        mIvPlayCircle.setOnClickListener(this);
        mIbMic.setOnClickListener(this);
        mIvFloat.setOnClickListener(this);

        // Buffering start maps to STATUS_LOADING; buffering end and the first rendered frame map
        // to STATUS_PLAYING; any other code leaves the status alone. Every code is then forwarded
        // to onInfoListener, and false is returned.
        mIjkVideoView.setOnInfoListener((mp, what, extra) -> {
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    statusChange(STATUS_LOADING);
                    break;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    statusChange(STATUS_PLAYING);
                    break;
                case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    statusChange(STATUS_PLAYING);
                    break;
                default:
                    break;
            }
            onInfoListener.onInfo(what, extra);
            return false;
        });

        // Every 1000 ms, reports STATUS_PLAYING again while the player is playing, even if the
        // status is already PLAYING, so the status listener may hear the same value once a second.
        // It never sets any other status.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (isPlaying()) {
                    statusChange(STATUS_PLAYING);
                }
                handler.postDelayed(this, 1000);
            }
        };
        pollRunnable = runnable;
        // The first post happens during construction, before the view is attached.
        handler.postDelayed(runnable, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a single pending copy, since the post made during construction may
        // still be queued.
        handler.removeCallbacks(pollRunnable);
        handler.postDelayed(pollRunnable, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels both runnables so neither touches the views or the listeners after the view
        // leaves the window.
        handler.removeCallbacks(pollRunnable);
        handler.removeCallbacks(hideInterfaceRunnable);
        super.onDetachedFromWindow();
    }


    /**
     * Shows the full control set for landscape: the exit-fullscreen icon, the top bar with back,
     * title and top-right actions, the mic and float buttons, and the bullet-comment toggle.
     * Unchecking the toggle fires its listener only if it was checked, so the wrapper is also
     * hidden explicitly.
     */
    public void setLandScapeView() {
        getIvFullScreen().setImageDrawable(mContext.getDrawable(R.drawable.ic_icon_exit_fullscreen));
        getIvFullScreen().setVisibility(VISIBLE);
        getClBottomBar().setVisibility(VISIBLE);
        getmIbMic().setVisibility(VISIBLE);

        getClTopBar().setVisibility(VISIBLE);
        getIvBulletComment().setChecked(false);
        getIvBulletComment().setVisibility(VISIBLE);
        getLlBulletCommentWrapper().setVisibility(GONE);
        getIvBack().setVisibility(VISIBLE);
        getTvTitle().setVisibility(VISIBLE);
        getIvPlay().setVisibility(View.VISIBLE);
        getIvPlayCircle().setVisibility(GONE);
        getmIvFloat().setVisibility(VISIBLE);
        getLlTopRight().setVisibility(VISIBLE);
    }

    /**
     * Portrait keeps the bottom bar, title, play and float buttons, hides the top bar, back, mic,
     * bullet-comment toggle and top-right group, and shows the enter-fullscreen icon. The toggle's
     * checked state is left as it is.
     */
    public void setPortraitView() {
        getLlBulletCommentWrapper().setVisibility(GONE);
        getIvFullScreen().setImageDrawable(mContext.getDrawable(R.drawable.ic_icon_fullscreen));
        getIvFullScreen().setVisibility(VISIBLE);
        getClBottomBar().setVisibility(VISIBLE);
        getmIbMic().setVisibility(GONE);

        getClTopBar().setVisibility(GONE);
        getIvBulletComment().setVisibility(GONE);
        getIvBack().setVisibility(GONE);
        getTvTitle().setVisibility(VISIBLE);
        getIvPlay().setVisibility(View.VISIBLE);
        getIvPlayCircle().setVisibility(GONE);
        getmIvFloat().setVisibility(VISIBLE);
        getLlTopRight().setVisibility(GONE);
    }

    /**
     * Stores the new status and notifies the status listener on the calling thread.
     * onStatusChangeListener starts as an empty implementation, so notifications sent before
     * onStatusChange is called go nowhere.
     */
    private void statusChange(int status) {
        mStatus = status;
        onStatusChangeListener.onChange(mStatus);
    }

    /**
     * 获取当前状态
     *
     * @return STATUS_ERROR,STATUS_IDLE,STATUS_LOADING,STATUS_PLAYING,STATUS_PAUSE,STATUS_COMPLETED
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * 播放视频
     *
     * @param url 视频来源
     */
    public void play(String url) {
        // Records the URL, hands it to the video view and starts playback at once; setUrl does the
        // same without starting.
        mUrl = url;
        mIjkVideoView.setVideoPath(url);
        mIjkVideoView.start();
    }

    /**
     * 设置视频来源
     */
    public void setUrl(String url) {
        mUrl = url;
        mIjkVideoView.setVideoPath(url);
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * 获取屏幕方向
     *
     * @return SCREEN_ORIENTATION_LANDSCAPE, SCREEN_ORIENTATION_PORTRAIT 及其反向值
     */
    private int getScreenOrientation() {
        // Casts mContext to Activity, so this works only when the player was created with an
        // Activity context.
        int rotation = ((Activity) mContext).getWindowManager().getDefaultDisplay()
                .getRotation();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // The natural orientation is inferred by comparing the rotation with the current pixel
        // size. A phone turned to ROTATION_90 reports width greater than height, takes the first
        // branch and yields LANDSCAPE. A device that is naturally wide reports height greater than
        // width at ROTATION_90 and yields PORTRAIT. A square screen falls into the second branch.
        int orientation;
        // if the device's natural orientation is portrait:
        if ((rotation == Surface.ROTATION_0
                || rotation == Surface.ROTATION_180) && height > width ||
                (rotation == Surface.ROTATION_90
                        || rotation == Surface.ROTATION_270) && width > height) {
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_180:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case Surface.ROTATION_270:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
            }
        }
        // if the device's natural orientation is landscape or if the device
        // is square:
        else {
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_180:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case Surface.ROTATION_270:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
            }
        }

        return orientation;
    }

    /**
     * 设置视频显示比例
     */
    public void setScaleType(String scaleType) {
        // Any string other than the six SCALE_TYPE_ constants, null included, leaves the aspect
        // ratio unchanged.
        if (SCALE_TYPE_FIT_PARENT.equals(scaleType)) {
            mIjkVideoView.setAspectRatio(0);
        } else if (SCALE_TYPE_FILL_PARENT.equals(scaleType)) {
            mIjkVideoView.setAspectRatio(1);
        } else if (SCALE_TYPE_WRAP_CONTENT.equals(scaleType)) {
            mIjkVideoView.setAspectRatio(2);
        } else if (SCALE_TYPE_FITXY.equals(scaleType)) {
            mIjkVideoView.setAspectRatio(3);
        } else if (SCALE_TYPE_16_9.equals(scaleType)) {
            mIjkVideoView.setAspectRatio(4);
        } else if (SCALE_TYPE_4_3.equals(scaleType)) {
            mIjkVideoView.setAspectRatio(5);
        }
    }

    public void start() {
        mIjkVideoView.start();
    }

    public void pause() {
        mIjkVideoView.pause();
    }

    @Override
    public void onClick(View v) {
        // Branches forward to onCustomVideoPlayerClickViewListener without a null check, so a
        // listener must be set before these views are clicked.
        switch (v.getId()) {
            case R.id.iv_fullscreen:
                onCustomVideoPlayerClickViewListener.onFullScreenClick(v);
                break;
            case R.id.ijkv_video:
                if (hideInterfaceRunnable != null) {
                    // 取消之前尚未执行的隐藏任务
                    handler.removeCallbacks(hideInterfaceRunnable);
                }
                // Because the pending hide was cancelled, each tap restarts the countdown: a
                // second tap 2 s after the first keeps the bars up until 2.8 s after the second
                // tap.
                mClTopBar.setVisibility(View.VISIBLE);
                mClBottomBar.setVisibility(View.VISIBLE);
                // 2.8秒后隐藏控制栏
                handler.postDelayed(hideInterfaceRunnable, 2800);
                onCustomVideoPlayerClickViewListener.onVideoplayerViewClick(v);
                break;
            case R.id.ib_link_mic_fullscreen:
                onCustomVideoPlayerClickViewListener.onMicClick(v);
                break;
            case R.id.cib_float_fullscreen:
                onCustomVideoPlayerClickViewListener.onFloatVideoClick(v);
                break;
            case R.id.tv_bullet_comment:
            case R.id.ll_bullet_comment_wrapper:
                onCustomVideoPlayerClickViewListener.onChatLayoutClick(v);
                break;
            case R.id.btn_send_bullet_comment:
                // Forwards the send only when the text is non-empty after trimming; input of only
                // spaces trims to empty and shows a toast instead.
                if (!StringUtils.isEmpty(getmEtBulletComment().getText().toString().trim()))
                    onCustomVideoPlayerClickViewListener.onSendBulletCommentClick(v);
                else
                    ToastUtil.makeShortToast(mContext, getResources().getString(R.string.content_counld_not_be_empty));
                break;
            case R.id.iv_play:
            // The bottom-bar play button and the circular play button report the same onPlayClick
            // callback.
            case R.id.iv_play_circle:
                onCustomVideoPlayerClickViewListener.onPlayClick(v);
                break;
            case R.id.iv_share_fullscreen:
                onCustomVideoPlayerClickViewListener.onShareClick(v);
                break;
            case R.id.app_video_finish:
                onCustomVideoPlayerClickViewListener.onBackClick(v);
                break;
            case R.id.cib_collect_fullscreen:
                onCustomVideoPlayerClickViewListener.onCollectClick(v);
                break;
            case R.id.cib_zan_fullscreen:
                onCustomVideoPlayerClickViewListener.onZanClick(v);
                break;
            default:
                break;
        }
    }

    public boolean isPlaying() {
        // Returns false instead of throwing when the video view is missing; the poll runnable
        // calls this every second.
        if (mIjkVideoView != null) {
            return mIjkVideoView.isPlaying();
        } else {
            return false;
        }
    }

    public void stop() {
        // mStatus is not changed here, so it keeps its last value until an error callback, an info
        // callback or the poll updates it.
        mIjkVideoView.stopPlayback();
    }

    /**
     * Starts as an empty listener so the error callback can forward before onError is called.
     */
    private OnErrorListener onErrorListener = new OnErrorListener() {
        @Override
        public void onError(int what, int extra) {

        }
    };

    /**
     * Replaces the error listener and returns this, so the call can be chained with
     * onStatusChange.
     */
    public VideoLivePlayer onError(OnErrorListener listener) {
        onErrorListener = listener;
        return this;
    }

    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    private final OnInfoListener onInfoListener = new OnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
        }
    };

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    private OnStatusChangeListener onStatusChangeListener = new OnStatusChangeListener() {
        @Override
        public void onChange(int status) {

        }
    };

    /**
     * Replaces the status listener and returns this for chaining; the listener receives every
     * value passed to statusChange.
     */
    public VideoLivePlayer onStatusChange(OnStatusChangeListener listener) {
        this.onStatusChangeListener = listener;
        return this;
    }

    public interface OnStatusChangeListener {
        void onChange(int status);
    }

    /**
     * Receives taps forwarded from onClick, one method per control, and each call is passed the
     * view that was clicked.
     */
    public interface OnCustomVideoPlayerClickViewListener {
        void onBulletCommentClick(boolean checked);

        void onPlayClick(View view);

        void onBackClick(View view);

        void onShareClick(View view);

        void onCollectClick(View view);

        void onZanClick(View view);

        void onFullScreenClick(View view);

        void onChatLayoutClick(View view);

        void onSendBulletCommentClick(View view);

        void onMicClick(View view);

        void onFloatVideoClick(View view);

        void onVideoplayerViewClick(View view);
    }
}

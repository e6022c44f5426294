/*
 * Wraps a live-stream player: an IjkVideoView plays a URL, a TXCloudVideoView sits alongside it
 * for interactive mode, and top and bottom bars, a bullet-comment strip and status overlays are
 * layered over both. Taps on the video surface show the bars and schedule them to hide again,
 * while button taps are forwarded to a replaceable click listener. Player info events and a
 * once-a-second poll on a main-looper Handler feed a status value to an optional status listener.
 * The play and refresh buttons can first ask the server whether the stream is live, using a token,
 * user id and stream id the caller supplies. A delayed message 100 then decides whether to show
 * the error overlay. The caller should call setType, the credential setters and setUrl or play
 * before relying on updateViewByLiveStatus, because those methods read type and mUrl.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.app.utils.media.IjkVideoView;
import com.norrovex.zhihui.mvp.model.api.Api;
import com.norrovex.zhihui.mvp.model.api.service.Api_Service;
import com.norrovex.zhihui.mvp.model.entity.BaseJson;
import com.norrovex.zhihui.mvp.model.entity.LiveStreamEntity;
import com.norrovex.zhihui.mvp.ui.activity.InteractiveLiveActivity;
import com.norrovex.zhihui.mvp.ui.widget.media.VideoLivePlayer;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import utils.ToastUtil;

/**
 * 对腾讯直播的自定义view，加入ijkplayer以及标题栏和底部操作栏的控制
 */
public class CustomTXCloudVideoView extends ConstraintLayout implements View.OnClickListener {

    /**
     * 全屏（非交互）
     */
    public static final int TYPE_LARGE = 0;
    /**
     * 交互直播
     */
    public static final int TYPE_INTERACTIVE = 1;
    /**
     * Last URL given to play or setUrl; refresh and live status 1 replay from it, so it must be
     * set before either path runs.
     */
    private String mUrl;
    /**
     * -1:错误，0： 空闲，1：准备，2：正在播放，3：暂停，4：播放完成
     */
    public static final int STATUS_ERROR = -1;
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_PLAYING = 2;
    public static final int STATUS_PAUSE = 3;
    public static final int STATUS_COMPLETED = 4;
    private int mStatus = STATUS_IDLE;
    /**
     * setScaleType matches these strings exactly, and any other string, including null, leaves the
     * player's aspect ratio unchanged.
     */
    public static final String SCALE_TYPE_FIT_PARENT = "fitParent";
    public static final String SCALE_TYPE_FILL_PARENT = "fillParent";
    public static final String SCALE_TYPE_WRAP_CONTENT = "wrapContent";
    public static final String SCALE_TYPE_FITXY = "fitXY";
    public static final String SCALE_TYPE_16_9 = "16:9";
    public static final String SCALE_TYPE_4_3 = "4:3";

    /**
     * Kept for inflating, resources and toasts, and also cast to InteractiveLiveActivity when
     * message 100 arrives in interactive mode, so an interactive view must live in that activity.
     */
    private final Context mContext;
    private TXCloudVideoView mTXCloudVideoView;
    private IjkVideoView mIjkVideoView;
    private ImageView mIvCover;
    private RelativeLayout mClTopBar;
    private ImageView mIvBack;
    private TextView mTvTitle;
    private ImageView mIvZan;
    private ImageView mIvCollect;
    private ImageView mIvShare;
    private ConstraintLayout mClBottomBar;
    private ImageView mIvPlay;
    private ImageView mIvFullScreen;
    private CheckBox mIvBulletComment;
    private LinearLayout mLlBulletCommentWrapper;
    private TextView mEtBulletComment;
    private TextView mBtnSendBulletComment;
    private ImageView mIvPlayCircle;
    private ImageButton mIbMic;
    private ImageView mIvFloat;
    private RelativeLayout mRlIjkVideoView;
    /**
     * Shown and animated while the player buffers, and hidden again when rendering starts or
     * buffering ends.
     */
    QMUILoadingView loadingView;
    TextView tvVideoHint;
    RelativeLayout rlVideoLayout;
    /**
     * Updated only through changeScreenListener; clickToShowControllerBar reads it to choose which
     * top-bar items appear.
     */
    boolean isFullScreen = false;
    private LinearLayout llTopRight;
    private MyBarrageView myBarrageView;
    private ImageView ivRefresh;
    private ImageView ivNetWorkStatus;

    private ImageView mIvAuth;
    private TextView tvPoint;
    private TextView tvLiveStatusText;
    private LinearLayout llLiveStatusTextLayout;

    public ImageView getIvNetWorkStatus() {
        return ivNetWorkStatus;
    }

    public ChangeScreenListener getChangeScreenListener() {
        return changeScreenListener;
    }

    /**
     * Created in initView; the caller gets it with getChangeScreenListener and calls changedScreen
     * to tell this view about orientation changes, because the view does not detect them itself.
     */
    ChangeScreenListener changeScreenListener;

    public interface ChangeScreenListener {
        void changedScreen(boolean isFullSrceen);
    }

    public TextView getTvVedioHint() {
        return tvVideoHint;
    }

    public QMUILoadingView getLoadingView() {
        return loadingView;
    }

    public IjkVideoView getmIjkVideoView() {
        return mIjkVideoView;
    }

    public ImageView getIvRefresh() {
        return ivRefresh;
    }

    public ImageView getmIvAuth() {
        return mIvAuth;
    }

    public void setmIvAuth(ImageView mIvAuth) {
        this.mIvAuth = mIvAuth;
    }

    /**
     * Stores the status and then notifies the listener on every call, even when the value has not
     * changed.
     */
    private void statusChange(int newStatus) {
        mStatus = newStatus;
        onStatusChangeListener.onChange(mStatus);
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * Records the URL first so refresh and status 1 can replay it, then sets the path and starts
     * in one step.
     */
    public void play(String urlPath) {
        mUrl = urlPath;
        mIjkVideoView.setVideoPath(urlPath);
        mIjkVideoView.start();
    }

    /**
     * Unlike play, this hands the path to the player without calling start, so playback begins
     * only after a later start or play.
     */
    public void setUrl(String urlPath) {
        this.mUrl = urlPath;
        mIjkVideoView.setVideoPath(mUrl);
    }

    public String getUrl() {
        return mUrl;
    }


    public CustomTXCloudVideoView(Context context) {
        this(context, null);
    }

    public CustomTXCloudVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * The one- and two-argument constructors both end here, so the native libraries are loaded and
     * the views are wired whichever constructor inflation uses.
     */
    public CustomTXCloudVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        try {
            // Failures are printed and construction continues, so the view can still inflate when
            // this setup throws an Exception.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initView must run first because initClickListener attaches listeners to the views it
        // looks up.
        initView();
        initClickListener();
    }

    private void initView() {
        // Passing this as the root attaches the layout's children directly under this
        // ConstraintLayout, which is why later lookups can use this.findViewById as well as
        // rootView.
        View rootView = inflate(mContext, R.layout.layout_custom_tx_cloud_video, this);
        mTXCloudVideoView = rootView.findViewById(R.id.txcvv);
        mIjkVideoView = rootView.findViewById(R.id.ijkv_video);
        mIjkVideoView.setPlaySpeed(1.0f);//正常倍速
        mIjkVideoView.setIsLive(true);
        // Passes what and extra on to whichever error listener is registered at the time, then
        // returns false.
        mIjkVideoView.setOnErrorListener((iMediaPlayer, what, extra) -> {
            this.onErrorListener.onError(what, extra);
            return false;
        });
        mRlIjkVideoView = rootView.findViewById(R.id.rl_ijkv_video);
        mIvCover = rootView.findViewById(R.id.cover);
        mClTopBar = rootView.findViewById(R.id.app_video_top_box);
        mIvBack = rootView.findViewById(R.id.app_video_finish);
        mTvTitle = rootView.findViewById(R.id.app_video_title);
        mIvZan = rootView.findViewById(R.id.cib_zan_fullscreen);
        mIvCollect = rootView.findViewById(R.id.cib_collect_fullscreen);
        mIvShare = rootView.findViewById(R.id.iv_share_fullscreen);
        mIvAuth = rootView.findViewById(R.id.iv_authentication_fullscreen);
        llTopRight = rootView.findViewById(R.id.ll_video_top_right);

        mClBottomBar = rootView.findViewById(R.id.cl_bottom_bar);
        mIvPlay = rootView.findViewById(R.id.iv_play);
        mIvFullScreen = rootView.findViewById(R.id.iv_fullscreen);
        // Safe to use the getter here because mIvFullScreen was assigned on the line before.
        getIvFullScreen().setImageResource(R.drawable.ic_icon_fullscreen);
        mIvBulletComment = rootView.findViewById(R.id.iv_bullet_comment);

        mLlBulletCommentWrapper = rootView.findViewById(R.id.ll_bullet_comment_wrapper);
        // Hidden at start; the bullet-comment checkbox listener and the landscape and portrait
        // setters are what show or hide it afterwards.
        mLlBulletCommentWrapper.setVisibility(View.GONE);
        mEtBulletComment = rootView.findViewById(R.id.tv_bullet_comment);
        mBtnSendBulletComment = rootView.findViewById(R.id.btn_send_bullet_comment);
        mIvPlayCircle = rootView.findViewById(R.id.iv_play_circle);
        mIbMic = rootView.findViewById(R.id.ib_link_mic_fullscreen);
        mIvFloat = rootView.findViewById(R.id.cib_float_fullscreen);
        loadingView = rootView.findViewById(R.id.loading_view);
        tvVideoHint = rootView.findViewById(R.id.tv_video_hint);
        myBarrageView = rootView.findViewById(R.id.barrage_view);
        tvPoint = rootView.findViewById(R.id.tv_point);
        tvLiveStatusText = rootView.findViewById(R.id.tv_live_status_text);
        llLiveStatusTextLayout = rootView.findViewById(R.id.ll_statusTextLayout);
        // Looked up by the same id as mRlIjkVideoView, so both fields refer to the same layout;
        // enabling or disabling one also affects tap handling for the other.
        rlVideoLayout = this.findViewById(R.id.rl_ijkv_video);
        ivRefresh = this.findViewById(R.id.video_refresh);
        mIbMic.setImageResource(R.drawable.ic_icon_mic);
        ivNetWorkStatus = this.findViewById(R.id.iv_network_status);

        // The only writer of isFullScreen; for example, changedScreen(true) makes the next tap on
        // the video show the back button, the title and the top-right icons.
        changeScreenListener = isFullSrceen -> this.isFullScreen = isFullSrceen;
    }

    public MyBarrageView getMyBarrageView() {
        return myBarrageView;
    }

    public LinearLayout getLlTopRight() {
        return llTopRight;
    }

    public void setLlTopRight(LinearLayout llTopRight) {
        this.llTopRight = llTopRight;
    }

    /**
     * Every button routes through onClick except the bullet-comment checkbox, which toggles the
     * comment strip and the barrage view directly without telling the outer listener.
     */
    private void initClickListener() {
        mTXCloudVideoView.setOnClickListener(this);
        mRlIjkVideoView.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mIvZan.setOnClickListener(this);
        mIvCollect.setOnClickListener(this);
        mIvShare.setOnClickListener(this);
        mIvPlay.setOnClickListener(this);
        mIvFullScreen.setOnClickListener(this);

        mLlBulletCommentWrapper.setOnClickListener(this);
        mEtBulletComment.setOnClickListener(this);
        ivRefresh.setOnClickListener(this);

        // Checked shows both the input strip and the barrage view, and unchecked hides both, so
        // the two always change visibility together from this toggle.
        mIvBulletComment.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                getLlBulletCommentWrapper().setVisibility(View.VISIBLE);
                getMyBarrageView().setVisibility(View.VISIBLE);
            } else {
                getLlBulletCommentWrapper().setVisibility(View.GONE);
                getMyBarrageView().setVisibility(View.GONE);
            }
        });
        mBtnSendBulletComment.setOnClickListener(this);
        mIvPlayCircle.setOnClickListener(this);
        mIbMic.setOnClickListener(this);
        mIvFloat.setOnClickListener(this);
        //设置视频信息回调接口
        mIjkVideoView.setOnInfoListener((iMediaPlayer, what, extra) -> {
            // Rendering start and buffering end both count as playing and hide the spinner, while
            // buffering start counts as loading and shows it; other info codes leave the status
            // and the spinner alone.
            switch (what) {
                case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START: //视频准备开始
                    statusChange(STATUS_PLAYING);
                    loadingView.setVisibility(GONE);
                    loadingView.stop();
                    break;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START: //缓冲开始
                    statusChange(STATUS_LOADING);
                    loadingView.setVisibility(VISIBLE);
                    loadingView.start();
                    break;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END: //缓冲结束
                    statusChange(STATUS_PLAYING);
                    loadingView.setVisibility(GONE);
                    loadingView.stop();
                    break;
            }
            // Runs for every info code, including the ones the switch ignores, after any status
            // change has already been reported.
            this.onInfoListener.onInfo(what, extra);
            return false;
        });
        // Reposts itself every 1000 ms while the view is attached to a window. While the player is
        // playing, the status listener receives STATUS_PLAYING once a second, not only on
        // transitions.
        statusPollRunnable = new Runnable() {
            @Override
            public void run() {
                if (isPlaying()) {
                    statusChange(STATUS_PLAYING);
                }
                // Reposts unconditionally, so the loop continues until onDetachedFromWindow
                // removes it, even while paused or stopped.
                handler.postDelayed(this, 1000);
            }
        };
        // 不开始新线程，可以使用Handler的postDelayed()方法
        handler.postDelayed(statusPollRunnable, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting keeps a single pending copy, because the first copy was already
        // posted from the constructor before the view was attached.
        if (statusPollRunnable != null) {
            handler.removeCallbacks(statusPollRunnable);
            handler.postDelayed(statusPollRunnable, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the poll so it stops calling statusChange once the view leaves the window; the
        // next attach starts it again.
        if (statusPollRunnable != null) {
            handler.removeCallbacks(statusPollRunnable);
        }
        super.onDetachedFromWindow();
    }

    public boolean isPlaying() {
        // Returns false when the player view is missing, so the poll cannot fail on a null player.
        return mIjkVideoView != null && mIjkVideoView.isPlaying();
    }

    public void stop() {
        // Stops playback only; mStatus and the overlays are not updated here.
        mIjkVideoView.stopPlayback();
    }

    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    public interface OnStatusChangeListener {
        void onChange(int newStatus);
    }

    /**
     * A no-op default, so the player's error callback can forward errors before the caller
     * registers anything.
     */
    private VideoLivePlayer.OnErrorListener onErrorListener = (what, extra) -> {
    };

    /**
     * Returns this so the caller can chain onError and onStatusChange.
     */
    public CustomTXCloudVideoView onError(VideoLivePlayer.OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;

        return this;
    }

    private final VideoLivePlayer.OnInfoListener onInfoListener = (what, extra) -> {
    };

    private VideoLivePlayer.OnStatusChangeListener onStatusChangeListener = newStatus -> {
    };

    /**
     * Replaces the no-op listener; statusChange calls it directly, so passing null would make the
     * next status change or poll tick throw.
     */
    public CustomTXCloudVideoView onStatusChange(VideoLivePlayer.OnStatusChangeListener onStatusChangeListener) {
        this.onStatusChangeListener = onStatusChangeListener;
        return this;
    }


    /**
     * Maps each name to an index for setAspectRatio, in declaration order: fitParent 0, fillParent
     * 1, wrapContent 2, fitXY 3, 16:9 is 4 and 4:3 is 5. For example, setScaleType("4:3") calls
     * setAspectRatio(5).
     */
    public void setScaleType(String scaleType) {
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

    /**
     * mStatus is not changed here; only the info listener and the poll update it, and within this
     * class they set only playing or loading.
     */
    public void start() {
        mIjkVideoView.start();
    }

    public void pause() {
        mIjkVideoView.pause();
    }


    public TXCloudVideoView getTXCloudVideoView() {
        return mTXCloudVideoView;
    }

    /**
     * The setters only replace field references; the old view keeps the listeners from
     * initClickListener, and a new view gets none and is not added to the layout.
     */
    public void setTXCloudVideoView(TXCloudVideoView TXCloudVideoView) {
        mTXCloudVideoView = TXCloudVideoView;
    }

    public ImageView getIvCover() {
        return mIvCover;
    }

    public void setIvCover(ImageView ivCover) {
        mIvCover = ivCover;
    }

    public RelativeLayout getClTopBar() {
        return mClTopBar;
    }

    public void setClTopBar(RelativeLayout clTopBar) {
        mClTopBar = clTopBar;
    }

    public ImageView getIvBack() {
        return mIvBack;
    }

    public void setIvBack(ImageView ivBack) {
        mIvBack = ivBack;
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        mTvTitle = tvTitle;
    }

    public ImageView getIvZan() {
        return mIvZan;
    }

    public void setIvZan(ImageView ivZan) {
        mIvZan = ivZan;
    }

    public ImageView getIvCollect() {
        return mIvCollect;
    }

    public void setIvCollect(ImageView ivCollect) {
        mIvCollect = ivCollect;
    }

    public ImageView getIvShare() {
        return mIvShare;
    }

    public void setIvShare(ImageView ivShare) {
        mIvShare = ivShare;
    }

    public ConstraintLayout getClBottomBar() {
        return mClBottomBar;
    }

    public void setClBottomBar(ConstraintLayout clBottomBar) {
        mClBottomBar = clBottomBar;
    }

    public ImageView getIvPlay() {
        return mIvPlay;
    }

    public void setIvPlay(ImageView ivPlay) {
        mIvPlay = ivPlay;
    }

    public CheckBox getIvBulletComment() {
        return mIvBulletComment;
    }

    public void setIvBulletComment(CheckBox ivBulletComment) {
        mIvBulletComment = ivBulletComment;
    }

    public LinearLayout getLlBulletCommentWrapper() {
        return mLlBulletCommentWrapper;
    }

    public void setLlBulletCommentWrapper(LinearLayout llBulletCommentWrapper) {
        mLlBulletCommentWrapper = llBulletCommentWrapper;
    }

    public TextView getEtBulletComment() {
        return mEtBulletComment;
    }

    public void setEtBulletComment(EditText etBulletComment) {
        mEtBulletComment = etBulletComment;
    }

    public TextView getBtnSendBulletComment() {
        return mBtnSendBulletComment;
    }

    public void setBtnSendBulletComment(Button btnSendBulletComment) {
        mBtnSendBulletComment = btnSendBulletComment;
    }

    public RelativeLayout getRlVideoLayout() {
        return rlVideoLayout;
    }

    public ImageView getIvFullScreen() {
        return mIvFullScreen;
    }

    public void setIvFullScreen(ImageView ivFullScreen) {
        mIvFullScreen = ivFullScreen;
    }

    public ImageView getIvPlayCircle() {
        return mIvPlayCircle;
    }

    public void setIvPlayCircle(ImageView ivPlayCircle) {
        mIvPlayCircle = ivPlayCircle;
    }

    public TextView getmEtBulletComment() {
        return mEtBulletComment;
    }

    public void setmEtBulletComment(EditText mEtBulletComment) {
        this.mEtBulletComment = mEtBulletComment;
    }

    public TextView getmBtnSendBulletComment() {
        return mBtnSendBulletComment;
    }

    public void setmBtnSendBulletComment(Button mBtnSendBulletComment) {
        this.mBtnSendBulletComment = mBtnSendBulletComment;
    }

    public ImageView getmIvPlayCircle() {
        return mIvPlayCircle;
    }

    public void setmIvPlayCircle(ImageView mIvPlayCircle) {
        this.mIvPlayCircle = mIvPlayCircle;
    }

    public ImageButton getmIbMic() {
        return mIbMic;
    }

    public void setmIbMic(ImageButton mIbMic) {
        this.mIbMic = mIbMic;
    }

    public ImageView getmIvFloat() {
        return mIvFloat;
    }

    public void setmIvFloat(ImageView mIvFloat) {
        this.mIvFloat = mIvFloat;
    }

    public TextView getTvPoint() {
        return tvPoint;
    }

    public TextView getTvLiveStatusText() {
        return tvLiveStatusText;
    }

    public LinearLayout getLlLiveStatusTextLayout() {
        return llLiveStatusTextLayout;
    }

    /**
     * 设置视频试横屏展示的时候，对应view内容显示的列表集合
     */
    public void setLandScapeView() {
        //查看直播时候隐藏顶部 底部导航 显示弹出弹幕按钮 ，消息layout
        getClTopBar().setVisibility(View.GONE);
        getClBottomBar().setVisibility(View.GONE);
        getIvFullScreen().setImageResource(R.drawable.ic_icon_exit_fullscreen);
        // Unchecking fires the checkbox listener when it was checked, which hides the strip and
        // the barrage; the explicit GONE calls below also cover the case where it was already
        // unchecked.
        getIvBulletComment().setChecked(false);
        getIvBulletComment().setVisibility(View.VISIBLE);
        getMyBarrageView().setVisibility(View.GONE);
        getLlBulletCommentWrapper().setVisibility(View.GONE);
        // Since type starts at 0, which is TYPE_LARGE, the mic stays hidden unless
        // setType(TYPE_INTERACTIVE) was called before this.
        getmIbMic().setVisibility(type == TYPE_LARGE ? View.GONE : View.VISIBLE);
        getLlLiveStatusTextLayout().setVisibility(View.GONE);
        getIvZan().setVisibility(View.VISIBLE);
        getIvCollect().setVisibility(View.VISIBLE);
        getIvShare().setVisibility(View.VISIBLE);

    }

    /**
     * 设置视频试竖屏展示的时候，对应view内容显示的列表集合
     */
    public void setPortraitView() {
        // Hides the landscape-only controls, including the bullet toggle, the mic and the like,
        // collect and share icons, and shows the live status label instead.
        getClTopBar().setVisibility(View.GONE);
        getClBottomBar().setVisibility(View.GONE);
        getIvFullScreen().setImageResource(R.drawable.ic_icon_fullscreen);
        getIvBulletComment().setChecked(false);
        getIvBulletComment().setVisibility(View.GONE);
        getMyBarrageView().setVisibility(View.GONE);
        getLlBulletCommentWrapper().setVisibility(View.GONE);
        getmIbMic().setVisibility(View.GONE);
        getLlLiveStatusTextLayout().setVisibility(View.VISIBLE);
        getIvZan().setVisibility(View.GONE);
        getIvCollect().setVisibility(View.GONE);
        getIvShare().setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        
        
        switch (v.getId()) {
            // Both video surfaces share one path: show the bars, restart the hide timer, then tell
            // the outer listener.
            case R.id.rl_ijkv_video:
            case R.id.txcvv:
                if (hideInterfaceRunnable != null) {
                    handler.removeCallbacks(hideInterfaceRunnable);
                }
                clickToShowControllerBar();
                // Each tap cancels the pending hide and posts a new one. For example, a tap at 0
                // ms and another at 2000 ms hide the bars at 4800 ms, not at 2800 ms.
                handler.postDelayed(hideInterfaceRunnable, 2800);
                mOnCustomTXCloudVideoViewClickListener.onTXCloudVideoViewClick(v);
                break;
            case R.id.app_video_finish:
                mOnCustomTXCloudVideoViewClickListener.onBackClick(v);
                break;
            case R.id.cib_zan_fullscreen:
                mOnCustomTXCloudVideoViewClickListener.onZanClick(v);
                break;
            case R.id.cib_collect_fullscreen:
                mOnCustomTXCloudVideoViewClickListener.onCollectClick(v);
                break;
            case R.id.iv_share_fullscreen:
                mOnCustomTXCloudVideoViewClickListener.onShareClick(v);
                break;
            case R.id.iv_play:
            case R.id.iv_play_circle:
                // The server is checked only when all three credentials are non-empty; if any one
                // is missing, the outer listener gets the play click straight away.
                if (!StrUtils.isEmpty(token) && !StrUtils.isEmpty(streamId) && !StrUtils.isEmpty(userId)) {
                    getStreamStatus(1);
                } else {
                    mOnCustomTXCloudVideoViewClickListener.onPlayClick(v);
                }
                break;
            case R.id.iv_fullscreen:
                mOnCustomTXCloudVideoViewClickListener.onFullScreenClick(v);
                break;
            case R.id.ll_bullet_comment_wrapper:
            case R.id.tv_bullet_comment:
                mOnCustomTXCloudVideoViewClickListener.onChatLayoutClick(v);
                break;
            case R.id.btn_send_bullet_comment:
                // The text is trimmed before the check, so input made only of spaces shows the
                // empty-content toast instead of being sent.
                if (!StringUtils.isEmpty(getmEtBulletComment().getText().toString().trim())) {
                    mOnCustomTXCloudVideoViewClickListener.onSendBulletCommentClick(v);
                } else {
                    ToastUtil.makeShortToast(mContext, getResources().getString(R.string.content_counld_not_be_empty));
                }
                break;
            case R.id.ib_link_mic_fullscreen:
                mOnCustomTXCloudVideoViewClickListener.onMicClick(v);
                break;
            case R.id.cib_float_fullscreen:
                mOnCustomTXCloudVideoViewClickListener.onFloatVideoClick(v);
                break;
            // Clears the error overlay and shows the spinner before choosing one of three paths:
            // check the server, replay directly, or wait three seconds and recheck the push state.
            case R.id.video_refresh:
                showVideoError(false);
                getLoadingView().setVisibility(View.VISIBLE);
                //重新刷新视频流
                if (!StrUtils.isEmpty(mUrl)) {
                    // With a URL and all credentials, playback waits for the server check, which
                    // plays only if the stream reports status 1; break skips the direct play
                    // below.
                    if (!StrUtils.isEmpty(token) && !StrUtils.isEmpty(streamId) && !StrUtils.isEmpty(userId)) {
                        getStreamStatus(2);
                        break;
                    }
                    play(mUrl);
                } else {
                    // With no URL, only interactive mode schedules message 100 after 3000 ms; in
                    // large mode the spinner stays visible and nothing else happens.
                    if (type == TYPE_INTERACTIVE) {
                        //检查状态
                        handler.sendEmptyMessageDelayed(100, 3000);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hides only the two bars; the float icon and the other items that clickToShowControllerBar
     * set are left as they were.
     */
    private class HideInterfaceRunnable implements Runnable {
        @Override
        public void run() {
            getClTopBar().setVisibility(View.GONE);
            getClBottomBar().setVisibility(View.GONE);

        }
    }

    /**
     * Uses INVISIBLE for the back button and the title outside full screen, so they keep their
     * space in the top bar, but uses GONE for the top-right group and the bullet toggle.
     */
    private void clickToShowControllerBar() {
        getClTopBar().setVisibility(View.VISIBLE);
        getClBottomBar().setVisibility(View.VISIBLE);
        getmIvFloat().setVisibility(View.VISIBLE);
        getIvBack().setVisibility(isFullScreen ? VISIBLE : View.INVISIBLE);
        getTvTitle().setVisibility(isFullScreen ? VISIBLE : View.INVISIBLE);
        getLlTopRight().setVisibility(isFullScreen ? VISIBLE : View.GONE);
        getIvBulletComment().setVisibility(isFullScreen ? VISIBLE : View.GONE);
        getLlLiveStatusTextLayout().setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        // The mic appears only in full screen with TYPE_INTERACTIVE; for example, full screen in
        // TYPE_LARGE hides it, and so does interactive mode outside full screen.
        getmIbMic().setVisibility(!isFullScreen || type != TYPE_INTERACTIVE ? View.GONE : View.VISIBLE);
    }


    /**
     * A single shared instance, so removeCallbacks in onClick can cancel the hide that an earlier
     * tap posted.
     */
    private final HideInterfaceRunnable hideInterfaceRunnable = new HideInterfaceRunnable();

    /**
     * Stays null until initClickListener creates it, which is why the attach and detach handlers
     * check for null.
     */
    private Runnable statusPollRunnable;


    public void setOnCustomTXCloudVideoViewClickListener(OnCustomTXCloudVideoClickViewListener onCustomTXCloudVideoViewClickListener) {
        mOnCustomTXCloudVideoViewClickListener = onCustomTXCloudVideoViewClickListener;
    }

    public interface OnCustomTXCloudVideoClickViewListener {

        void onBackClick(View v);

        void onTXCloudVideoViewClick(View v);

        void onZanClick(View v);

        void onCollectClick(View v);

        void onShareClick(View v);

        void onPlayClick(View v);

        void onFullScreenClick(View v);

        void onBulletCommentClick(boolean b);

        void onSendBulletCommentClick(View v);

        void onChatLayoutClick(View v);

        void onMicClick(View v);

        void onFloatVideoClick(View v);
    }

    /**
     * No-op defaults, so onClick can call any method before
     * setOnCustomTXCloudVideoViewClickListener has been called.
     */
    private OnCustomTXCloudVideoClickViewListener mOnCustomTXCloudVideoViewClickListener = new OnCustomTXCloudVideoClickViewListener() {
        @Override
        public void onBackClick(View v) {

        }

        @Override
        public void onTXCloudVideoViewClick(View v) {

        }

        @Override
        public void onZanClick(View v) {

        }

        @Override
        public void onCollectClick(View v) {

        }

        @Override
        public void onShareClick(View v) {

        }

        @Override
        public void onPlayClick(View v) {

        }

        @Override
        public void onFullScreenClick(View v) {

        }

        @Override
        public void onBulletCommentClick(boolean b) {

        }

        @Override
        public void onSendBulletCommentClick(View v) {

        }

        @Override
        public void onChatLayoutClick(View v) {

        }

        @Override
        public void onMicClick(View v) {

        }

        @Override
        public void onFloatVideoClick(View v) {

        }

    };

    /**
     * Read by the landscape setup, the tap handler, refresh, message 100, showVideoError and
     * updateViewByLiveStatus, so set it before calling any of these.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Defaults to 0, which equals TYPE_LARGE.
     */
    private int type;

    /**
     * Bound to the main looper, so delayed posts from taps, the poll and network callbacks all
     * change views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Because && stops early, the cast to InteractiveLiveActivity happens only in
                // interactive mode; in large mode this message does nothing.
                case 100:
                    //显示视频流发生错误
                    if (type == TYPE_INTERACTIVE && ((InteractiveLiveActivity) mContext).isHavePushFlow()
                    ) {
                        showVideoError(true);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * true shows the error hint, the refresh icon and the cover and blocks taps on the video;
     * false reverses these changes, but leaves the bars hidden.
     */
    public void showVideoError(boolean isShow) {
        if (isShow) {
            getmIjkVideoView().setRender(0);
            getLoadingView().setVisibility(View.GONE);
            getClBottomBar().setVisibility(View.GONE);
            getClTopBar().setVisibility(View.GONE);
            getTvVedioHint().setVisibility(View.VISIBLE);
            getTvVedioHint().setText(R.string.video_error);
            getIvRefresh().setVisibility(View.VISIBLE);
            getIvCover().setVisibility(View.VISIBLE);
            // Disabled and not clickable, so taps on the video cannot bring the bars back over the
            // error overlay.
            getRlVideoLayout().setEnabled(false);
            getRlVideoLayout().setClickable(false);
            // In interactive mode the TX view is also hidden; the false branch below enables it
            // again but does not make it visible, so the caller must restore its visibility.
            if (type == TYPE_INTERACTIVE) {
                getTXCloudVideoView().setEnabled(false);
                getTXCloudVideoView().setClickable(false);
                getTXCloudVideoView().setVisibility(GONE);
            }
            getIvNetWorkStatus().setVisibility(View.GONE);
        } else {
            getmIjkVideoView().setRender(1);
            getLoadingView().setVisibility(View.GONE);
            getTvVedioHint().setVisibility(View.GONE);
            getClBottomBar().setVisibility(View.GONE);
            getClTopBar().setVisibility(View.GONE);
            getTvVedioHint().setText(R.string.video_error);
            getIvRefresh().setVisibility(View.GONE);
            getIvCover().setVisibility(View.GONE);
            getRlVideoLayout().setEnabled(true);
            getRlVideoLayout().setClickable(true);
            // In large mode, clearing the error brings the network status icon back; interactive
            // mode leaves the icon as it was.
            if (type == TYPE_INTERACTIVE) {
                getTXCloudVideoView().setEnabled(true);
                getTXCloudVideoView().setClickable(true);
            } else {
                getIvNetWorkStatus().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 更具直播的跟新显示
     *
     * @param liveStatus 0:未开播 1:直播中 2:已结束
     */
    public void updateViewByLiveStatus(int liveStatus) {
        // Handles 0, 1, 2 and -1; any other value changes nothing. Status 0 and status 2 both hide
        // both video surfaces, and they differ in whether the status label or the hint is shown.
        if (liveStatus == 0) {
            //未开播
            getIvCover().setVisibility(View.VISIBLE);
            getRlVideoLayout().setEnabled(false);
            getTXCloudVideoView().setVisibility(GONE);
            getmIjkVideoView().setVisibility(GONE);
            getClBottomBar().setVisibility(View.GONE);
            getClTopBar().setVisibility(View.GONE);
            getTvVedioHint().setVisibility(View.GONE);
            getLoadingView().setVisibility(View.GONE);
            getIvRefresh().setVisibility(View.GONE);
            getTvLiveStatusText().setText(R.string.course_coming);
            getTvPoint().setTextColor(mContext.getResources().getColor(R.color.live_status_coming));
            getLlLiveStatusTextLayout().setVisibility(View.VISIBLE);
            getIvNetWorkStatus().setVisibility(View.GONE);
        } else if (liveStatus == 1) {
            //开播中
            getIvCover().setVisibility(GONE);
            getRlVideoLayout().setEnabled(true);
            getRlVideoLayout().setClickable(true);

            getClBottomBar().setVisibility(View.GONE);
            getClTopBar().setVisibility(View.GONE);
            getTvVedioHint().setVisibility(View.GONE);
            getIvRefresh().setVisibility(View.GONE);
            getLlLiveStatusTextLayout().setVisibility(View.VISIBLE);
            getTvLiveStatusText().setText(mContext.getString(R.string.living));
            getTvPoint().setTextColor(mContext.getResources().getColor(R.color.live_status_living));
            getIvPlay().setImageDrawable(mContext.getDrawable(R.drawable.ic_icon_stop));
            // Only large mode switches to the ijk surface and starts it here; in interactive mode
            // the caller decides which surface shows.
            if (type == TYPE_LARGE) {
                //非交互直播
                getTXCloudVideoView().setVisibility(GONE);
                getmIjkVideoView().setVisibility(VISIBLE);
                getIvNetWorkStatus().setVisibility(View.VISIBLE);
                // Plays whatever mUrl currently holds, so setUrl or play must have set it before
                // status 1 arrives.
                play(mUrl);
            }
        } else if (liveStatus == 2) {
            //直播结束
            getIvCover().setVisibility(View.VISIBLE);
            getRlVideoLayout().setEnabled(false);

            getTXCloudVideoView().setVisibility(GONE);
            getmIjkVideoView().setVisibility(View.GONE);
            getClBottomBar().setVisibility(View.GONE);
            getClTopBar().setVisibility(View.GONE);
            getTvVedioHint().setVisibility(View.VISIBLE);
            getTvVedioHint().setBackgroundResource(R.drawable.bg_re_c24_status);
            getTvVedioHint().setTextColor(mContext.getResources().getColor(R.color.color_e2b37f));
            getTvVedioHint().setText(mContext.getString(R.string.video_live_finish));
            getLlLiveStatusTextLayout().setVisibility(View.GONE);
            getLoadingView().setVisibility(View.GONE);
            getIvRefresh().setVisibility(View.GONE);
            getIvNetWorkStatus().setVisibility(View.GONE);
        } else if (liveStatus == -1) {
            getIvCover().setVisibility(View.VISIBLE);
            getRlVideoLayout().setEnabled(false);

            getTXCloudVideoView().setVisibility(GONE);
            getmIjkVideoView().setVisibility(View.GONE);
            getClBottomBar().setVisibility(View.GONE);
            getClTopBar().setVisibility(View.GONE);
            getTvVedioHint().setVisibility(View.VISIBLE);
            getTvVedioHint().setBackgroundResource(R.drawable.bg_re_c24_soe2b37f);
            getTvVedioHint().setTextColor(mContext.getResources().getColor(R.color.white));
            getTvVedioHint().setText(mContext.getString(R.string.video_live_finish));
            getTvVedioHint().setText(mContext.getString(R.string.video_enter_live));
            getLlLiveStatusTextLayout().setVisibility(View.GONE);
            getLoadingView().setVisibility(View.GONE);
            getIvRefresh().setVisibility(View.GONE);
            getIvNetWorkStatus().setVisibility(View.GONE);
        }
    }

    /**
     * Used only by getStreamStatus; all three must be non-empty for the play and refresh buttons
     * to go through the server check.
     */
    private String token;
    private String userId;
    private String streamId;


    public void setToken(String token) {
        this.token = token;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }


    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }


    /**
     * The parameter purpose is the caller's (1 from the play buttons, 2 from refresh), not
     * TYPE_LARGE or TYPE_INTERACTIVE.
     */
    private void getStreamStatus(int purpose) {
        // Builds a new Retrofit client against Api.APP_DOMAIN, with Gson parsing, on every call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.APP_DOMAIN)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api_Service service = retrofit.create(Api_Service.class);
        // The request runs asynchronously, and on Android Retrofit delivers these callbacks on the
        // main thread, so the view updates inside them run on the UI thread.
        service.getStreamStatus2(token, userId, streamId).enqueue(new Callback<BaseJson<LiveStreamEntity>>() {
            @Override
            public void onResponse(Call<BaseJson<LiveStreamEntity>> call, Response<BaseJson<LiveStreamEntity>> response) {
                if (response != null) {
                    LiveStreamEntity entity = response.body() != null ? response.body().getData() : null;
                    // Only status 1 counts as live; a missing body, missing data or any other
                    // status all lead to message 100.
                    if (entity != null && entity.getStatus() == 1) {
                        if (purpose == 2) {
                            play(mUrl);
                        } else {
                            // For the play path the outer listener receives the refresh icon as
                            // its View argument, not the play button that was tapped.
                            mOnCustomTXCloudVideoViewClickListener.onPlayClick(getIvRefresh());
                        }
                    } else {
                        // Schedules the push-state check after one second; in large mode the
                        // handler ignores it.
                        handler.sendEmptyMessageDelayed(100, 1000);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseJson<LiveStreamEntity>> call, Throwable t) {
                // A network or parse failure is handled the same way as a stream that is not live.
                handler.sendEmptyMessageDelayed(100, 1000);
            }
        });
    }


}

/*
 * Plays a list of short videos in a vertically swiped pager, with like, collect, follow, share,
 * comment and feedback actions on each page. On creation it loads the first stored user, or
 * finishes if there is none, and asks the presenter for either one creator's list or a typed list.
 * The presenter's success callback then builds the pager and one ExoPlayer. startPlay moves that
 * single PlayerView into whichever page is selected and prepares its URL. A handler ticks every
 * 300 ms to sync the seek bar. mCurPos, mVideoList and the player are shared by the page listener,
 * the player listener and the button callbacks.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.norrovex.zhihui.GreenDaoManager;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ActivityIntentUtils;
import com.norrovex.zhihui.app.utils.AppInstalledUtil;
import com.norrovex.zhihui.app.utils.ShareMannger;
import com.norrovex.zhihui.app.utils.VideoTimeFormatUtil;
import com.norrovex.zhihui.app.utils.cache.PreloadManager;
import com.norrovex.zhihui.app.utils.cache.Utils;
import com.norrovex.zhihui.di.component.DaggerCreativePlayComponent;
import com.norrovex.zhihui.di.module.CreativePlayModule;
import com.norrovex.zhihui.mvp.contract.CreativePlayContract;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;
import com.norrovex.zhihui.mvp.model.entity.User;
import com.norrovex.zhihui.mvp.presenter.CreativePlayPresenter;
import com.norrovex.zhihui.mvp.ui.adapter.Tiktok2Adapter;
import com.norrovex.zhihui.mvp.ui.widget.BottomDialog;
import com.norrovex.zhihui.mvp.ui.widget.CreativeCommentPopupWindow;
import com.norrovex.zhihui.mvp.ui.widget.CreativeFeedbsckDialog;
import com.norrovex.zhihui.mvp.ui.widget.VerticalViewPager;
import com.norrovex.zhihui.mvp.ui.widget.tiktok.LoadingLine;
import com.norrovex.zhihui.mvp.ui.widget.tiktok.TikTokController;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import utils.ToastUtil;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

/**
 * Activity 播放视频
 */
public class CreativePlayActivity extends BaseActivity<CreativePlayPresenter> implements CreativePlayContract.View, Tiktok2Adapter.TiktokListener, CreativeCommentPopupWindow.CreativeCommentNumUpdateListener {

    /**
     * Intent extra keys read in initData: the starting page index (default 0), the creator id that
     * selects the single-creator list, and the business type (default 1) sent to the presenter and
     * the adapter.
     */
    public static final String KEY_INDEX = "index";
    public static final String KEY_CREATOR = "creator";
    public static final String KEY_BUSINESS_TYPE = "businessType";
    /**
     * Injected list indexed by pager position. onPageSelected, the click handlers, share, comment
     * and feedback all call get(position) on it, so it needs an entry for every page the adapter
     * shows.
     */
    @Inject
    List<CreativeOpusDetailEntity> mVideoList;
    private VerticalViewPager mViewPager;
    @Inject
    Tiktok2Adapter mTiktok2Adapter;
    /**
     * Position of the page whose video the player last prepared. It is assigned only at the end of
     * a successful startPlay and stays 0 until then. The player listener uses it to find that
     * page's holder, and onPageSelected uses it to ignore reselecting the same page.
     */
    private int mCurPos;
    /**
     * One player and one PlayerView serve every page. startPlay detaches the view and re-adds it
     * to the selected page's container.
     */
    private SimpleExoPlayer mExoPlayer;
    private PlayerView mExoPlayerView;
    CreativeFeedbsckDialog creativeFeedbsckDialog;
    private CreativeCommentPopupWindow creativeCommentPopupWindow;
    private User mUser;
    /**
     * The controller and VideoView are set up only by initVideoView. onBackPressed tests
     * mVideoView for null before using it.
     */
    private TikTokController mController;
    private VideoView mVideoView;
    /**
     * Sent to the presenter on the first load and on each request for more random works while no
     * creator id is set.
     */
    private String typeIds;
    /**
     * 按条件查询的id
     */
    private long typeId;
    /**
     * 个人发布的id
     */
    private String creatorId;
    /**
     * Shown while the player is idle or buffering, and hidden once it is ready or has ended.
     */
    LoadingLine mLoadingLine;
    /**
     * Obtained in initView. It supplies the URL to play and is paused and resumed as the pager
     * scrolls.
     */
    private PreloadManager mPreloadManager;
    private SeekBar mSeekBar;
    private TextView tvVideoTime;
    /**
     * Set by the seek bar listeners and joined by updateTrackTimeStr into "position / duration".
     */
    private String currentVideoPositionFormat, currentVideoDurationFormat;
    /**
     * Scale used only by initVideoView. A position of 30000 in a duration of 120000 maps to 1000 *
     * 30000 / 120000 = 250.
     */
    private final int MAX_PROGRESS = 1000;
    /**
     * Page to open first and to start playing, taken from KEY_INDEX.
     */
    private int posInPersonList = 0;
    private int mBusinessType = 1;
    /**
     * Only the newest seek-bar ticker is kept. Its pending messages are removed before it is
     * replaced, and again in onDestroy.
     */
    private PlayHander mPlayHander;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module given this view, which fills the injected list
        // and adapter before initData runs.
        DaggerCreativePlayComponent
                .builder()
                .appComponent(appComponent)
                .creativePlayModule(new CreativePlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_creative_play;
    }

    /**
     * Resolves the user and picks one of two list requests. The pager is not built here. That
     * happens only when the presenter calls produceCollegeGetRandomOpusSuc.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        List<User> users = GreenDaoManager.getInstance().getNewSession().getUserDao().loadAll();
        // Only the first stored user is used. With an empty table the activity toasts and
        // finishes, and the presenter is never called.
        mUser = users.isEmpty() ? null : users.get(0);
        if (mUser == null) {
            ToastUtil.makeShortToast(this, "用户信息异常， 请重新登录");
            finish();
            return;
        }
        // opusId is used only by the all-works branch below. typeId defaults to -1 when absent.
        String opusId = getIntent().getStringExtra("opusId");
        Intent intent = getIntent();
        typeId = intent.getLongExtra("typeId", -1);
        typeIds = intent.getStringExtra("typeIds");//视频类型id,多个以逗号分隔
        mBusinessType = intent.getIntExtra(KEY_BUSINESS_TYPE, 1);
        posInPersonList = intent.getIntExtra(KEY_INDEX, 0);
        creatorId = intent.getStringExtra(KEY_CREATOR);
        if (!StringUtils.isEmpty(creatorId)) {//Ta的作品，有id去获取
            mPresenter.produceCollegeGetOrderOpusByType(typeId, creatorId);
        } else {//就是获取所有作品
            mPresenter.produceCollegeGetOpusInfo(opusId, typeId, typeIds, mBusinessType);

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
     * The order matters. The adapter gets the user id and business type before it is attached.
     * initViewPager finds the seek bar that initVideoView2 registers a listener on. The preload
     * manager must exist before startPlay asks it for a URL. Posting startPlay defers its search
     * of the pager's children until the pager has laid out the page chosen by setCurrentItem.
     */
    protected void initView() {
        mTiktok2Adapter.setUserId(String.valueOf(mUser.getId()));
        mTiktok2Adapter.setBusinessType(mBusinessType);
        setStatusBarTransparent();
        initViewPager();
        initVideoView2();
        mPreloadManager = PreloadManager.getInstance(this);
        mViewPager.setCurrentItem(posInPersonList);
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                startPlay(posInPersonList);
            }
        });
    }

    /**
     * Creates the shared player and view and wires the player state to the loading line, the seek
     * bar and the current page's thumbnail. It also wires the seek bar to seeking.
     */
    private void initVideoView2() {
        mExoPlayerView = new PlayerView(this);
        mExoPlayer = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(), new DefaultLoadControl());
        // With playWhenReady set, each prepare in startPlay begins playback as soon as enough data
        // is buffered.
        mExoPlayer.setPlayWhenReady(true);
        // 获取PlayView并绑定
        mExoPlayerView.setPlayer(mExoPlayer);
        mExoPlayer.addListener(new Player.EventListener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Finds the holder of the playing page by comparing each child's tag position with
                // mCurPos. Every child tag is cast to a ViewHolder. When no child matches, the
                // cover cannot be toggled.
                int startOffset = 0;
                Tiktok2Adapter.ViewHolder viewHolder = null;
                // find the page currently being played
                for (int i = startOffset, size = mViewPager.getChildCount(); i < size; i++) {
                    Tiktok2Adapter.ViewHolder holder = (Tiktok2Adapter.ViewHolder) mViewPager.getChildAt(i).getTag();
                    if (holder.mPosition == mCurPos) {
                        viewHolder = holder;
                        break;
                    }
                }

                // Buffering or idle shows the cover and the loading line. Ready shows the video
                // and the seek bar. Ended rewinds to 0, and because playWhenReady is still true
                // the clip plays again, so videos loop.
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                    case Player.STATE_IDLE:
                        mSeekBar.setVisibility(View.GONE);
                        mLoadingLine.setVisibility(View.VISIBLE);
                        if (viewHolder != null) {
                            viewHolder.mThumb.setVisibility(View.VISIBLE);
                        }

                        break;
                    case Player.STATE_READY:
                        mSeekBar.setVisibility(View.VISIBLE);
                        mLoadingLine.setVisibility(View.GONE);
                        if (viewHolder != null) {
                            viewHolder.mThumb.setVisibility(View.GONE);
                        }
                        break;
                    case Player.STATE_ENDED:
                        mSeekBar.setVisibility(View.VISIBLE);
                        mLoadingLine.setVisibility(View.GONE);
                        if (viewHolder != null) {
                            viewHolder.mThumb.setVisibility(View.GONE);
                        }
                        mExoPlayer.seekTo(0);
                        break;
                    default:
                        mSeekBar.setVisibility(View.VISIBLE);
                        mLoadingLine.setVisibility(View.GONE);
                        viewHolder.mThumb.setVisibility(View.GONE);
                        break;
                }
            }

        });
        // Seek bar units are milliseconds here, because PlayHander sets the max to the duration
        // and the progress to the content position. Progress is therefore formatted and sought
        // directly.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    currentVideoPositionFormat = VideoTimeFormatUtil.generateTime(progress);
                    updateTrackTimeStr();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Takes a snapshot of the duration and position text when a drag starts, then
                // shows the time label and sets the tracking flag on the current entity.
                currentVideoDurationFormat = VideoTimeFormatUtil.generateTime(mExoPlayer.getDuration());
                currentVideoPositionFormat = VideoTimeFormatUtil.generateTime(mExoPlayer.getCurrentPosition());
                updateTrackTimeStr();
                showVideoDataUi(true);
                tvVideoTime.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Hides the drag UI and seeks to the dragged progress, which is already in
                // milliseconds.
                showVideoDataUi(false);
                tvVideoTime.setVisibility(View.GONE);
                int progress = seekBar.getProgress();
                mExoPlayer.seekTo(progress);

            }
        });

    }

    /**
     * Alternative playback setup on a VideoView with a TikTokController. Here the seek bar runs on
     * the 0 to MAX_PROGRESS scale instead of milliseconds.
     */
    private void initVideoView() {
        mVideoView = new VideoView<>(this);
        mVideoView.setLooping(true);
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);
        mVideoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                LogUtils.debugInfo("播放状态：", playState + "");
                switch (playState) {
                    case VideoView.STATE_IDLE:

                    case VideoView.STATE_PREPARING:

                    case VideoView.STATE_BUFFERING:
                        mLoadingLine.setVisibility(View.VISIBLE);
                        mSeekBar.setVisibility(View.GONE);
                        break;
                    case VideoView.STATE_PLAYING:
                    case VideoView.STATE_PAUSED:
                    case VideoView.STATE_BUFFERED:

                    case VideoView.STATE_PLAYBACK_COMPLETED:
                    case VideoView.STATE_ERROR:
                    default:
                        mLoadingLine.setVisibility(View.GONE);
                        mSeekBar.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        mController.setGetVideoProgressListener(new TikTokController.GetVideoProgressListener() {
            @Override
            public void getCurrentVideoProgress(int duration, int position) {
                if (duration > 0) {
                    // Long arithmetic avoids int overflow. For example, 1000 * 3000000 ms is 3e9,
                    // which is above the int limit.
                    long pos = (long) MAX_PROGRESS * (long) position / (long) duration;
                    mSeekBar.setProgress((int) pos);
                }
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    long duration = mVideoView.getDuration();
                    // Inverse mapping of the scale. With a duration of 120000 and progress 250,
                    // the new position is 120000 * 250 / 1000 = 30000.
                    long newPosition = duration * progress / MAX_PROGRESS;
                    currentVideoPositionFormat = VideoTimeFormatUtil.generateTime(newPosition);
                    updateTrackTimeStr();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                currentVideoDurationFormat = VideoTimeFormatUtil.generateTime(mVideoView.getDuration());
                currentVideoPositionFormat = VideoTimeFormatUtil.generateTime(mVideoView.getCurrentPosition());
                updateTrackTimeStr();
                showVideoDataUi(true);
                tvVideoTime.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                showVideoDataUi(false);
                tvVideoTime.setVisibility(View.GONE);
                long duration = mVideoView.getDuration();
                long newPosition = duration * seekBar.getProgress() / MAX_PROGRESS;
                mVideoView.seekTo(newPosition);
                // Start after seeking so that playback resumes even if it was paused before the
                // drag.
                mVideoView.start();
            }
        });
    }


    /**
     * Binds the pager and the overlay views, then installs the listener that tracks scroll
     * direction, switches playback, fetches more works and gates preloading.
     */
    private void initViewPager() {
        mViewPager = findViewById(R.id.vertical_vp);
        mSeekBar = findViewById(R.id.seek_bar);
        tvVideoTime = findViewById(R.id.tv_video_time);
        mLoadingLine = findViewById(R.id.loading_line_animation);
        // Keeps up to 4 pages on each side alive as children. startPlay can only find a page whose
        // holder is currently a child.
        mViewPager.setOffscreenPageLimit(4);
        mTiktok2Adapter.setTiktokListener(this);
        mViewPager.setAdapter(mTiktok2Adapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurItem)
                    return;
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == mCurPos) return;
                mExoPlayer.setPlayWhenReady(true);
                mVideoList.get(mCurPos).setLastPlayPosition(mExoPlayer.getCurrentPosition());
                startPlay(position);
                if (StringUtils.isEmpty(creatorId)) {//如果是查看Ta的作品，则不需要另外查询了
                    // Uses the item captured at drag start. With 10 items, a drag that began on
                    // page 8 requests random works. The creator list is never extended this way.
                    if (mCurItem == mVideoList.size() - 2) {
                        mPresenter.produceCollegeGetRandomOpus(typeIds, mBusinessType);
                    }
                }
                // Records a play for mCurPos, which startPlay has just moved to the new page if
                // that page's holder was found.
                mPresenter.produceCollegePlayRecord(mVideoList.get(mCurPos).getOpusId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // When idle, preloading resumes around the settled page and the follow status is
                // refreshed. Dragging captures the start item. Dragging and settling both pause
                // preloading.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                    mPresenter.updateCurrentVpFollowStatusByKey(mCurPos);
                } else {
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        mCurItem = mViewPager.getCurrentItem();
                    }
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }

            }
        });
    }

    private void updateTrackTimeStr() {
        StringBuffer sb = new StringBuffer();
        sb.append(currentVideoPositionFormat)
                .append(" / ").append(currentVideoDurationFormat);
        tvVideoTime.setText(sb);
    }

    /**
     * Stores the tracking flag on the current entity and rebinds all pages so the adapter can show
     * or hide its data UI.
     */
    private void showVideoDataUi(boolean isShow) {
        mVideoList.get(mCurPos).setTrackSeekBar(isShow);
        mTiktok2Adapter.notifyDataSetChanged();
    }

    /**
     * Plays the list item at position on the page whose holder has that position. If no laid-out
     * child matches, nothing is prepared and mCurPos is unchanged.
     */
    private void startPlay(int position) {
        Tiktok2Adapter.ViewHolder viewHolder;
        for (int i = 0, size = mViewPager.getChildCount(); i < size; i++) {
            viewHolder = (Tiktok2Adapter.ViewHolder) mViewPager.getChildAt(i).getTag();
            if (viewHolder.mPosition != position) continue;

            // A view can have only one parent, so the shared PlayerView must leave the previous
            // page first. Otherwise addView throws IllegalStateException.
            Utils.removeViewFormParent(mExoPlayerView);
            CreativeOpusDetailEntity videoEntity = mVideoList.get(position);
            // The preload manager maps the entity's video URL to the URL actually handed to the
            // player.
            String playUrl = mPreloadManager.getPlayUrl(videoEntity.getVideoUrl());
            L.i("startPlay: " + "position: " + position + "  url: " + playUrl);
            // Index 0 puts the video under the page's other children in the container.
            viewHolder.mPlayerContainer.addView(mExoPlayerView, 0);
            // A tap toggles play and pause. If the position has reached the duration, it forces
            // playback and rewinds to the start.
            viewHolder.mTikTokView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mExoPlayer.setPlayWhenReady(!mExoPlayer.getPlayWhenReady());
                    if (mExoPlayer.getDuration() <= mExoPlayer.getCurrentPosition()) {
                        mExoPlayer.setPlayWhenReady(true);
                        mExoPlayer.seekTo(0);
                    }
                }
            });
            // play without the query part of the url
            Uri uri = Uri.parse(TextUtils.isEmpty(playUrl) || !playUrl.contains("?") ? playUrl : playUrl.substring(0, playUrl.indexOf("?")));
            // Plain HTTP progressive source, so the player streams the file directly.
            DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("user-agent");
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            // A new ticker is made for each prepare. The old ticker's queued updates are dropped,
            // so only one 300 ms loop writes to the seek bar.
            PlayHander playHander = new PlayHander(mSeekBar, mExoPlayer);
            if (mPlayHander != null) {
                mPlayHander.removeCallbacksAndMessages(null);
            }
            mPlayHander = playHander;
            // The ticker is also the handler that delivers media source events. Each load start
            // sets the max and sends message 0, which begins the update loop.
            mediaSource.addEventListener(playHander, new DefaultMediaSourceEventListener() {
                @Override
                public void onLoadStarted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
                    super.onLoadStarted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData);
                    // The handler re-reads the duration on every tick, so a duration not yet known
                    // at this point is corrected later.
                    mSeekBar.setMax((int) mExoPlayer.getDuration());
                    playHander.sendEmptyMessage(0);
                }
            });
            // 设置视频资源
            mExoPlayer.prepare(mediaSource);
            // Set only after prepare, so a position that is not found leaves the previous mCurPos
            // in place.
            mCurPos = position;
            break;
        }
    }


    /**
     * On API 21 and above, the insets listener sets the top inset to 0 so content draws under the
     * status bar. requestApplyInsets applies this at once, and the status bar color is made
     * transparent.
     */
    protected void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // let the content draw under the status bar
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });
            ViewCompat.requestApplyInsets(decorView);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    /**
     * This screen leaves the loading, failure, empty and network states without any visible
     * change.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showFailure(String message) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNetWork() {

    }

    /**
     * Called back by the presenter when a list request succeeds. It is the only caller of initView
     * here, so the pager and player do not exist until it runs.
     */
    @Override
    public void produceCollegeGetRandomOpusSuc() {
        initView();
    }

    @Override
    public void produceCollegeFeedbackReturn(boolean isSuc) {
        // The dialog is dismissed only if feedback was opened at least once. A toast reports
        // success or failure either way.
        if (creativeFeedbsckDialog != null) {
            creativeFeedbsckDialog.dismiss();
        }
        ToastUtil.makeShortToast(this, isSuc ? getString(R.string.feedback_content_success) : getString(R.string.feedback_content_failed));
    }

    @Override
    public void updateToCommentUI(int commentNum, String bean) {
        // Updates from the presenter are applied only while the popup is visible. Otherwise they
        // are dropped.
        if (creativeCommentPopupWindow != null && creativeCommentPopupWindow.isShowing()) {
            creativeCommentPopupWindow.updateUI(commentNum, bean);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player and view exist only after the first list load, so both lifecycle hooks check
        // for null.
        if (mExoPlayerView != null && mExoPlayer != null) {
            mExoPlayerView.onResume();
            mExoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mExoPlayerView != null && mExoPlayer != null) {
            mExoPlayerView.onPause();
            mExoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        // The null checks matter because initData can finish before initView has created anything.
        super.onDestroy();
        // Stops the progress updates, releases the player's resources and clears any pending preload tasks.
        if (mPlayHander != null)
            mPlayHander.removeCallbacksAndMessages(null);
        if (mExoPlayer != null)
            mExoPlayer.release();
        if (mPreloadManager != null)
            mPreloadManager.removeAllPreloadTask();
    }


    @Override
    public void onBackPressed() {
        if (mVideoView != null && mVideoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Dispatches a click from page position by view id. Icon and text variants of the same action
     * share one branch.
     */
    @Override
    public void onButtonClick(View v, int position) {
        switch (v.getId()) {
            case R.id.cib_collect:
            case R.id.tv_play_collect:
                mPresenter.produceCollegeCollect(position);
                break;
            case R.id.cib_zan:
            case R.id.tv_play_zan:
                mPresenter.produceCollegeZan(position);
                break;

            case R.id.iv_play_portrait:
            case R.id.tv_play_name:
                ActivityIntentUtils.toArticleActivityForResult(this,
                        ActivityIntentUtils.getCreativePersonalPageUrl(mVideoList.get(position).getUserId()), false);
                break;
            case R.id.iv_play_follow:
                // Sends a follow request only when the user is not already following. This screen
                // has no unfollow path.
                if (!mVideoList.get(position).isFollow()) {
                    mPresenter.produceCollegeFollow(position);
                }
                break;
            case R.id.iv_share:
            case R.id.tv_play_share:
                // Sharing opens only when the entity has a non-empty share URL.
                if (!StringUtils.isEmpty(mVideoList.get(position).getShareUrl())) {
                    share(position);
                } else {
                    ToastUtil.makeShortToast(this, "分享地址错误，请联系管理员！");
                }
                break;
            case R.id.tv_play_comment:
                showCommentDialog(position, v);
                break;
            case R.id.tv_play_feedback:
                feedback(position);
                break;
        }
    }

    /**
     * Reuses one dialog but sets a new listener on every call, so the submit callback uses the
     * current page index. It can be closed only through its own controls.
     */
    private void feedback(int posImList) {
        if (creativeFeedbsckDialog == null) {
            creativeFeedbsckDialog = new CreativeFeedbsckDialog();
        }
        creativeFeedbsckDialog.setOnclickListener(new CreativeFeedbsckDialog.OnFeedBackClickListener() {
            @Override
            public void onFeedbackSubmitClick(String fbContent) {
                mPresenter.produceCollegeFeedback(posImList, fbContent, mBusinessType);
            }
        });
        creativeFeedbsckDialog.setCancelable(false);
        creativeFeedbsckDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * A new bottom sheet is created each time. The two WeChat targets first check that WeChat is
     * installed and also report the share to the presenter. The QQ target shares without either
     * step.
     */
    private void share(int posInList) {
        BottomDialog mBottomDialog = new BottomDialog();
        mBottomDialog.setOnclickListener(new BottomDialog.OnButtomClickLisenner() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.linear_wechat:
                        if (!AppInstalledUtil.isWxAppInstalledAndSupported(CreativePlayActivity.this)) {
                            ToastUtil.makeShortToast(CreativePlayActivity.this, "系统检测到您未安装微信应用，请先安装后再分享！");
                        } else {
                            ShareMannger.getInstance().shareHttpUrl(Wechat.NAME,
                                    mVideoList.get(posInList).getBrief(),
                                    mVideoList.get(posInList).getTitle(),
                                    mVideoList.get(posInList).getCover(),
                                    mVideoList.get(posInList).getShareUrl())
                                    .setPlatformActionListener(new MyPlatformActionListener(posInList));
                            mPresenter.produceCollegeShare(posInList);
                        }
                        break;
                    case R.id.linear_wechat_firents:
                        if (!AppInstalledUtil.isWxAppInstalledAndSupported(CreativePlayActivity.this)) {
                            ToastUtil.makeShortToast(CreativePlayActivity.this, "系统检测到您未安装微信应用，请先安装后再分享！");
                        } else {
                            ShareMannger.getInstance().shareHttpUrl(WechatMoments.NAME,
                                    mVideoList.get(posInList).getBrief(),
                                    mVideoList.get(posInList).getTitle(),
                                    mVideoList.get(posInList).getCover(),
                                    mVideoList.get(posInList).getShareUrl())
                                    .setPlatformActionListener(new MyPlatformActionListener(posInList));
                            mPresenter.produceCollegeShare(posInList);
                        }
                        break;
                    case R.id.linear_qq:
                        ShareMannger.getInstance().shareHttpUrl(QQ.NAME,
                                mVideoList.get(posInList).getBrief(),
                                mVideoList.get(posInList).getTitle(),
                                mVideoList.get(posInList).getCover(),
                                mVideoList.get(posInList).getShareUrl())
                                .setPlatformActionListener(new MyPlatformActionListener(posInList));
                        break;
                }

            }
        });
        mBottomDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void addCommentSuccess(int commentCount) {
        // A new comment count from the popup goes to the presenter, which updates the entity and
        // calls back updateToCommentUI.
        mPresenter.updateCommentCount(commentCount);
    }

    /**
     * The popup is built once and then reused. setNewData points it at the chosen page's work and
     * comment count before each show.
     */
    private void showCommentDialog(int position, View anchor) {
        if (creativeCommentPopupWindow == null) {
            creativeCommentPopupWindow = new CreativeCommentPopupWindow(this, mUser);
            creativeCommentPopupWindow.setOnCommentBottomButtonClickListener(this);
            creativeCommentPopupWindow.setCreativeCommentNumUpdateListener(this);
        }
        creativeCommentPopupWindow.setNewData(mVideoList.get(position).getOpusId(), position, mVideoList.get(position), mVideoList.get(position).getCommentNum());
        creativeCommentPopupWindow.showPopupWindow(anchor);
    }

    /**
     * Share result callback for one list index. Only completion shows a toast, and errors and
     * cancels are ignored.
     */
    public class MyPlatformActionListener implements PlatformActionListener {
        private int posInList;

        public MyPlatformActionListener(int posInList) {
            this.posInList = posInList;
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            ToastUtil.makeShortToast(CreativePlayActivity.this, "分享成功！");

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.produceCollegeCheckFollow(mCurPos);
    }

    /**
     * Seek-bar ticker. Each message 0 copies the duration and content position into the seek bar
     * and queues itself again in 300 ms, so it runs until its messages are removed.
     */
    class PlayHander extends Handler {

        private WeakReference<SeekBar> seekBarWeakReference;
        private WeakReference<ExoPlayer> exoPlayerWeakReference;

        public PlayHander(SeekBar seekBar, ExoPlayer exoPlayer) {
            seekBarWeakReference = new WeakReference<>(seekBar);
            exoPlayerWeakReference = new WeakReference<>(exoPlayer);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Both values are in milliseconds. A duration of 120000 with a position of 30000
                // gives max 120000 and progress 30000, which onStopTrackingTouch passes straight
                // to seekTo.
                seekBarWeakReference.get().setMax((int) exoPlayerWeakReference.get().getDuration());
                seekBarWeakReference.get().setProgress((int) exoPlayerWeakReference.get().getContentPosition());
                sendEmptyMessageDelayed(0, 300L);//300毫秒更新一次
            }
        }
    }
}

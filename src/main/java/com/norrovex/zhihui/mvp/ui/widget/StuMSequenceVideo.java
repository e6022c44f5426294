/*
 * Builds a video view on the GSY standard player that shows almost no player controls. Double-tap
 * handling is empty, the start button image is transparent in every state, no cover image is
 * loaded, and audio focus changes are swallowed. Manager lookup, leaving full screen and release
 * each pass the string from getKey to CustomManager, so that key is what ties this view to its
 * player state. Getters hand the time labels and seek bar to outside code that updates them.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.danikula.videocache.HttpProxyCacheServer;
import com.norrovex.zhihui.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;

public class StuMSequenceVideo extends StandardGSYVideoPlayer {
    private static final String TAG = "MultiSampleVideo";

    public StuMSequenceVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StuMSequenceVideo(Context context) {
        super(context);
    }

    public StuMSequenceVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Left empty and without a super call, so a double tap on the view does nothing.
     */
    @Override
    protected void touchDoubleUp() {

    }

    /**
     * Returns at once and ignores the url, so this view never shows a cover.
     */
    public void loadCoverImage(String url) {
        return;
    }

    @Override
    public int getLayoutId() {
        return com.norrovex.zhihui.R.layout.student_video_mseq;
    }

    @Override
    protected void init(Context context) {
        // The base init runs first, so the listener assigned below is the one in place when init
        // returns.
        super.init(context);
        // Audio focus changes are ignored
        onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        break;
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        break;
                }
            }
        };

    }

    @Override
    protected void updateStartImage() {
        // Only an ImageView start button is handled here; any other kind of view gets the base
        // image update.
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // All three branches set the same transparent colour, so the button looks the same
            // whether playing, in error or in any other state.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.color.transparent);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.color.transparent);
            } else {
                imageView.setImageResource(R.color.transparent);
            }
        } else {
            super.updateStartImage();
        }
    }

    public TextView getCurrentTime() {
        return mCurrentTimeTextView;
    }

    public TextView getTotalTimeTextView() {
        return mTotalTimeTextView;
    }

    public SeekBar getProgressBar() {
        return mProgressBar;
    }


    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // This and the next two overrides pass getKey to CustomManager instead of going to the
        // base player's default manager.
        return CustomManager.getCustomManager(getKey());
    }

    @Override
    protected boolean backFromFull(Context context) {
        return CustomManager.backFromWindowFull(context, getKey());
    }

    @Override
    protected void releaseVideos() {
        CustomManager.releaseAllVideos(getKey());
    }

    public String getKey() {
        // Joins the fixed prefix, the play position and the play tag, so position 3 with tag
        // "class" gives "MultiSampleVideo3class". StudentLiveVideo builds its key the same way, so
        // the two classes give equal keys for equal position and tag.
        return "MultiSampleVideo" + mPlayPosition + mPlayTag;
    }


    @Override
    protected int getFullId() {
        // Custom ids for the full-screen and small-window views, the same pair StudentLiveVideo
        // returns.
        return R.id.custom_full_id;
    }

    @Override
    protected int getSmallId() {
        return R.id.custom_small_id;
    }

    @Override
    protected HttpProxyCacheServer getProxy(Context context, File file) {
        // Returns no proxy server for any context or file.
        return null;
    }

}

/*
 * Builds a live video view on the GSY standard player, using one layout in full screen and another
 * in its normal place. init binds a cover image and a viewer-count label. It also builds a screen
 * listener that outside code fetches and calls when orientation changes, to hide or show the top
 * bar, back button and title. Manager lookup, leaving full screen and release pass the key from
 * getKey to CustomManager, and audio focus changes are swallowed as in StuMSequenceVideo.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norrovex.zhihui.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class StudentLiveVideo extends StandardGSYVideoPlayer {
    private static final String TAG = "MultiSampleVideo";

    /**
     * Created in init; getMyScreenListener hands it out so callers can report orientation changes.
     */
    private MyScreenListener myScreenListener;
    private ImageView mImageView;
    private TextView tvPresent;

    public StudentLiveVideo(Context context) {
        super(context);
    }

    public StudentLiveVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StudentLiveVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScreenListener getMyScreenListener() {
        return myScreenListener;
    }

    @Override
    public int getLayoutId() {
        // A full-screen copy gets the pick layout, while the view in its normal place gets the
        // normal layout.
        if (mIfCurrentIsFullscreen) {
            return com.norrovex.zhihui.R.layout.student_video_pick;
        }
        return com.norrovex.zhihui.R.layout.student_video_normal;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Looked up after the base init, from whichever layout getLayoutId chose for this view.
        mImageView = findViewById(R.id.iv_mask);
        tvPresent = findViewById(R.id.tv_present);
        myScreenListener = new MyScreenListener() {
            @Override
            public void onLandscapeScreen() {
                // Skips all three views when the top container is absent.
                if (mTopContainer != null) {
                    mTopContainer.setVisibility(View.GONE);
                    mBackButton.setVisibility(View.GONE);
                    mTitleTextView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPortraitScreen() {
                if (mTopContainer != null) {
                    mTopContainer.setVisibility(View.VISIBLE);
                    mBackButton.setVisibility(View.VISIBLE);
                    mTitleTextView.setVisibility(View.VISIBLE);
                }
            }

        };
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

    public void loadCoverImage(String url) {
        // Loads the url with Glide into the iv_mask view found in init.
        Glide.with(getContext()).load(url).into(mImageView);
    }

    public void updatePresentNumber(String number) {
        // A null or empty number hides the label, while "35" shows "35人观看".
        if (number == null || "".equals(number)) {
            tvPresent.setVisibility(View.GONE);
        } else {
            tvPresent.setText(number + "人观看");
            tvPresent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void updateStartImage() {
        // In full screen the start button uses selectors: playing shows the pause selector, and
        // error or any other state shows the play selector. A start button that is not an
        // ImageView gets no update in full screen, while the normal view keeps the base behaviour.
        if (mIfCurrentIsFullscreen) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.video_click_pause_selector);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                } else {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                }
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
        // Like the next two overrides, routes through CustomManager with this view's key.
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
        // Same key format as StuMSequenceVideo, so position 0 with tag "live" gives
        // "MultiSampleVideo0live".
        return "MultiSampleVideo" + mPlayPosition + mPlayTag;
    }


    @Override
    protected int getFullId() {
        return R.id.custom_full_id;
    }

    @Override
    protected int getSmallId() {
        return R.id.custom_small_id;
    }

    /**
     * Implemented inside init: onLandscapeScreen hides the top bar, back button and title, and
     * onPortraitScreen shows them again.
     */
    public interface MyScreenListener {
        void onLandscapeScreen();

        void onPortraitScreen();
    }
}

/*
 * Extends the GSY standard video player with a cover image, two coin views and a watermark view,
 * using a different layout in fullscreen than in normal mode. init binds the extra views after the
 * base class has set up the layout. The getters hand these views, plus the base player's time and
 * progress views, to callers. In fullscreen the start button uses the app's own play and pause
 * drawables.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norrovex.zhihui.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SmartPickVideo extends StandardGSYVideoPlayer {

    private ImageView mImageView;
    private ImageView mIvJumpCoin, mIvCoin, mIvWaterMark;

    public SmartPickVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SmartPickVideo(Context context) {
        super(context);
    }

    public SmartPickVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // Both layouts need iv_mask, coin_jump, coin and watermark, or the matching fields stay
        // null.
        return mIfCurrentIsFullscreen ? R.layout.sample_video_pick : R.layout.sample_video_normal;
    }

    @Override
    protected void init(Context context) {
        // The lookups come after super.init so that the layout from getLayoutId is already in
        // place.
        super.init(context);
        mImageView = findViewById(R.id.iv_mask);
        mIvJumpCoin = findViewById(R.id.coin_jump);
        mIvCoin = findViewById(R.id.coin);

        mIvWaterMark = findViewById(R.id.watermark);
    }

    /**
     * Glide loads the image at url into the iv_mask view, tied to this view's context.
     */
    public void loadCoverImage(String url) {
        Glide.with(getContext())
                .load(url)
                .into(mImageView);
    }

    public ImageView getIvJumpCoin() {
        return mIvJumpCoin;
    }

    public ImageView getIvCoin() {
        return mIvCoin;
    }

    public ImageView getWaterMark() {
        return mIvWaterMark;
    }

    @Override
    protected void updateStartImage() {
        // Outside fullscreen the base behaviour is kept; inside it, only an ImageView start button
        // is restyled.
        if (mIfCurrentIsFullscreen) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                // Playing shows the pause selector; every other state, error included, shows the
                // play selector.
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

    /**
     * Exposes views owned by the base player so callers can read or restyle them.
     */
    public TextView getCurrentTime() {
        return mCurrentTimeTextView;
    }

    public TextView getTotalTimeTextView() {
        return mTotalTimeTextView;
    }

    public SeekBar getProgressBar() {
        return mProgressBar;
    }
}

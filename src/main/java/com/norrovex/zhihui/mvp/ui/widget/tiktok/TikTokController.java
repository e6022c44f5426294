package com.norrovex.zhihui.mvp.ui.widget.tiktok;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Bare controller of the works feed player (the page draws its own overlay): it keeps the progress
 * updates running while a video plays and hands each (duration, position) to its listener.
 */
public class TikTokController extends BaseVideoController {

    public interface GetVideoProgressListener {
        void getCurrentVideoProgress(int duration, int position);
    }

    private GetVideoProgressListener mListener;

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public void setGetVideoProgressListener(GetVideoProgressListener listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        if (playState == VideoView.STATE_PLAYING) startProgress();
    }

    @Override
    protected void setProgress(int duration, int position) {
        super.setProgress(duration, position);
        if (mListener != null) mListener.getCurrentVideoProgress(duration, position);
    }
}

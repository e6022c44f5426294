/*
 * Binds rows of a one-to-one session list where each row either plays a video or, when the item's
 * isGone flag is set, publishes the local camera as a live stream. convert picks which view is
 * visible, wires the camera view's start, mute and connection callbacks for streaming rows, then
 * configures the lazy-loaded player for every row. Streaming state, mute state and the fullscreen
 * key live in adapter fields, so callbacks from any row update the same values. destroy releases
 * the listeners, filter and camera view held from the last bind.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.OneToOneEntity;
import com.norrovex.zhihui.mvp.ui.widget.MultiSampleVideo;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.lang.ref.WeakReference;
import java.util.List;

import me.lake.librestreaming.core.listener.RESConnectionListener;
import me.lake.librestreaming.ws.StreamLiveCameraView;

/**
 * 一对一学生适配器
 */
public class OneToOneStudentAdapter extends BaseQuickAdapter<OneToOneEntity, BaseViewHolder> {

    /**
     * Both view fields hold whatever the most recent convert call bound, so click handlers and
     * destroy act on the last-bound row's views.
     */
    private MultiSampleVideo gsyVideoPlayer;
    /**
     * Holds the context weakly, so the adapter does not keep it alive; every use goes through
     * get(), which supplies the context for init and the toasts.
     */
    private WeakReference<Context> mWeak;
    /**
     * Only the connection callbacks set this: true after a successful open or a failed close. The
     * start button reads it to choose between stopping and starting.
     */
    private boolean isStream;

    private StreamLiveCameraView mLiveCameraView;
    /**
     * One flag for all rows, flipped on each mute tap; for example, two taps from the start go
     * false, true, false.
     */
    private boolean mute;
    /**
     * Holds the fullscreen player's key, or the literal text "null" when no player is fullscreen;
     * it is a string, not a null reference.
     */
    private String fullKey = "null";

    public OneToOneStudentAdapter(@Nullable List<OneToOneEntity> data, Context context) {
        super(R.layout.recycler_onetoone_student, data);
        mWeak = new WeakReference<>(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneToOneEntity item) {

        /**
         * 1.点击事件给予父条目点击  默认播放暂停  播放开始
         * 2.音频开关点击事件
         * 3.推流的事件
         */

        gsyVideoPlayer = helper.getView(R.id.video_stu_player);
        // setGone shows the view when its flag is true, so a streaming row shows the camera and
        // hides the player, and a playback row does the reverse.
        helper.setGone(R.id.video_stu_player, !item.isGone());
        helper.setGone(R.id.stream_publish, item.isGone());
        // Rows are recycled, so these views are hidden again on every bind before a streaming row
        // turns the bottom bar back on.
        helper.setGone(R.id.iv_back, false);
        helper.setGone(R.id.tv_title, false);
        helper.setGone(R.id.relative_bottom_ui, false);

        if (item.isGone()) {
            helper.setGone(R.id.relative_bottom_ui, true);

            ImageView ivLiveStart = helper.getView(R.id.iv_live_start);
            ivLiveStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads mLiveCameraView when tapped, not at bind time, so it
                    // drives whichever camera view was bound last.
                    if (isStream) {
                        mLiveCameraView.stopStreaming();
                    } else {
                        mLiveCameraView.startStreaming(item.getPubAddress());
                    }
                }
            });

            helper.setOnClickListener(R.id.iv_contraband, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mute = !mute;
                    mLiveCameraView.setMute(mute);
                    ((ImageView) v).setImageResource(mute ? R.mipmap.icon_voice_close : R.mipmap.icon_voice_open);
                }
            });
            // This is assigned after the click listeners are set; they read the field only on a
            // tap, so the order does not affect them.
            mLiveCameraView = helper.getView(R.id.stream_publish);
            // The publish address is written into the stream options before init, so the camera
            // view is set up with it; startStreaming is also given it on each tap.
            item.getStreamAVOption().streamUrl = item.getPubAddress();
            mLiveCameraView.init(mWeak.get(), item.getStreamAVOption());
            mLiveCameraView.addStreamStateListener(new RESConnectionListener() {
                @Override
                public void onOpenConnectionResult(int result) {
                    // A successful open sets isStream, so the next tap stops the stream, and the
                    // button icon changes to match.
                    switch (result) {
                        //0则标志成功
                        case 0: {
                            isStream = true;
                            ivLiveStart.setImageResource(R.mipmap.icon_start_1);
                            Toast.makeText(mWeak.get(), "发布视频成功", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        //1则标志失败
                        case 1: {
                            isStream = false;
                            ivLiveStart.setImageResource(R.mipmap.icon_pause_1);
                            Toast.makeText(mWeak.get(), "发布视频失败", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        default:
                            break;
                    }
                }

                @Override
                public void onWriteError(int errno) {

                }

                @Override
                public void onCloseConnectionResult(int result) {
                    // Close results mirror the open ones: a failed close leaves isStream true, so
                    // the next tap tries to stop again.
                    switch (result) {
                        //0则标志成功
                        case 0: {
                            isStream = false;
                            ivLiveStart.setImageResource(R.mipmap.icon_pause_1);
                            Toast.makeText(mWeak.get(), "关闭视频成功", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        //1则标志失败
                        case 1: {
                            isStream = true;
                            ivLiveStart.setImageResource(R.mipmap.icon_start_1);
                            Toast.makeText(mWeak.get(), "关闭视频失败", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        default:
                            break;
                    }
                }
            });

            // The filter is applied after init, so it attaches to the initialised camera view.
            mLiveCameraView.setHardVideoFilter(item.getHardVideoGroupFilter());
            // Routes taps on this view to the adapter's item child click listener, for streaming
            // rows only.
            helper.addOnClickListener(R.id.relative_ui);
        }

        //设置播放tag
        gsyVideoPlayer.setPlayTag(TAG);

        //设置 item 位置 防止错位
        gsyVideoPlayer.setPlayPosition(helper.getLayoutPosition());

        // Setup is skipped while the player is already playing, so a rebind during scrolling does
        // not restart the current video.
        if (!gsyVideoPlayer.getCurrentPlayer().isInPlayingState()) {
            gsyVideoPlayer.setUpLazy(item.getPlayAddress(), false, null, null, "这是title");
        }

        //设置旋转
        gsyVideoPlayer.setRotateViewAuto(true);
        gsyVideoPlayer.setLockLand(true);
        //全屏动画
        gsyVideoPlayer.setShowFullAnimation(true);
        gsyVideoPlayer.setIsTouchWiget(false);
        gsyVideoPlayer.setNeedLockFull(true);
        gsyVideoPlayer.setReleaseWhenLossAudio(false);

        // Captured so the callbacks act on this row's player, not on whatever gsyVideoPlayer
        // points at after later binds.
        final MultiSampleVideo rowPlayer = gsyVideoPlayer;
        gsyVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                fullKey = "null";
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // Takes the first callback extra as a String for the fullscreen title, then
                // records this player's key so callers can find the fullscreen row.
                rowPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                fullKey = rowPlayer.getKey();
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);

            }
        });

    }

    /**
     * Returns "null" as text when no player is fullscreen, so callers compare strings rather than
     * test for null.
     */
    public String getFullKey() {
        return fullKey;
    }

    /**
     * Detaches the stream listener and player callback first, then clears the filter before
     * destroying the camera view; clearing mWeak makes later get() calls return null.
     */
    public void destroy() {
        mLiveCameraView.addStreamStateListener(null);

        gsyVideoPlayer.setVideoAllCallBack(null);


        mLiveCameraView.setHardVideoFilter(null);
        mLiveCameraView.destroy();
        mWeak.clear();


    }
}

/*
 * Binds each one-to-one teacher row to a lazy-loaded video player with the same player setup as
 * the student adapter, but no streaming. The adapter tracks which player is fullscreen through
 * fullKey, which is set when a row enters fullscreen and reset to the text "null" on exit. destroy
 * detaches the callback from the last-bound player.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.OneToOneEntity;
import com.norrovex.zhihui.mvp.ui.widget.MultiSampleVideo;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.List;

/**
 * 一对一老师 Adapter
 */
public class OneToOneTeacherAdapter extends BaseQuickAdapter<OneToOneEntity, BaseViewHolder> {


    /**
     * The literal text "null" means no row is fullscreen.
     */
    private String fullKey = "null";
    private MultiSampleVideo mMultiSampleVideo;

    public OneToOneTeacherAdapter(@Nullable List<OneToOneEntity> data) {
        super(R.layout.recycler_onetoone_teacher, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneToOneEntity item) {
        // Each bind replaces this field, so destroy acts on the last-bound row's player.
        mMultiSampleVideo = helper.getView(R.id.video_stu_player);
        //设置播放tag
        mMultiSampleVideo.setPlayTag(TAG);

        //设置 item 位置 防止错位
        mMultiSampleVideo.setPlayPosition(helper.getLayoutPosition());

        // Setup runs only when the player is not already playing, so rebinding a visible row keeps
        // its playback going.
        if (!mMultiSampleVideo.getCurrentPlayer().isInPlayingState()) {
            mMultiSampleVideo.setUpLazy(item.getPlayAddress(), false, null, null, "这是title");
        }

        //设置旋转
        mMultiSampleVideo.setRotateViewAuto(true);
        mMultiSampleVideo.setLockLand(true);
        //全屏动画
        mMultiSampleVideo.setShowFullAnimation(true);
        mMultiSampleVideo.setIsTouchWiget(false);
        mMultiSampleVideo.setNeedLockFull(true);
        mMultiSampleVideo.setReleaseWhenLossAudio(false);
        // A final copy, so the callbacks keep this row's player after mMultiSampleVideo moves on
        // to another row.
        final MultiSampleVideo rowPlayer = mMultiSampleVideo;

        mMultiSampleVideo.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                fullKey = "null";
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // The first callback extra is cast to String for the title, and the player's key
                // becomes fullKey.
                rowPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                fullKey = rowPlayer.getKey();
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);

            }
        });

    }

    public String getFullKey() {
        return fullKey;
    }

    public void destroy() {
        mMultiSampleVideo.setVideoAllCallBack(null);
    }
}

/*
 * Renders Track rows by title and marks the row whose data id equals the stored play id with an
 * accent color and, if enabled, a last-played icon. setPlayTrackId stores that id and scans the
 * current data for its position, which getPlayIndex returns. convert reads the id and the
 * visibility flag only when a row binds, so changes show once rows are rebound.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public class TrackListAdapter extends BaseQuickAdapter<Track, BaseViewHolder> {

    private long mTrackId;
    /**
     * Stays -1 until setPlayTrackId finds a matching track.
     */
    private int mTrackIndex = -1;
    private boolean mIsLastPlayVisible = true;
    private final Context mContext;


    public TrackListAdapter(int layoutResId, @Nullable List<Track> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Track item) {
        helper.setText(R.id.tv_chapter_title, item.getTrackTitle());// 节名称

        // Checked on every bind, so a recycled row that no longer holds the playing track falls to
        // the else branch and loses the highlight and icon.
        if (item.getDataId() == mTrackId) { // 播放节名称颜色
            helper.setTextColor(R.id.tv_chapter_title, mContext.getResources().getColor(R.color.color_c09a60));
            helper.setVisible(R.id.iv_last_play, mIsLastPlayVisible);
        } else {
            helper.setTextColor(R.id.tv_chapter_title, mContext.getResources().getColor(R.color.color_333333));
            helper.setVisible(R.id.iv_last_play, false);
        }
    }

    public void setPlayTrackId(long trackId) {
        this.mTrackId = trackId;
        // No break, so with duplicate ids the last match wins; when nothing matches, mTrackIndex
        // keeps its earlier value.
        for (int i = 0; i < getData().size(); i++) {
            if (mTrackId == getData().get(i).getDataId()) {
                mTrackIndex = i;
            }
        }
    }

    public void setLastPlayVisible(boolean lastPlayVisible) {
        mIsLastPlayVisible = lastPlayVisible;
    }

    public int getPlayIndex() {
        return mTrackIndex;
    }

    public boolean getLastPlayVisible() {
        return mIsLastPlayVisible;
    }
}

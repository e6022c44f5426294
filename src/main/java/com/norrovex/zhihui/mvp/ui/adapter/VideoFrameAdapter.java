/*
 * Shows a list of Bitmap frames, each set directly into one image view of the fixed video-frame
 * layout.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;

import java.util.List;

public class VideoFrameAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {

    public VideoFrameAdapter(@Nullable List<Bitmap> data) {
        super(R.layout.layout_video_frame, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bitmap item) {
        ImageView videoBackground = helper.getView(R.id.iv_frame);
        // The bitmap is shown as given, with no scaling or recycling here.
        videoBackground.setImageBitmap(item);
    }
}

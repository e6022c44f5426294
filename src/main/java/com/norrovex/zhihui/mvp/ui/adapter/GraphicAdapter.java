/*
 * Shows a list of image source strings, one image per row, in the rcy_grahic_item layout.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;

import java.util.List;

public class GraphicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GraphicAdapter(@Nullable List<String> data) {
        super(R.layout.rcy_grahic_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_graphic);
        // Each string is handed to Glide as the load model, and icon_bg is shown in iv_graphic
        // until the image arrives.
        Glide.with(helper.itemView.getContext())
                .load(item)
                .apply(RequestOptions.placeholderOf(R.mipmap.icon_bg))
                .into(imageView);
    }
}

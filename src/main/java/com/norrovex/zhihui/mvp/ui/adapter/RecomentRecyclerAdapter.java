/*
 * Shows each entry's image page in one ImageView per row, loaded by Glide with no placeholder, and
 * forwards image taps to the adapter's item child click listener.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.RecomentRecyclerEntity;

import java.util.List;

/**
 * 介绍 产品介绍 Recyclerview
 */
public class RecomentRecyclerAdapter extends BaseQuickAdapter<RecomentRecyclerEntity, BaseViewHolder> {
    public static final int TYPE_IMGVIEW = 1;
    public static final int TYPE_VIEW = 2;

    public RecomentRecyclerAdapter(List<RecomentRecyclerEntity> data) {
        super(R.layout.recycler_recoment_img_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecomentRecyclerEntity item) {
        Glide.with(helper.itemView.getContext()).load(item.getImgPage())
                .into((ImageView) helper.getView(R.id.iv_img));
        // Registers the image so taps arrive at the item child click listener with the row
        // position.
        helper.addOnClickListener(R.id.iv_img);
    }

}

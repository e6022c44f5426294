/*
 * Lists users with a round avatar and nickname in the rv_giving_user_item row layout.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.GivingUserEntity;

import java.util.List;

public class GivingUserAdapter extends BaseQuickAdapter<GivingUserEntity, BaseViewHolder> {
    public GivingUserAdapter(@Nullable List<GivingUserEntity> data) {
        super(R.layout.rv_giving_user_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GivingUserEntity item) {
        // circleCropTransform center-crops the portrait into a circle. No placeholder is given
        // here.
        Glide.with(helper.itemView.getContext())
                .load(item.getPortrait())
                .apply(RequestOptions.circleCropTransform())
                .into((ImageView) helper.getView(R.id.iv_img_head));

        // The nickname goes to tv_name on every bind, so a recycled row never keeps a previous
        // user's name.
        helper.setText(R.id.tv_name,item.getNickName());
    }
}

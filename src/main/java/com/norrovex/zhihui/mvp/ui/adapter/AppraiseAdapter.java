/*
 * Binds user reviews into a row layout chosen by the caller: the reviewer's avatar, display name,
 * creation date and review text.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.StrUtils;
import com.norrovex.zhihui.mvp.model.entity.AppraiseEntity;

import java.util.List;

public class AppraiseAdapter extends BaseQuickAdapter<AppraiseEntity, BaseViewHolder> {

    /**
     * The layout must hold iv_img_head, tv_name, tv_date and tv_content, the IDs convert writes
     * to.
     */
    public AppraiseAdapter(int layoutResId, @Nullable List<AppraiseEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiseEntity item) {
        // Every row reads getUser twice, so each review needs a user. The avatar shows ic_avatar
        // until Glide loads the portrait.
        ImageView imageView = helper.getView(R.id.iv_img_head);
        //评论人头像
        Glide.with(helper.itemView.getContext()).load(item.getUser().getPortrait()).apply(
                RequestOptions.placeholderOf(R.mipmap.ic_avatar)).into(imageView);
        // The creation time goes through StrUtils.formatDate with the yyyy-MM-dd pattern: a
        // four-digit year, then a two-digit month and a two-digit day.
        helper.setText(R.id.tv_name, item.getUser().getDisplayName())
                .setText(R.id.tv_date, StrUtils.formatDate(item.getCreateTime(), "yyyy-MM-dd"))
                .setText(R.id.tv_content, item.getEvalContent());

    }
}

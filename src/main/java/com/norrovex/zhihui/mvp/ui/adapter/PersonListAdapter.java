/*
 * Binds each chat participant row from the entity's user: a circle-cropped portrait loaded by
 * Glide with an avatar placeholder, plus name and comment text. The caller passes in the layout,
 * which must contain the three view ids used here.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.PersonListEntity;

import java.util.List;

/**
 * 公共聊天人数评论Adapter
 */
public class PersonListAdapter extends BaseQuickAdapter<PersonListEntity, BaseViewHolder> {


    public PersonListAdapter(int layoutResId, @Nullable List<PersonListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonListEntity item) {

        ImageView head = helper.getView(R.id.iv_img_head);
        // optionalCircleCrop skips the crop, rather than failing, for resource types it cannot
        // transform.
        Glide.with(helper.itemView.getContext()).load(item.getUser().getPortrait())
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).optionalCircleCrop())
                .into(head);

        helper.setText(R.id.tv_name, item.getUser().getNickName())
                .setText(R.id.tv_content, item.getUser().getComment())
        ;

    }

}

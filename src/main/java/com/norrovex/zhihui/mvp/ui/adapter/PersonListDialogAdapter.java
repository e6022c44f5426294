/*
 * Binds the online-user list: a circle-cropped avatar, the user name, and a toggle button whose
 * checked state mirrors the user's silence flag.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.UserOnlineEntity;
import com.norrovex.zhihui.mvp.ui.widget.RoundButton;

import java.util.List;

/**
 * 人数列表 角色 管理
 */
public class PersonListDialogAdapter extends BaseQuickAdapter<UserOnlineEntity, BaseViewHolder> {


    public PersonListDialogAdapter(@Nullable List<UserOnlineEntity> data) {
        super(R.layout.recycler_person_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOnlineEntity item) {

        ImageView head = helper.getView(R.id.iv_img_head);
        Glide.with(helper.itemView.getContext()).load(item.getUserImg())
                .apply(RequestOptions.placeholderOf(R.mipmap.ic_avatar).circleCrop())
                .into(head);

        helper.setText(R.id.tv_name, item.getUserName());
        RoundButton btnjinyan = helper.getView(R.id.btn_jinyan);
        // The button state is reset from the entity on every bind, so a recycled row follows
        // isSilence rather than the last tap.
        btnjinyan.setmIsCheck(item.isSilence());

        // Registers the button so its taps reach the adapter's item child click listener with the
        // row position.
        helper.addOnClickListener(R.id.btn_jinyan);
    }

}

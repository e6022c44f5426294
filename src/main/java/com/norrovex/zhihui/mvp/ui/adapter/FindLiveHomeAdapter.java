/*
 * Binds live room rows with a cover, room name and comment, in a layout given by the caller.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.widget.GlideRoundedCornersTransform;

import java.util.List;

public class FindLiveHomeAdapter extends BaseQuickAdapter<FindClassHourEntity.TeacherVoBean, BaseViewHolder> {


    public FindLiveHomeAdapter(int layoutResId, @Nullable List<FindClassHourEntity.TeacherVoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindClassHourEntity.TeacherVoBean item) {
        // The cover shows the banner drawable while loading. It is rounded with a radius of 10
        // passed straight to the transform, without a dp conversion.
        ImageView imageView = helper.getView(R.id.iv_cover);
        Glide.with(helper.itemView.getContext()).load(item.getCover()).apply(RequestOptions
                .placeholderOf(R.drawable.banner)
                .optionalTransform(new GlideRoundedCornersTransform(10, GlideRoundedCornersTransform.CornerType.ALL)))
                .into(imageView);
        // The room name fills tv_title and the comment fills tv_name, the same IDs the live case
        // of AllCoursesadapter writes.
        helper.setText(R.id.tv_title, item.getRoomName())
                .setText(R.id.tv_name, item.getComment());
    }
}

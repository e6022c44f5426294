/*
 * Binds lesson rows for the find screen in a layout chosen by the caller: name, study count, price
 * and a rounded cover. It uses the same view IDs as FindCourseAdapter.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.widget.GlideRoundedCornersTransform;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class FindClassHourAdapter extends BaseQuickAdapter<FindClassHourEntity.LessionBean, BaseViewHolder> {
    public FindClassHourAdapter(int layoutResId, @Nullable List<FindClassHourEntity.LessionBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, FindClassHourEntity.LessionBean item) {
        // Lessons always show ￥ plus the price, with no free case, and hide both course count
        // views. The hiding is done on every bind, so a recycled row cannot keep those views
        // visible.
        helper.setText(R.id.tv_title, item.getLessionName())
                .setText(R.id.tv_study_number, "" + item.getStudyCount())
                .setText(R.id.tv_price, "￥" + item.getCurrentPrice())
                .setTextColor(R.id.tv_price, ColorUtils.getColor(helper.itemView.getContext(),R.color.color_12baeb))
                .setGone(R.id.tv_totalCourseNumber,false)
                .setGone(R.id.tv_course_number,false);
        // The cover is rounded on all corners by 2dp converted to pixels, and
        // img_course_placeholder_figure is shown until it loads.
        Glide.with(helper.itemView.getContext()).load(item.getCover()).apply(RequestOptions
                .bitmapTransform(new GlideRoundedCornersTransform(QMUIDisplayHelper.dpToPx(2), GlideRoundedCornersTransform.CornerType.ALL))
                .placeholder(R.drawable.img_course_placeholder_figure))
                .into((ImageView) helper.getView(R.id.iv_threm));

    }
}

/*
 * Fills each teacher row in a fixed row layout. It shows the teacher's name, study count and total
 * lesson count, plus a cover loaded from the room sign URL.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ColorUtils;
import com.norrovex.zhihui.mvp.model.entity.AllTeacherEntity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class AllTecherAdapter extends BaseQuickAdapter<AllTeacherEntity, BaseViewHolder> {
    public AllTecherAdapter(@Nullable List<AllTeacherEntity> data) {
        super(R.layout.recyclerview_take_lessons_teacher_view_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTeacherEntity item) {
        // Total lessons are shown as 共N节课, so 8 lessons read 共8节课. The price view only has its
        // color set here.
        helper.setText(R.id.tv_title, item.getTeacherName())
                .setText(R.id.tv_study_number, "" + item.getStudyCount())
                .setText(R.id.tv_totalCourseNumber, "共" + item.getLessCount() + "节课")
                .setTextColor(R.id.tv_price, ColorUtils.getColor(helper.itemView.getContext(), R.color.app_search_view_858585))
                .setText(R.id.tv_course_number, "" + item.getStudyCount());
        // Corners are rounded by 2dp converted to pixels, using Glide's own RoundedCorners rather
        // than the custom transform. No placeholder is set.
        Glide.with(helper.itemView.getContext()).load(item.getRoomSignUrl()).apply(RequestOptions
                .bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dpToPx(2))))
                .into((ImageView) helper.getView(R.id.iv_threm));
    }
}

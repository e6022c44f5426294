/*
 * Binds each course of a course type to a lesson-list row: a cover with 3 dp rounded corners,
 * name, study count and price, plus a lesson count shown only for type 1 courses. Both count
 * labels are hidden first on every bind, so only the switch below can reveal one and a recycled
 * row never shows a stale count.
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
import com.norrovex.zhihui.mvp.model.entity.CourseTypeCourseEntity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class CourseTypeCourseAdapter extends BaseQuickAdapter<CourseTypeCourseEntity, BaseViewHolder> {
    public CourseTypeCourseAdapter(@Nullable List<CourseTypeCourseEntity> data) {
        super(R.layout.recyclerview_take_lessons_view_item1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseTypeCourseEntity item) {
        Glide.with(helper.itemView.getContext()).load(item.getCover())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dpToPx(3)))).into((ImageView) helper.getView(R.id.iv_threm));
        helper.setText(R.id.tv_title, item.getName())
                .setGone(R.id.tv_totalCourseNumber, false)
                .setGone(R.id.tv_course_number, false)
                .setText(R.id.tv_study_number, item.getStudyCount() + "")
                .setText(R.id.tv_price, "￥" + item.getCurrentPrice());

        switch (item.getType()) {
            case 1:
                helper.setText(R.id.tv_course_number, "含" + item.getLessionNum() + "节课");
                helper.setGone(R.id.tv_course_number, true);
                break;
            case 2:
                helper.setGone(R.id.tv_course_number, false);
                break;
        }
    }
}

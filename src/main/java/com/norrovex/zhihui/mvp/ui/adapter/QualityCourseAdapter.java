/*
 * Binds three course entity types into the same card layout, choosing the branch by the item's
 * runtime class: lesson beans, series course beans and series detail entries. Each branch sets the
 * title, study count and price, hides the two course-count views, and loads the cover with Glide
 * using rounded corners. An item of any other type binds nothing, so a recycled row keeps its
 * previous content.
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
import com.norrovex.zhihui.mvp.model.entity.QualityCourseEntity;
import com.norrovex.zhihui.mvp.model.entity.SeriesCourseEntity;
import com.norrovex.zhihui.mvp.model.entity.SeriesDetailCoursesEntity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

/**
 * 精品课程
 *  1:精品课程     2:系列课程     3:系列课程详情
 */
public class QualityCourseAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {


    public QualityCourseAdapter(int layoutResId, @Nullable List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Lesson beans supply their title through getLessionName.
        if (item instanceof QualityCourseEntity.LessionBean){
            QualityCourseEntity.LessionBean bean = (QualityCourseEntity.LessionBean) item;
            // A fixed character is placed before the price; the study count becomes text through
            // string concatenation.
            helper.setText(R.id.tv_title, bean.getLessionName())
                    .setGone(R.id.tv_totalCourseNumber, false)
                    .setGone(R.id.tv_course_number, false)
                    .setText(R.id.tv_study_number, bean.getStudyCount()+"")
                    .setText(R.id.tv_price, "\uffe5" + bean.getCurrentPrice());
            // dpToPx(3) converts a 3dp corner radius to pixels for the current screen density.
            Glide.with(helper.itemView.getContext())
                    .load(bean.getCover())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dpToPx(3))))
                    .into((ImageView) helper.getView(R.id.iv_threm));

        }else if (item instanceof SeriesCourseEntity.CourseBean){
            // Series courses take their title from getCourseName; the rest matches the lesson
            // branch.
            SeriesCourseEntity.CourseBean bean = (SeriesCourseEntity.CourseBean) item;
            helper.setText(R.id.tv_title, bean.getCourseName())
                    .setGone(R.id.tv_totalCourseNumber, false)
                    .setGone(R.id.tv_course_number, false)
                    .setText(R.id.tv_study_number, bean.getStudyCount()+"")
                    .setText(R.id.tv_price, "\uffe5" + bean.getCurrentPrice());
            Glide.with(helper.itemView.getContext())
                    .load(bean.getCover())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dpToPx(3))))
                    .into((ImageView) helper.getView(R.id.iv_threm));

        }else if (item instanceof SeriesDetailCoursesEntity){
            // Detail entries are matched by the entity class itself rather than an inner bean, and
            // their title comes from getLessionName.
            SeriesDetailCoursesEntity entity = (SeriesDetailCoursesEntity) item;
            helper.setText(R.id.tv_title, entity.getLessionName())
                    .setGone(R.id.tv_totalCourseNumber, false)
                    .setGone(R.id.tv_course_number, false)
                    .setText(R.id.tv_study_number, entity.getStudyCount()+"")
                    .setText(R.id.tv_price, "\uffe5" + entity.getCurrentPrice());
            Glide.with(helper.itemView.getContext())
                    .load(entity.getCover())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(QMUIDisplayHelper.dpToPx(3))))
                    .into((ImageView) helper.getView(R.id.iv_threm));
        }
    }
}

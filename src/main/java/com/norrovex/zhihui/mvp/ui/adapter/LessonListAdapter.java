/*
 * Binds a course or lesson entry into item_lesson_list: Glide cover, a title and a study-count
 * line. It is created as the inner list of LessonListWrapperAdapter.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.VideoCourseTypeEntity;
import com.norrovex.zhihui.mvp.ui.widget.roundimageview.RoundImageView;

import java.util.List;

/**
 * item_lesson_list
 */


public class LessonListAdapter extends BaseQuickAdapter<VideoCourseTypeEntity, BaseViewHolder> {
    private final Context mContext;

    public LessonListAdapter(int layoutResId, @Nullable List<VideoCourseTypeEntity> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCourseTypeEntity item) {
        RoundImageView iv_cover = helper.getView(R.id.iv_cover);
        Glide.with(mContext).load(item.getCover()).into(iv_cover);
        // A lesson title needs both a nonzero lessonId and a non-null lessonName; missing either
        // one shows the course name.
        if (item.getLessonId() != 0 && item.getLessonName() != null) {
            helper.setText(R.id.tv_course_name, item.getLessonName());
        }else {
            helper.setText(R.id.tv_course_name, item.getCourseName());
        }
        // The count is followed by the fixed suffix, so 25 becomes "25人在学习".
        helper.setText(R.id.tv_study_count, item.getStudyCount() + "人在学习");
    }
}

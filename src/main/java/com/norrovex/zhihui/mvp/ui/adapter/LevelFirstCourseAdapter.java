/*
 * Binds course entries into rows of title, brief and Glide-loaded cover. The title comes from the
 * lesson or the course depending on the lessonId.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.VideoCourseTypeEntity;

import java.util.List;

public class LevelFirstCourseAdapter extends BaseQuickAdapter<VideoCourseTypeEntity, BaseViewHolder> {
    private final Context mContext;

    public LevelFirstCourseAdapter(int layoutResId, @Nullable List<VideoCourseTypeEntity> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCourseTypeEntity item) {
        // A nonzero lessonId shows the lesson name; zero shows the course name. The brief is shown
        // either way.
        if (item.getLessonId() != 0) {
            helper.setText(R.id.tv_title, item.getLessonName());
            helper.setText(R.id.tv_content, item.getBrief());
        }else {
            helper.setText(R.id.tv_title, item.getCourseName());
            helper.setText(R.id.tv_content, item.getBrief());
        }
        ImageView iv_cover = helper.getView(R.id.iv_cover);
        Glide.with(mContext).load(item.getCover()).into(iv_cover);
    }
}

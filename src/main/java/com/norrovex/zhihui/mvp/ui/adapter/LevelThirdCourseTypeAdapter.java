/*
 * Draws one third-level course type label and registers it for child clicks, which
 * LevelSecondAndThirdCourseTypeAdapter turns into navigation.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.CourseTypeEntity;

import java.util.List;

/**
 * item_level_third_course_type
 */


public class LevelThirdCourseTypeAdapter extends BaseQuickAdapter<CourseTypeEntity, BaseViewHolder> {
    private final Context mContext;

    public LevelThirdCourseTypeAdapter(int layoutResId, @Nullable List<CourseTypeEntity> data,
                                       Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseTypeEntity item) {
        // A null name is written as an empty string so a recycled label does not keep an earlier
        // entry's text.
        if (item.getTypeName() != null) {
            helper.setText(R.id.tv_type_name, item.getTypeName());
        } else {
            helper.setText(R.id.tv_type_name, "");
        }
        // Without this registration, the item-child click listener set by the parent adapter would
        // not receive taps on the label.
        helper.addOnClickListener(R.id.tv_type_name);
    }
}

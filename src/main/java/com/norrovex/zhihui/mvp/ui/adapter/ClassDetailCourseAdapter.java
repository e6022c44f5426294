/*
 * Shows each course of a class with its title, lecturer and cover image, and shows a finished icon
 * only for completed courses. Glide loads images through mContext, so setmContext must be called
 * before rows are bound.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ClassDetailCourseAdapter extends BaseQuickAdapter<ClassDetailInfoEntity.StudyCourseBean, BaseViewHolder> {

    private Context mContext;

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }


    public ClassDetailCourseAdapter(@Nullable List<ClassDetailInfoEntity.StudyCourseBean> data) {
        super(R.layout.item_class_detail_study, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailInfoEntity.StudyCourseBean item) {

        helper.setText(R.id.tv_type, "线上培训");
        // The type label's text is set, but the label is always hidden.
        helper.setGone(R.id.tv_type,false);

        helper.setText(R.id.tv_title, StringUtils.isEmpty(item.getCourseName()) ? "" : item.getCourseName());
        // A null or empty lecturer still shows the "讲师：" prefix, with nothing after it.
        helper.setText(R.id.tv_teacher_name, StringUtils.isEmpty(item.getLecturerName()) ? "讲师：" : "讲师：" + item.getLecturerName());
        
        ImageView ivAvatar = helper.getView(R.id.iv_class);
        Glide.with(mContext).load(item.getCover()).into(ivAvatar);

        if (item.isFinish()) {
            // Shown when the course is finished; the else branch uses GONE, so an unfinished row
            // takes no space for the icon.
            helper.setVisible(R.id.iv_status,true);
            helper.setImageResource(R.id.iv_status,R.mipmap.icon_finish);
        } else {
            helper.setGone(R.id.iv_status,false);
        }
    }

}

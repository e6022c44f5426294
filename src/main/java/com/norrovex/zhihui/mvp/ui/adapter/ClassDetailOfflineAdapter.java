/*
 * Binds a class's offline courses into item_class_detail_study rows, each showing the course title
 * and a "讲师：" lecturer line, with the status icon and type tag hidden on every bind. An empty
 * course name gives an empty title, and an empty lecturer name leaves the bare "讲师：" prefix.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 班级详情-线下课列表适配器
 */

public class ClassDetailOfflineAdapter extends BaseQuickAdapter<ClassDetailInfoEntity.StudyOffineCourseBean, BaseViewHolder> {

    private Context mContext;

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public ClassDetailOfflineAdapter(@Nullable List<ClassDetailInfoEntity.StudyOffineCourseBean> data) {
        super(R.layout.item_class_detail_study, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailInfoEntity.StudyOffineCourseBean item) {
        // setGone with false hides these views, so a recycled row never shows them.
        helper.setGone(R.id.iv_status, false);
        helper.setGone(R.id.tv_type,false);
        //设置线下课题目
        helper.setText(R.id.tv_title, (StringUtils.isEmpty(item.getCourseName()) ? "" :
                item.getCourseName()));
        //设置讲师
        helper.setText(R.id.tv_teacher_name,
                StringUtils.isEmpty(item.getLecturerName()) ? "讲师：" :
                        "讲师：" + item.getLecturerName());
    }

}

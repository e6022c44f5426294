/*
 * Binds the sign-in records of one finished offline course into item_sign_list cells: a count with
 * its digits coloured and a day label marking whether the sign-in started before or after noon.
 * ClassDetailOfflineLectureAdapter creates it on each bind and calls setData with a Context before
 * attaching it, which convert needs for the highlight colour.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailLectureEntity;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 班级详情-线下授课适配器-签到列表
 */

public class ClassDetailOfflineSignInAdapter extends BaseQuickAdapter<ClassDetailLectureEntity.StudyOffineCourseBean.CourseCheckListBean, BaseViewHolder> {

    private Context mContext;

    public void setData(Context mContext) {
        this.mContext = mContext;
    }

    public ClassDetailOfflineSignInAdapter(@Nullable List<ClassDetailLectureEntity.StudyOffineCourseBean.CourseCheckListBean> data) {
        super(R.layout.item_sign_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailLectureEntity.StudyOffineCourseBean.CourseCheckListBean item) {
        helper.setText(R.id.tv_sign_member,setSpan(item.getNum()));
        // Both times must be non-empty, but only the start time is read. It must hold a space
        // followed by a time whose part before the first colon is an integer, or split or parseInt
        // throws. For "D 14:05:00" the text becomes "D（下午）"; an hour of 11 or less gives 上午.
        if (!StringUtils.isEmpty(item.getEndTime()) && !StringUtils.isEmpty(item.getStartTime())) {
            StringBuffer stringBuffer = new StringBuffer();
            String[] split = item.getStartTime().split(" ");
            String[] split2 = split[1].split(":");
            stringBuffer.append(split[0]);
            stringBuffer.append("（");
            if (Integer.parseInt(split2[0])<12){
                stringBuffer.append("上午");
            }else {
                stringBuffer.append("下午");
            }
            stringBuffer.append("）");
            helper.setText(R.id.tv_time, stringBuffer.toString());
        } else {
            helper.setText(R.id.tv_time, "");
        }
    }

    /**
     * An empty count becomes "0", and the colour span covers only the digits, from index 3 to the
     * end of the number.
     */
    private SpannableStringBuilder setSpan(String number){
        if (StringUtils.isEmpty(number)){
            number = "0";
        }
        SpannableStringBuilder style = new SpannableStringBuilder();
        String pre = "已签到";
        String last = "人";
        String text = pre + number + last;//拼接成最终字符
        style.append(text);
        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_e2b37f)),pre.length() //跳过前面的文字
                ,(pre+number).length(), //到数字的终点
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return style;
    }
}

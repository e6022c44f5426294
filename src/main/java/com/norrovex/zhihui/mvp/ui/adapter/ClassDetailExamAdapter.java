/*
 * Binds a class's exam entries into rows of the shared item_class layout: a time range, the exam
 * name, an optional offline tag, and a status label whose text, colour and detail line follow the
 * exam status code. BaseQuickAdapter calls convert once per row, and rows are recycled, so each
 * status branch sets the same views the other branches change. setmContext must be called before
 * the first bind because every status branch reads colours through mContext.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.SpanUtils;
import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 班级详情-考试列表适配器
 */

public class ClassDetailExamAdapter extends BaseQuickAdapter<ClassDetailInfoEntity.StudyExamBean, BaseViewHolder> {

    /**
     * Set only through setmContext and null until then; each handled status reads a colour from
     * it.
     */
    private Context mContext;

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public ClassDetailExamAdapter(@Nullable List<ClassDetailInfoEntity.StudyExamBean> data) {
        super(R.layout.item_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailInfoEntity.StudyExamBean item) {
        RelativeLayout rlItemClass = helper.getView(R.id.rl_item_class);
        // The root padding is zeroed on every bind, so the layout's own root padding never shows
        // in this list.
        rlItemClass.setPadding(0,0,0,0);
        //设置开始结束时间
        helper.setText(R.id.tv_time, (StringUtils.isEmpty(item.getStartTime()) ? "" :
                item.getStartTime()) + " 至 " +
                (StringUtils.isEmpty(item.getEndTime()) ? "" : item.getEndTime()));
        //设置考试名称
        helper.setText(R.id.tv_title, (StringUtils.isEmpty(item.getName()) ? "" :
                item.getName()));
        // setGone(id, false) hides the view and setGone(id, true) shows it; the address line and
        // status icon are hidden on every exam row.
        helper.setGone(R.id.tv_address, false);
        helper.setGone(R.id.iv_status, false);
        // Only paper type 1 shows the "线下考试" tag; any other value hides it, which also clears a
        // tag left by a recycled row.
        if (item.getPaperType() == 1){
            helper.setGone(R.id.tv_type,true);
            helper.setText(R.id.tv_type,"线下考试");
        }else {
            helper.setGone(R.id.tv_type,false);
        }
        //设置考试状态
        if (item.getExamStatus().equals("0")) {
            helper.setGone(R.id.tv_exam_status, false);
            helper.setText(R.id.tv_teacher_name, "未开始");
            helper.setTextColor(R.id.tv_teacher_name, mContext.getColor(R.color.live_coming_green));
            helper.setGone(R.id.tv_for_detail, true);
            helper.setText(R.id.tv_for_detail, "");
        } else if (item.getExamStatus().equals("1")) {
            helper.setGone(R.id.tv_exam_status, false);
            helper.setText(R.id.tv_teacher_name, "考试中");
            helper.setTextColor(R.id.tv_teacher_name, mContext.getColor(R.color.red));
            helper.setGone(R.id.tv_for_detail, true);
            helper.setText(R.id.tv_for_detail,"");
        } else if (item.getExamStatus().equals("3")) {
            helper.setGone(R.id.tv_exam_status, false);
            helper.setText(R.id.tv_teacher_name, "阅卷中");
            helper.setTextColor(R.id.tv_teacher_name, mContext.getColor(R.color.text_color_child));
            // While marking, the detail line is hidden, so no score shows.
            helper.setGone(R.id.tv_for_detail, false);
        } else if (item.getExamStatus().equals("2")) {
            // tv_exam_status is shown only for a failed exam and hidden for a passed one.
            if(!item.isPass()){//未通过
                helper.setGone(R.id.tv_exam_status, true);
            }else {//通过
                helper.setGone(R.id.tv_exam_status, false);
            }
            helper.setText(R.id.tv_teacher_name, "已结束");
            helper.setTextColor(R.id.tv_teacher_name, mContext.getColor(R.color.text_color_child));
            TextView tvForDetail = helper.getView(R.id.tv_for_detail);
            helper.setGone(R.id.tv_for_detail, true);
            // The detail line shows text built by SpanUtils from the score and total score, and
            // its compound drawables are cleared.
            tvForDetail.setText(SpanUtils.makeScoreSpan(mContext,item.getScore(),item.getTotalScore()));
            tvForDetail.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }

    }

}

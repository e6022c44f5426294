/*
 * Binds each class record to one item_class row in a RecyclerView list: the start–end time, name,
 * optional address, head teacher, training type and detail label are written as text, then the
 * status picks a badge, background and text colours. setmContext has to be called before any row
 * is bound, because convert reads strings and colours through that field. Each shown value is set
 * again on every bind, so a recycled row does not keep another record's look.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.ClassInfoEntity;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ClassListAdapter extends BaseQuickAdapter<ClassInfoEntity, BaseViewHolder> {
    /**
     * Used only for the string and colour lookups in convert; it stays null until setmContext is
     * called.
     */
    private Context mContext;

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public ClassListAdapter(@Nullable List<ClassInfoEntity> data) {
        super(R.layout.item_class, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassInfoEntity item) {
        // Empty or null times become empty strings rather than "null", so a start of 09:00 with no
        // end shows "09:00 至 ".
        helper.setText(R.id.tv_time, (StringUtils.isEmpty(item.getShowStartTime()) ? "" : item.getShowStartTime()) + " 至 " + (StringUtils.isEmpty(item.getShowEndTime()) ? "" : item.getShowEndTime()));
        helper.setText(R.id.tv_title, StringUtils.isEmpty(item.getClassName()) ? "" : item.getClassName());
        // With no address the view is collapsed with GONE so it takes no space; otherwise it is
        // shown with the 地点： prefix.
        if (StringUtils.isEmpty(item.getAddress())) {
            helper.setGone(R.id.tv_address, false);
        } else {
            helper.setText(R.id.tv_address, StringUtils.isEmpty(item.getAddress()) ? "" : "地点：" + item.getAddress());
            helper.setVisible(R.id.tv_address, true);
        }

        helper.setText(R.id.tv_teacher_name, StringUtils.isEmpty(item.getHeadmaster()) ? "班主任：" : "班主任：" + item.getHeadmaster());

        // Only class type 1 counts as offline; any other value, including 0, is labelled online.
        helper.setText(R.id.tv_type, item.getClassType() == 1 ? "线下培训" : "线上培训");
        helper.setText(R.id.tv_for_detail, item.isLecturer() ? mContext.getString(R.string.for_detail_lecture) : mContext.getString(R.string.for_detail));
        helper.setGone(R.id.tv_type, false);


        //标记是否结束 状态 2取消 3结束
        if (item.getStatus() == 2) {
            helper.setVisible(R.id.iv_status, true);
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_status_cancel);
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.text_color_child));
            //背景
            helper.setBackgroundRes(R.id.rl_item_class, R.drawable.bg_re_c16_soeeeeee);
            //颜色
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.base_B5B5B5));
            helper.setTextColor(R.id.tv_address, mContext.getResources().getColor(R.color.base_B5B5B5));
            helper.setTextColor(R.id.tv_teacher_name, mContext.getResources().getColor(R.color.base_B5B5B5));
            helper.setTextColor(R.id.tv_for_detail, mContext.getResources().getColor(R.color.base_B5B5B5));
        } else if (item.getStatus() == 3) {
            helper.setVisible(R.id.iv_status, true);
            helper.setImageResource(R.id.iv_status, R.mipmap.icon_status_finish);
            helper.setBackgroundRes(R.id.rl_item_class, 0);
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.text_color_title));
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.text_color_child));
            helper.setTextColor(R.id.tv_address, mContext.getResources().getColor(R.color.text_color_child));
            helper.setTextColor(R.id.tv_teacher_name, mContext.getResources().getColor(R.color.text_color_child));
            helper.setTextColor(R.id.tv_for_detail, mContext.getResources().getColor(R.color.text_color_child));
        } else {
            helper.setGone(R.id.iv_status, false);
            helper.setBackgroundRes(R.id.rl_item_class, 0);
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.text_color_title));
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.text_color_child));
            helper.setTextColor(R.id.tv_address, mContext.getResources().getColor(R.color.text_color_child));
            helper.setTextColor(R.id.tv_teacher_name, mContext.getResources().getColor(R.color.text_color_child));
            helper.setTextColor(R.id.tv_for_detail, mContext.getResources().getColor(R.color.text_color_child));
        }

    }
}

/*
 * Renders type labels as chips whose text colour and background follow each item's isCheck flag,
 * and reports a tap by adapter position to the LabelCheckListener. The adapter never changes
 * isCheck itself, so the listener's owner must update the data and refresh for a chip's look to
 * change.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;

import java.util.List;

public class CreativeTypeAdapter extends BaseQuickAdapter<ProduceCollegeTypeEntity, BaseViewHolder> {
    /**
     * Context from the constructor, used for colour lookups.
     */
    private final Context mContext;
    private final LabelCheckListener labelCheckListener;

    public CreativeTypeAdapter(List<ProduceCollegeTypeEntity> data, Context context, LabelCheckListener listener) {
        super(R.layout.item_creative_type, data);
        this.mContext = context;
        labelCheckListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProduceCollegeTypeEntity item) {
        holder.setText(R.id.tv_lable_name, item.getTypeName());
        // Both branches set colour and background, so a recycled chip never keeps the previous
        // item's state.
        if (item.isCheck()) {
            holder.setTextColor(R.id.tv_lable_name, mContext.getResources().getColor(R.color.white));
            holder.setBackgroundRes(R.id.rl_lable_check, R.drawable.bg_re_c24_green);
        } else {
            holder.setTextColor(R.id.tv_lable_name, mContext.getResources().getColor(R.color.text_color_child));
            holder.setBackgroundRes(R.id.rl_lable_check, R.drawable.bg_re_c24_socccccc);
        }
        holder.setOnClickListener(R.id.rl_lable_check, v -> {
            if (labelCheckListener != null) {
                // Position is read at tap time, so it reflects the row's current place and is -1
                // if the row has been removed.
                labelCheckListener.onCheckedLabel(holder.getAdapterPosition());
            }
        });
    }

    public interface LabelCheckListener {
        void onCheckedLabel(int position);
    }
}

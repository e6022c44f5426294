/*
 * Renders forum labels as chips whose text colour and background follow each item's isCheck flag,
 * and reports taps by adapter position to the LabelCheckListener. The adapter never toggles
 * isCheck, so the listener's owner must update the data and refresh.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.ForumLabelEntity;

import java.util.List;

public class ForumLabelAdapter extends BaseQuickAdapter<ForumLabelEntity.ForumLabelBean, BaseViewHolder> {
    /**
     * Context from the constructor, used for colour lookups.
     */
    private final Context mContext;
    private final LabelCheckListener labelCheckListener;

    public ForumLabelAdapter(List<ForumLabelEntity.ForumLabelBean> data, Context context, LabelCheckListener listener) {
        super(R.layout.item_forum_label, data);
        this.mContext = context;
        labelCheckListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ForumLabelEntity.ForumLabelBean item) {
        holder.setText(R.id.tv_lable_name, item.getLabelName());
        // Colour and background are set in two checks of the same flag; each sets both states so
        // recycled chips reset.
        if (item.isCheck()) {
            holder.setTextColor(R.id.tv_lable_name, mContext.getResources().getColor(R.color.theme_text_color));
        } else {
            holder.setTextColor(R.id.tv_lable_name, mContext.getResources().getColor(R.color.text_color_child));
        }
        if (item.isCheck()) {
            holder.setBackgroundRes(R.id.rl_lable_check, R.drawable.ic_icon_forum_check);
        } else {
            holder.setBackgroundRes(R.id.rl_lable_check, R.drawable.eidt_bg_border);
        }
        holder.setOnClickListener(R.id.rl_lable_check, v -> {
            if (labelCheckListener != null) {
                // Position is read at tap time, so it reflects the current row and is -1 if the
                // row has been removed.
                labelCheckListener.onCheckedLabel(holder.getAdapterPosition());
            }
        });
    }

    public interface LabelCheckListener {
        void onCheckedLabel(int position);
    }

}

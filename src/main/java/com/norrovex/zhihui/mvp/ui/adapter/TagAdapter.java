/*
 * Shows a tag list whose style follows each item's isSelected flag. Tapping a tag passes the
 * holder, the item and the stored oldPosition to the OnTagClickListener. The adapter never changes
 * selection itself. The listener or caller must update isSelected, call setOldPosition and refresh
 * the rows.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.CourseTagTypeEntity;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<CourseTagTypeEntity.ChildrenBean, BaseViewHolder> {
    /**
     * Stays -1 until setOldPosition is called; the value is passed to the click listener
     * unchanged.
     */
    private int oldPosition = -1;
    private boolean isFirstInto = true;
    private OnTagClickListener onTagClickListener;

    public TagAdapter(@Nullable List<CourseTagTypeEntity.ChildrenBean> data) {
        super(R.layout.recyclerview_kinds_tag_item, data);
    }

    public void setOldPosition(int oldPosition) {
        this.oldPosition = oldPosition;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseTagTypeEntity.ChildrenBean item) {
        // Both branches set background and text color so a recycled holder never keeps the other
        // state's style.
        if (item.isSelected()) {
            helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_kinds_tag_bg)
                    .setTextColor(R.id.tv_tag, Color.parseColor("#0099ff"));
        } else {
            helper.setBackgroundRes(R.id.tv_tag, R.drawable.shape_kinds_tag_bg_fill)
                    .setTextColor(R.id.tv_tag, Color.parseColor("#3f3f40"));
        }

        helper.setText(R.id.tv_tag, item.getTypeName());

        // oldPosition is read when tapped, not at bind time, so the listener sees any value set
        // after binding. With no listener set, taps do nothing.
        helper.getView(R.id.tv_tag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(helper, item, oldPosition);
                }
            }
        });
    }

    public interface OnTagClickListener {
        void onTagClick(BaseViewHolder helper, CourseTagTypeEntity.ChildrenBean item, int oldPosition);
    }
}

/*
 * Binds second-level tags as pill labels whose highlight comes from a checked-tag list shared with
 * the parent adapter. This adapter only reads that list and never changes it, so a tap handled
 * elsewhere must update the list and the view itself.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.TechnicalTagEntity;

import java.util.List;

public class TechnicalSecondAddTagAdapter extends BaseQuickAdapter<TechnicalTagEntity, BaseViewHolder> {

    /**
     * Held by reference, not copied. A match is by type id, so any entry with the same id marks
     * the item checked, even if it is a different object.
     */
    private List<TechnicalTagEntity> mTechnicalCheckTagEntities;
    public TechnicalSecondAddTagAdapter(@Nullable List<TechnicalTagEntity> data, List<TechnicalTagEntity> technicalCheckTagEntities) {
        super(R.layout.item_technical_second_add_type, data);
        mTechnicalCheckTagEntities = technicalCheckTagEntities;
    }

    @Override
    protected void convert(BaseViewHolder helper, TechnicalTagEntity item) {
        helper.setText(R.id.tv_type_name, item.getTypeName());
        TextView tvTypeName = helper.getView(R.id.tv_type_name);
        // The check flag is cleared and recomputed on every bind from list membership, which the
        // picker's taps keep up to date.
        item.setCheck(false);
        for (TechnicalTagEntity mTechnicalCheckTagEntity : mTechnicalCheckTagEntities) {
            if (item.getTypeId() == mTechnicalCheckTagEntity.getTypeId()) {
                item.setCheck(true);
                break;
            }
        }
        // Checked items get the accent pill with white text. All others get the grey pill with
        // black text.
        if (item.isCheck()) {
            tvTypeName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_re_c24_soe2b37f));
            tvTypeName.setTextColor(mContext.getColor(R.color.white));
        } else {
            tvTypeName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_re_c24_f4f4f4));
            tvTypeName.setTextColor(mContext.getColor(R.color.black));
        }
    }
}

/*
 * Binds top-level types as pills and highlights only the items whose id matches the entity given
 * at construction. Each bind overwrites the item's interested flag from that match, so a flag set
 * elsewhere does not survive a rebind.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;

import java.util.List;

public class TechnicalSecondAddTypeAdapter extends BaseQuickAdapter<ProduceCollegeTypeEntity, BaseViewHolder> {

    /**
     * May be null, and then every item binds as not interested. No setter exists, so this
     * reference is fixed for the adapter's life.
     */
    private ProduceCollegeTypeEntity mClickProduceCollegeTypeEntity;

    public TechnicalSecondAddTypeAdapter(@Nullable List<ProduceCollegeTypeEntity> data, ProduceCollegeTypeEntity clickProduceCollegeTypeEntity) {
        super(R.layout.item_technical_second_add_type, data);
        mClickProduceCollegeTypeEntity = clickProduceCollegeTypeEntity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProduceCollegeTypeEntity item) {
        helper.setText(R.id.tv_type_name, item.getTypeName());
        TextView tvTypeName = helper.getView(R.id.tv_type_name);

        // The null check comes first, so a missing selection never dereferences. For example, with
        // a selected id of 4, only items with id 4 become interested.
        if (mClickProduceCollegeTypeEntity != null && item.getTypeId() == mClickProduceCollegeTypeEntity.getTypeId()) {
            item.setInterested(true);
        } else {
            item.setInterested(false);
        }

        if (item.isInterested()) {
            tvTypeName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_re_c24_soe2b37f));
            tvTypeName.setTextColor(mContext.getColor(R.color.white));
        } else {
            tvTypeName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_re_c24_f4f4f4));
            tvTypeName.setTextColor(mContext.getColor(R.color.black));
        }
    }
}

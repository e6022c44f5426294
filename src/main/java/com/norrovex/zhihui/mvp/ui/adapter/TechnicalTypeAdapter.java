package com.norrovex.zhihui.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;

import java.util.List;

/**
 * Shows the type name, marked (white on the pill) when the user is interested in it, else black on grey; the drawer redraws a tapped one.
 */
public class TechnicalTypeAdapter extends BaseQuickAdapter<ProduceCollegeTypeEntity, BaseViewHolder> {

    public TechnicalTypeAdapter(@Nullable List<ProduceCollegeTypeEntity> data) {
        super(R.layout.item_technical_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProduceCollegeTypeEntity item) {
        helper.setText(R.id.tv_type_name, item.getTypeName());
        helper.setTextColor(R.id.tv_type_name, mContext.getColor(item.isInterested() ? R.color.white : R.color.black));
        helper.getView(R.id.tv_type_name).setBackground(mContext.getDrawable(item.isInterested() ? R.drawable.bg_re_c24_soe2b37f : R.drawable.bg_re_c24_f4f4f4));
    }
}

package com.norrovex.zhihui.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;

import java.util.List;

/**
 * Shows only the type name; this list has no selection state.
 */
public class TechnicalTypeAdapter extends BaseQuickAdapter<ProduceCollegeTypeEntity, BaseViewHolder> {

    public TechnicalTypeAdapter(@Nullable List<ProduceCollegeTypeEntity> data) {
        super(R.layout.item_technical_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProduceCollegeTypeEntity item) {
        helper.setText(R.id.tv_type_name, item.getTypeName());
    }
}

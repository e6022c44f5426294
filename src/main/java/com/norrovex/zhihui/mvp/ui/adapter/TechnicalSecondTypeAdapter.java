/*
 * Binds a type's child types as pills whose background and text colour both follow each child's
 * own check flag. The adapter never sets that flag, so the caller changes it and rebinds to
 * restyle a pill.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.ProduceCollegeTypeEntity;

import java.util.List;

public class TechnicalSecondTypeAdapter extends BaseQuickAdapter<ProduceCollegeTypeEntity.ChildListDTO, BaseViewHolder> {

    public TechnicalSecondTypeAdapter(@Nullable List<ProduceCollegeTypeEntity.ChildListDTO> data) {
        super(R.layout.item_technical_second_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProduceCollegeTypeEntity.ChildListDTO item) {
        helper.setText(R.id.tv_type_name, item.getTypeName());
        // Background and text colour read the same flag, so one rebind switches both together.
        helper.setBackgroundRes(R.id.tv_type_name, item.isCheck() ? R.drawable.bg_re_c24_50e7de : R.drawable.bg_re_c24_aff4f0);
        helper.setTextColor(R.id.tv_type_name,mContext.getResources().getColor( item.isCheck() ? R.color.color_0099ff:R.color.color_888888));
    }
}

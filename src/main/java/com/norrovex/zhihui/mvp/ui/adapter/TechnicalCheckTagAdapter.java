/*
 * Shows each technical tag's type name in its own row, with no click handling beyond what the base
 * adapter provides.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.TechnicalTagEntity;

import java.util.List;

public class TechnicalCheckTagAdapter extends BaseQuickAdapter<TechnicalTagEntity, BaseViewHolder> {

    public TechnicalCheckTagAdapter(@Nullable List<TechnicalTagEntity> data) {
        super(R.layout.item_technical_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TechnicalTagEntity item) {
        // Only the type name is bound; no other field of the tag is shown.
        holder.setText(R.id.tv_type_name,item.getTypeName());
    }

}

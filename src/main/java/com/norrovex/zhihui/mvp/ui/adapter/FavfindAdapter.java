/*
 * Shows each favourite entry as the type name of its course type in tv_sub_name, in a row layout
 * given by the caller.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.ListFavfindEntity;

import java.util.List;

public class FavfindAdapter extends BaseQuickAdapter<ListFavfindEntity.UserFavsBean, BaseViewHolder> {
    public FavfindAdapter(int layoutResId,@Nullable List<ListFavfindEntity.UserFavsBean> data) {
        super( layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListFavfindEntity.UserFavsBean item) {
        // getCourseType is dereferenced, so every entry needs a course type.
        helper.setText(R.id.tv_sub_name,item.getCourseType().getTypeName());
    }


}

/*
 * Binds course-type rows by showing the type name and hiding the delete icon.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.model.entity.ListFavfindEntity;

import java.util.List;

public class ListFavfindAdapter extends BaseQuickAdapter<ListFavfindEntity.CourseTypesBean, BaseViewHolder> {
    public ListFavfindAdapter(int layoutResId, @Nullable List<ListFavfindEntity.CourseTypesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListFavfindEntity.CourseTypesBean item) {

        helper.setText(R.id.tv_sub_name, item.getTypeName());
        // setGone with false makes the icon GONE, so it takes no space in the row.
        helper.setGone(R.id.iv_delete, false);

    }
}

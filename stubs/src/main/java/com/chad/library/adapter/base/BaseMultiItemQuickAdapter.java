/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): an adapter whose rows pick their layout
   by the item's type (MultiItemEntity.getItemType()). The type bound is left open so that items exposing a public
   getItemType() without declaring the interface work too. */
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private static final int TYPE_NOT_FOUND = -404;
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        if (item instanceof MultiItemEntity) return ((MultiItemEntity) item).getItemType();
        try {
            return (Integer) item.getClass().getMethod("getItemType").invoke(item);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return TYPE_NOT_FOUND;
        }
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts.get(viewType, TYPE_NOT_FOUND));
    }
}

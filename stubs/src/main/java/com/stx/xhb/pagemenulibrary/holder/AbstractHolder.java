/* Stand-in for PageMenuLayout (com.stx.xhb.pagemenulibrary, not served by any registry): the holder of one menu entry. */
package com.stx.xhb.pagemenulibrary.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractHolder<T> extends RecyclerView.ViewHolder {
    public AbstractHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    /** pos is the entry's index in the whole data list. */
    public abstract void bindView(RecyclerView.ViewHolder holder, T data, int pos);
}

package com.norrovex.zhihui.mvp.ui.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Data source of a VerticalBannerView: makes an item view and fills it with one datum.
 */
public abstract class BaseBannerAdapter<T> {
    private final List<T> mData;

    public BaseBannerAdapter(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public abstract View getView(VerticalBannerView parent);

    public abstract void setItem(View view, T data);
}

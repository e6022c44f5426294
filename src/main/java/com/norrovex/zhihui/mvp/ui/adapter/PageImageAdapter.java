/*
 * Supplies a ViewPager with one ImageView per URL in mList, each loaded by Glide over a fixed
 * placeholder. instantiateItem creates the pages and destroyItem removes them. getItemPosition
 * always returns POSITION_NONE, so each notifyDataSetChanged from setList rebuilds every page.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norrovex.zhihui.R;

import java.util.List;

public class PageImageAdapter extends PagerAdapter {



    private List<String> mList;

    /**
     * This leaves mList null; a list must be supplied through setList before the pager calls getCount.
     */
    public PageImageAdapter() {
    }

    public PageImageAdapter(List<String> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Shows the placeholder at once, before Glide starts loading.
        imageView.setImageResource(R.drawable.ppt);
        Glide.with(imageView).load(mList.get(position)).apply(RequestOptions.placeholderOf(R.drawable.ppt))
                .into(imageView);

        container.addView(imageView);

        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * 更新数据
     */
    public void setList(List<String> list) {
        // The old list is cleared only when a different list is passed, so calling setList with
        // the current list keeps its contents; the old list is emptied in place for anything else
        // that holds it.
        if (mList != null && mList != list) {
            mList.clear();
        }
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by the view itself, so the object returned from instantiateItem is the
        // page view.
        return view == object;
    }
}

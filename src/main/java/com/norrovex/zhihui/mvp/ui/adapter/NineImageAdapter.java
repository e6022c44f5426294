package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.norrovex.zhihui.mvp.ui.widget.forum.NineGridView;

import java.util.List;

/**
 * Feeds a forum post's image URLs to a NineGridView: one centre-cropped ImageView per URL, loaded
 * with Glide using the feed's request and transition options.
 */
public class NineImageAdapter implements NineGridView.NineGridAdapter<String> {
    private final Context mContext;
    private final RequestOptions mRequestOptions;
    private final DrawableTransitionOptions mTransitionOptions;
    private final List<String> mImageBeans;

    public NineImageAdapter(Context context, RequestOptions requestOptions, DrawableTransitionOptions transitionOptions, List<String> imageBeans) {
        mContext = context;
        mRequestOptions = requestOptions;
        mTransitionOptions = transitionOptions;
        mImageBeans = imageBeans;
    }

    @Override
    public int getCount() {
        return mImageBeans == null ? 0 : mImageBeans.size();
    }

    @Override
    public String getItem(int position) {
        return mImageBeans.get(position);
    }

    @Override
    public View getView(int position, View itemView) {
        ImageView imageView = itemView instanceof ImageView ? (ImageView) itemView : new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(0xFFF2F2F2);
        Glide.with(mContext).load(getItem(position)).apply(mRequestOptions).transition(mTransitionOptions).into(imageView);
        return imageView;
    }
}

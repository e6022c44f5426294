/* Stand-in for MVPArms (me.jessyan:arms, not served by any registry): only the members this app calls. */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.ImageConfig;

/** Loads with Glide: url into the config's ImageView, with its placeholder and error images. */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfig> {
    @Override
    public void loadImage(Context ctx, ImageConfig config) {
        if (ctx == null || config == null || config.getImageView() == null) return;
        RequestBuilder<?> rb = Glide.with(ctx).load(config.getUrl());
        if (config.getPlaceholder() != 0) rb = rb.placeholder(config.getPlaceholder());
        if (config.getErrorPic() != 0) rb = rb.error(config.getErrorPic());
        rb.into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, ImageConfig config) {
        if (ctx != null && config != null && config.getImageView() != null) Glide.with(ctx).clear(config.getImageView());
    }
}

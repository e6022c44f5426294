/*
 * Blurs images loaded through Glide. transform hands the decoded bitmap and the configured radius
 * to BlurBitmapUtil and returns its result. The disk cache key includes the radius, so blurs made
 * with different radii are cached separately.
 */
package com.norrovex.zhihui.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 给Glide Image添加毛玻璃特效
 * <p>
 * 简单的使用：
 * RequestOptions.bitmapTransform(new GlideBlurTransformation(context, radius))
 */

public class GlideBlurTransformation extends BitmapTransformation {


    private float radius = 25f;
    private final Context context;

    public GlideBlurTransformation(Context context, float radius) {
        super();
        this.context = context;
        this.radius = radius;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return BlurBitmapUtil.blurBitmap(context, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Key text is the class name followed by the radius, for example the name plus "25.0", so
        // changing the radius gives a new disk cache entry instead of reusing an older blur.
        messageDigest.update((getClass().getName() + radius).getBytes(CHARSET));
    }


}

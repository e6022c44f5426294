/*
 * Offers displayImage, which takes a context, an image source of any type and a target ImageView.
 */
package com.norrovex.zhihui.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

public class GlideImageLoader {
    public void displayImage(Context context, Object path, ImageView imageView) {
    }
}

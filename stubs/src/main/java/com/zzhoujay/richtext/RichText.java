/* Stand-in for RichText 3.0.x (com.zzhoujay.richtext, not served by any registry): shows HTML on a TextView with
   Html.fromHtml; <img> pictures are loaded with Glide and fitted to the TextView's width. */
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class RichText {
    public static boolean debugMode;

    private RichText() { }

    public static RichTextConfigBuild from(String source, RichType type) {
        return new RichTextConfigBuild(source, type);
    }

    public static void initCacheDir(Context context) {
        // nothing is cached on disk
    }

    public static void recycle() {
        // pictures are bound to their TextView's lifetime through Glide
    }

    public static final class RichTextConfigBuild {
        private final String source;
        private final RichType type;

        RichTextConfigBuild(String source, RichType type) {
            this.source = source == null ? "" : source;
            this.type = type;
        }

        /** The border drawn around pictures is not drawn here. */
        public RichTextConfigBuild showBorder(boolean showBorder) { return this; }

        public RichTextConfigBuild cache(CacheType cacheType) { return this; }

        public RichText into(final TextView textView) {
            if (type == RichType.markdown) {
                textView.setText(source);
                return new RichText();
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(Html.fromHtml(source, src -> {
                UrlDrawable drawable = new UrlDrawable();
                if (src != null && !src.isEmpty()) {
                    Glide.with(textView.getContext()).asBitmap().load(src).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                            int w = bitmap.getWidth(), h = bitmap.getHeight();
                            if (max > 0 && w > max) {
                                h = h * max / w;
                                w = max;
                            }
                            drawable.inner = new BitmapDrawable(textView.getResources(), bitmap);
                            drawable.inner.setBounds(0, 0, w, h);
                            drawable.setBounds(0, 0, w, h);
                            textView.setText(textView.getText());
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) { }
                    });
                }
                return drawable;
            }, null));
            return new RichText();
        }
    }

    /** Placeholder drawable filled in once the picture arrives. */
    private static final class UrlDrawable extends BitmapDrawable {
        Drawable inner;

        @Override
        public void draw(Canvas canvas) {
            if (inner != null) inner.draw(canvas);
        }
    }
}

/*
 * Sets the floating window's inner container background from the blurred cover load. On failure it
 * uses a plain drawable; on success it turns the blurred image into a rounded, darkened drawable.
 */
package com.norrovex.zhihui.app.service;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.app.utils.ConvertUtils;
import com.norrovex.zhihui.mvp.ui.widget.roundimageview.RoundedDrawable;

class CoverLoadListener implements RequestListener<Drawable> {
  final HimalayaFloatAudioService service;

  CoverLoadListener(HimalayaFloatAudioService service) {
    this.service = service;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    // The fallback background is set first, and returning false then lets Glide carry on with its
    // normal failure handling.
    service.mHimalayaFloatAudioView.findViewById(R.id.cl_inner_container).setBackgroundResource(R.drawable.bg_re_c8_so33000000);
    return false;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    // Posting runs the background change on the view's UI thread. The radius uses float division,
    // so a 1080 px screen gives 25 * 1080 / 375 = 72 px.
    service.mHimalayaFloatAudioView.findViewById(R.id.cl_inner_container).post(() -> {
      RoundedDrawable drawable = new RoundedDrawable(ConvertUtils.drawableToBitmap(resource));
      drawable.setScaleType(ImageView.ScaleType.FIT_XY);
      drawable.setCornerRadius(25 * service.mWindowWidth / 375f);
      drawable.setColorFilter(service.getResources().getColor(R.color.color_88888888), PorterDuff.Mode.DARKEN);
      service.mHimalayaFloatAudioView.findViewById(R.id.cl_inner_container).setBackground(drawable);
    });
    // Returning true tells Glide this listener handled the resource, so the target is not given
    // it.
    return true;
  }
}

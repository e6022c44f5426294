/*
 * Links GalleryDialog's mIvPhotoView to the iv_photoView view found in a given source view, and
 * clears that field again on unbind.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.photoview.PhotoView;
import com.norrovex.zhihui.R;

public class GalleryDialog_ViewBinding implements Unbinder {
  private GalleryDialog target;

  @UiThread
  public GalleryDialog_ViewBinding(GalleryDialog target, View source) {
    this.target = target;

    // This throws if the source has no iv_photoView, or if that view is not a PhotoView.
    target.mIvPhotoView = Utils.findRequiredViewAsType(source, R.id.iv_photoView, "field 'mIvPhotoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mIvPhotoView = null;
  }
}

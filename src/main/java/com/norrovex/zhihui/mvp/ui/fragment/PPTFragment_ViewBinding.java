/*
 * Binds PPTFragment's views. The constructor looks up the slide list, the empty label and the
 * upload button in the inflated layout, failing if any is missing or has the wrong type, and
 * routes upload taps to onClick through a debouncing listener. unbind reverses this once, clearing
 * the fields and removing the listener; a second call throws.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class PPTFragment_ViewBinding implements Unbinder {
  private PPTFragment target;

  private View uploadImgView;

  @UiThread
  public PPTFragment_ViewBinding(PPTFragment target, View source) {
    this.target = target;

    target.rcvPpt = Utils.findRequiredViewAsType(source, R.id.rcv_ppt, "field 'rcvPpt'", RecyclerView.class);
    target.tvPptEmpty = Utils.findRequiredViewAsType(source, R.id.tv_ppt_empty, "field 'tvPptEmpty'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_upload_img, "field 'tvUploadImg' and method 'onClick'");
    target.tvUploadImg = Utils.castView(view, R.id.tv_upload_img, "field 'tvUploadImg'", TextView.class);
    // Kept so that unbind can remove the click listener from the same view.
    uploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PPTFragment target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvPpt = null;
    target.tvPptEmpty = null;
    target.tvUploadImg = null;

    uploadImgView.setOnClickListener(null);
    uploadImgView = null;
  }
}

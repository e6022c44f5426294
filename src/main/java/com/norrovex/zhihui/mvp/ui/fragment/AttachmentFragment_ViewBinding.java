/*
 * Binds an AttachmentFragment to views in its inflated layout and releases them later. The
 * constructor finds the list and the empty-state image by id inside the source view and stores
 * them in the fragment's fields. unbind clears those fields and may run only once.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class AttachmentFragment_ViewBinding implements Unbinder {
  private AttachmentFragment target;

  @UiThread
  public AttachmentFragment_ViewBinding(AttachmentFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is absent from source or if the view found is not of the
    // requested class.
    target.rcyPersonList = Utils.findRequiredViewAsType(source, R.id.rcy_person_list, "field 'rcyPersonList'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'empty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyPersonList = null;
    target.empty = null;
  }
}

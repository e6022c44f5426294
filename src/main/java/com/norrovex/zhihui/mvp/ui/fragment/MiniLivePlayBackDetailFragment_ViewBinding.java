/*
 * Butter Knife binding that finds the description TextView in the fragment's view and assigns it,
 * then clears it on unbind so the fragment keeps no view reference.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class MiniLivePlayBackDetailFragment_ViewBinding implements Unbinder {
  private MiniLivePlayBackDetailFragment target;

  @UiThread
  public MiniLivePlayBackDetailFragment_ViewBinding(MiniLivePlayBackDetailFragment target,
      View source) {
    this.target = target;

    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniLivePlayBackDetailFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDescription = null;
  }
}

/*
 * Finds the playback RecyclerView in the fragment's layout and assigns it to rvPlayback, failing
 * if it is missing or is not a RecyclerView. unbind clears the field once. The target doubles as
 * the bound flag, so a second call throws.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class PlayBackFragment_ViewBinding implements Unbinder {
  private PlayBackFragment target;

  @UiThread
  public PlayBackFragment_ViewBinding(PlayBackFragment target, View source) {
    this.target = target;

    target.rvPlayback = Utils.findRequiredViewAsType(source, R.id.rv_playback, "field 'rvPlayback'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlayback = null;
  }
}

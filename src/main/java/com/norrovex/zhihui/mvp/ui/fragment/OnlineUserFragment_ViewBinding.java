/*
 * Butter Knife binding that finds the online-user RecyclerView by id and nulls it on unbind. The
 * lookup throws with the name mRvOnlineUser if the view is missing or is not a RecyclerView.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class OnlineUserFragment_ViewBinding implements Unbinder {
  private OnlineUserFragment target;

  @UiThread
  public OnlineUserFragment_ViewBinding(OnlineUserFragment target, View source) {
    this.target = target;

    target.mRvOnlineUser = Utils.findRequiredViewAsType(source, R.id.rv_online_user, "field 'mRvOnlineUser'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineUserFragment target = this.target;
    // Rejects a second unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOnlineUser = null;
  }
}

package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

/**
 * Binds ChatFragmentFragment's fields.
 */
public class ChatFragmentFragment_ViewBinding implements Unbinder {
  private ChatFragmentFragment target;

  @UiThread
  public ChatFragmentFragment_ViewBinding(ChatFragmentFragment target, View source) {
    this.target = target;

    target.mRvHistoryChat = Utils.findRequiredViewAsType(source, R.id.rcy_history_chat, "field 'mRvHistoryChat'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHistoryChat = null;
    target.swipeRefresh = null;
  }
}

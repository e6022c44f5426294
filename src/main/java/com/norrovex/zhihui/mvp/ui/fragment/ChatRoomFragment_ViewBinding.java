/*
 * Binds the fragment's RecyclerView field to the view with id rv_chat_message_list in the given
 * root, failing if the view is missing or of another type, and clears the field again on unbind.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class ChatRoomFragment_ViewBinding implements Unbinder {
  private ChatRoomFragment target;

  @UiThread
  public ChatRoomFragment_ViewBinding(ChatRoomFragment target, View source) {
    this.target = target;

    target.mRvChatMessageList = Utils.findRequiredViewAsType(source, R.id.rv_chat_message_list, "field 'mRvChatMessageList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomFragment target = this.target;
    // The target is nulled below, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvChatMessageList = null;
  }
}

/*
 * ButterKnife binding that finds the refresh layout and the comment list in the given root view
 * and assigns them to the fragment's fields; unbind clears both fields and the target. One binding
 * supports one unbind.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class AudioBookCommentsFragment_ViewBinding implements Unbinder {
  private AudioBookCommentsFragment target;

  @UiThread
  public AudioBookCommentsFragment_ViewBinding(AudioBookCommentsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type.
    target.mSrlCommentList = Utils.findRequiredViewAsType(source, R.id.srl_comment_list, "field 'mSrlCommentList'", SwipeRefreshLayout.class);
    target.mRvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'mRvCommentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioBookCommentsFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlCommentList = null;
    target.mRvCommentList = null;
  }
}

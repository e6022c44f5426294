/*
 * Looks up the comment fragment's views in the inflated layout, stores them in its fields and
 * wires the send button to onClick; unbind undoes all of this. Each lookup fails with an exception
 * if the id is missing or the view has the wrong type. unbind nulls every field, removes the click
 * listener and can run only once.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class SerialCoursesCommentsFragment_ViewBinding implements Unbinder {
  private SerialCoursesCommentsFragment target;

  /**
   * Keeps the send button so its click listener can still be removed after the fragment's field
   * has been cleared.
   */
  private View view7f0906c7;

  @UiThread
  public SerialCoursesCommentsFragment_ViewBinding(final SerialCoursesCommentsFragment target, View source) {
    this.target = target;

    target.mRvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'mRvComments'", RecyclerView.class);
    target.mEditInputContent = Utils.findRequiredViewAsType(source, R.id.edit_input_content, "field 'mEditInputContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "field 'mTvSendMsg' and method 'onClick'");
    target.mTvSendMsg = Utils.castView(view, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
    view7f0906c7 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before the fragment's onClick and
    // its own SingleClick check are reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mLinearInputContent = Utils.findRequiredViewAsType(source, R.id.linear_input_content, "field 'mLinearInputContent'", LinearLayout.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerialCoursesCommentsFragment target = this.target;
    // A second unbind throws an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvComments = null;
    target.mEditInputContent = null;
    target.mTvSendMsg = null;
    target.mLinearInputContent = null;
    target.mSwipeRefresh = null;

    view7f0906c7.setOnClickListener(null);
    view7f0906c7 = null;
  }
}

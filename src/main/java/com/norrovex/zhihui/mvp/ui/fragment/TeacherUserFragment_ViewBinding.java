/*
 * Binds the fragment's RecyclerView and clear button by id and routes clicks on the button to
 * onViewClicked. unbind nulls those fields, detaches the listener and drops the target. It pairs
 * with the fragment's ButterKnife.bind in onCreateView and unbind in onDestroyView.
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

public class TeacherUserFragment_ViewBinding implements Unbinder {
  private TeacherUserFragment target;

  private View tvClearView;

  @UiThread
  public TeacherUserFragment_ViewBinding(final TeacherUserFragment target, View source) {
    this.target = target;

    View view;
    target.rcvUserOnline = Utils.findRequiredViewAsType(source, R.id.rcv_user_online, "field 'rcvUserOnline'", RecyclerView.class);
    // A view missing from the layout makes this lookup throw, so the layout must contain tv_clear.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    // The debouncing listener drops repeat taps that arrive together, so onViewClicked runs once
    // for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherUserFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvUserOnline = null;
    target.tvClear = null;

    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}

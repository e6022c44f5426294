/*
 * Connects MSequenceFragment to its inflated layout. The constructor finds the list and the clear
 * button by id, stores them in the fragment's fields and routes button clicks to onClick. unbind
 * reverses this and can run only once, since target is nulled first.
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

public class MSequenceFragment_ViewBinding implements Unbinder {
  private MSequenceFragment target;

  private View tvClearView;

  @UiThread
  public MSequenceFragment_ViewBinding(final MSequenceFragment target, View source) {
    this.target = target;

    View view;
    target.rcvMsequence = Utils.findRequiredViewAsType(source, R.id.rcv_msequence, "field 'rcvMsequence'", RecyclerView.class);
    // findRequiredView throws when the id is absent from the layout, and the message names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MSequenceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMsequence = null;
    target.tvClear = null;

    // Removing the listener drops its reference to the fragment.
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}

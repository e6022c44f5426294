/*
 * Connects the mic-queue fragment to its inflated layout. The constructor looks up the list and
 * the two text views by id, stores them in the fragment's fields, and routes clicks on both text
 * views to the fragment's onClick. unbind reverses all of this and may be called only once.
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

public class StuMSequenceFragment_ViewBinding implements Unbinder {
  private StuMSequenceFragment target;

  private View tvClearView;

  private View tvHandUpView;

  @UiThread
  public StuMSequenceFragment_ViewBinding(final StuMSequenceFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the quoted text is used to name
    // the field in the error.
    target.rcvMsequence = Utils.findRequiredViewAsType(source, R.id.rcv_msequence, "field 'rcvMsequence'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    // ButterKnife's debouncing listener filters out rapid repeated taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_handUp, "field 'tvHandUp' and method 'onClick'");
    target.tvHandUp = Utils.castView(view, R.id.tv_handUp, "field 'tvHandUp'", TextView.class);
    tvHandUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StuMSequenceFragment target = this.target;
    // A second unbind throws, because the target has already been cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMsequence = null;
    target.tvClear = null;
    target.tvHandUp = null;

    // Removing the listeners drops the anonymous listeners' hold on the fragment.
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvHandUpView.setOnClickListener(null);
    tvHandUpView = null;
  }
}

/*
 * Wires a CircleDetailsMessageFragment to its layout. The constructor finds the list, the refresh
 * layout, the empty image and the send button by id and assigns them to the fragment's fields. It
 * also routes taps on the button to the fragment's onClick. unbind may run only once; it clears
 * those fields and detaches the click listener.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleDetailsMessageFragment_ViewBinding implements Unbinder {
  private CircleDetailsMessageFragment target;

  /**
   * Keeps the button so unbind can remove its listener after the fragment field has been nulled.
   */
  private View view7f0900dc;

  @UiThread
  public CircleDetailsMessageFragment_ViewBinding(final CircleDetailsMessageFragment target,
      View source) {
    this.target = target;

    View view;
    target.rlvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.rlv_leave_message, "field 'rlvLeaveMessage'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    // The same lookup serves both the field and the click method, so the view is fetched once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.btn_fqly, "field 'btnFqly' and method 'onClick'");
    target.btnFqly = Utils.castView(view, R.id.btn_fqly, "field 'btnFqly'", QMUIRoundButton.class);
    view7f0900dc = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleDetailsMessageFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvLeaveMessage = null;
    target.smartrefresh = null;
    target.ivContent = null;
    target.btnFqly = null;

    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}

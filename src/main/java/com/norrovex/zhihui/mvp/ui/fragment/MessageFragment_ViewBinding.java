/*
 * Connects MessageFragment to its inflated layout. The constructor finds four views by id, stores
 * them in the fragment's fields and routes clicks on btn_fqly to onClick(). unbind() reverses all
 * of this and may run only once.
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

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Keeps the button so that unbind() can remove its click listener.
   */
  private View view2131296476;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message quotes the field name.
    target.rlvLeaveMessage = Utils.findRequiredViewAsType(source, R.id.rlv_leave_message, "field 'rlvLeaveMessage'", RecyclerView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_fqly, "field 'btnFqly' and method 'onClick'");
    target.btnFqly = Utils.castView(view, R.id.btn_fqly, "field 'btnFqly'", QMUIRoundButton.class);
    view2131296476 = view;
    // DebouncingOnClickListener ignores clicks that come too soon after one it handled, so a quick
    // double tap calls onClick() once.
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
    MessageFragment target = this.target;
    // A second unbind() throws IllegalStateException, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvLeaveMessage = null;
    target.ivContent = null;
    target.smartrefresh = null;
    target.btnFqly = null;

    view2131296476.setOnClickListener(null);
    view2131296476 = null;
  }
}

/*
 * Connects the voice fragment's five view fields to the inflated layout and routes clicks on the
 * cancel button to the fragment's onClick. The constructor looks up each required view by id and
 * throws if one is missing or has the wrong type. unbind reverses this: it nulls the fields and
 * detaches the click listener, and a second call throws because target is already null.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.SingleVoiceButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SingleVoiceFragment_ViewBinding implements Unbinder {
  private SingleVoiceFragment target;

  /**
   * Kept only so that unbind can remove the click listener set below.
   */
  private View tvCancelView;

  @UiThread
  public SingleVoiceFragment_ViewBinding(final SingleVoiceFragment target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnVoice = Utils.findRequiredViewAsType(source, R.id.bt_voice, "field 'btnVoice'", SingleVoiceButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", QMUIRoundButton.class);
    tvCancelView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, which
    // keeps a quick double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.lyoRipple = Utils.findRequiredViewAsType(source, R.id.lyo_ripple, "field 'lyoRipple'", LinearLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleVoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.btnVoice = null;
    target.tvCancel = null;
    target.lyoRipple = null;
    target.tvText = null;

    // Removing the listener drops the view's reference back to the fragment through the anonymous
    // listener.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}

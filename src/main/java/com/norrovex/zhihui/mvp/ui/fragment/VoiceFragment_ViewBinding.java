/*
 * Binds the voice fragment's layout views into its fields and routes taps on the finish button to
 * the fragment's onClick method. Unbind reverses this by nulling those fields and detaching the
 * click listener. Each lookup is required, so a view missing from the source layout, or of another
 * type, makes the constructor fail.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class VoiceFragment_ViewBinding implements Unbinder {
  private VoiceFragment target;

  /**
   * Kept only so unbind can detach the click listener, because the fragment's own button field is
   * nulled before that step.
   */
  private View btnFinishViewRef;

  @UiThread
  public VoiceFragment_ViewBinding(VoiceFragment target, View source) {
    this.target = target;

    View view;
    target.flyVoice = Utils.findRequiredViewAsType(source, R.id.fly_voice, "field 'flyVoice'", FrameLayout.class);
    target.singleClick = Utils.findRequiredViewAsType(source, R.id.singleClick, "field 'singleClick'", RadioButton.class);
    target.longClick = Utils.findRequiredViewAsType(source, R.id.longClick, "field 'longClick'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", QMUIRoundButton.class);
    btnFinishViewRef = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread has handled
    // the first one, so a double tap runs onClick once.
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
    VoiceFragment target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flyVoice = null;
    target.singleClick = null;
    target.longClick = null;
    target.rg = null;
    target.btnFinish = null;

    btnFinishViewRef.setOnClickListener(null);
    btnFinishViewRef = null;
  }
}

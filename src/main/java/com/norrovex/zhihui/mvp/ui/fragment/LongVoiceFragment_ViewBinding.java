/*
 * Fills and clears the six view fields of a LongVoiceFragment from a root view. The constructor
 * looks up each id in source and stores it in the matching field. unbind nulls the target and then
 * every field, and a second unbind throws.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.LineWaveVoiceView;
import com.norrovex.zhihui.mvp.ui.widget.LongVoiceButton;

public class LongVoiceFragment_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as already cleared.
   */
  private LongVoiceFragment target;

  @UiThread
  public LongVoiceFragment_ViewBinding(LongVoiceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // name appears in that error message.
    target.recordAudioView = Utils.findRequiredViewAsType(source, R.id.iv_recording, "field 'recordAudioView'", LongVoiceButton.class);
    target.tvRecordTips = Utils.findRequiredViewAsType(source, R.id.record_tips, "field 'tvRecordTips'", TextView.class);
    target.mHorVoiceView = Utils.findRequiredViewAsType(source, R.id.horvoiceview, "field 'mHorVoiceView'", LineWaveVoiceView.class);
    target.recordAudioContent = Utils.findRequiredViewAsType(source, R.id.layout_record_audio, "field 'recordAudioContent'", RelativeLayout.class);
    target.layoutCancelView = Utils.findRequiredViewAsType(source, R.id.pp_layout_cancel, "field 'layoutCancelView'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.record_content, "field 'contentView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongVoiceFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fields are cleared through the local copy after the instance field has been nulled.
    this.target = null;

    target.recordAudioView = null;
    target.tvRecordTips = null;
    target.mHorVoiceView = null;
    target.recordAudioContent = null;
    target.layoutCancelView = null;
    target.contentView = null;
  }
}

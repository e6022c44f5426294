/*
 * ButterKnife binding that assigns the introduction TextView from the root view to the fragment,
 * and clears that field and its target on unbind.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class AudioBookDetailFragment_ViewBinding implements Unbinder {
  private AudioBookDetailFragment target;

  @UiThread
  public AudioBookDetailFragment_ViewBinding(AudioBookDetailFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView.
    target.mTvAudioBookIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_audio_book_introduction, "field 'mTvAudioBookIntroduction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioBookDetailFragment target = this.target;
    // A repeated unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAudioBookIntroduction = null;
  }
}

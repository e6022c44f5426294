/*
 * Connects the picture, audio and video views of a MediaLibraryFragment to its onClick method. The
 * constructor looks up each required view, keeps a reference to it, and sets a debouncing listener
 * that forwards the clicked view. unbind detaches each listener and drops the references, and a
 * second unbind throws.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class MediaLibraryFragment_ViewBinding implements Unbinder {
  private MediaLibraryFragment target;

  /**
   * These view references are kept only so that unbind can detach the listeners later.
   */
  private View view2131297952;

  private View view2131297817;

  private View view2131298062;

  @UiThread
  public MediaLibraryFragment_ViewBinding(final MediaLibraryFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the root view lacks this id; the quoted text names the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_picure, "method 'onClick'");
    view2131297952 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio, "method 'onClick'");
    view2131297817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vodeo, "method 'onClick'");
    view2131298062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // After detaching, these views no longer call into the fragment.
    view2131297952.setOnClickListener(null);
    view2131297952 = null;
    view2131297817.setOnClickListener(null);
    view2131297817 = null;
    view2131298062.setOnClickListener(null);
    view2131298062 = null;
  }
}

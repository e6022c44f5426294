/*
 * Connects FileViewerActivity's mProgressBar field to the R.id.pb view and clears it again. The
 * one-argument constructor searches the window's decor view, and the lookup throws if the view is
 * missing or of another type.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class FileViewerActivity_ViewBinding implements Unbinder {
  private FileViewerActivity target;

  @UiThread
  public FileViewerActivity_ViewBinding(FileViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileViewerActivity_ViewBinding(FileViewerActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileViewerActivity target = this.target;
    // unbind works once: target becomes null after the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}

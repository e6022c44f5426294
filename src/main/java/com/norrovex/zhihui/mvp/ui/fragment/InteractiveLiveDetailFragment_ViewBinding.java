package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds InteractiveLiveDetailFragment's fields.
 */
public class InteractiveLiveDetailFragment_ViewBinding implements Unbinder {
  private InteractiveLiveDetailFragment target;

  @UiThread
  public InteractiveLiveDetailFragment_ViewBinding(InteractiveLiveDetailFragment target, View source) {
    this.target = target;

    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractiveLiveDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDescription = null;
    target.webView = null;
  }
}

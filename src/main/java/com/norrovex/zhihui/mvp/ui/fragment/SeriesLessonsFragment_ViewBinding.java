/*
 * On construction, connects the fragment's two view fields to views in the inflated layout; unbind
 * disconnects them by nulling both fields and rejects a second call.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeriesLessonsFragment_ViewBinding implements Unbinder {
  private SeriesLessonsFragment target;

  @UiThread
  public SeriesLessonsFragment_ViewBinding(SeriesLessonsFragment target, View source) {
    this.target = target;

    // Throws if no view has this id or it has the wrong type; the quoted text names the field in
    // that error.
    target.rcySeriesLessons = Utils.findRequiredViewAsType(source, R.id.rcy_series_lessons, "field 'rcySeriesLessons'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesLessonsFragment target = this.target;
    // Because target is nulled first, any later unbind fails here instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcySeriesLessons = null;
    target.smartRefresh = null;
  }
}

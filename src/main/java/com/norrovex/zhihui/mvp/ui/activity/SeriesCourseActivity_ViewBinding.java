/*
 * Assigns SeriesCourseActivity's title, recycler view, swipe-refresh layout and load view from the
 * layout by id, and nulls them in unbind. The one-argument constructor searches the window's decor
 * view, so the content view must be set first. Each lookup throws when its view is missing or has
 * another type. unbind clears target before the fields, so a second call throws instead of running
 * again.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;

public class SeriesCourseActivity_ViewBinding implements Unbinder {
  private SeriesCourseActivity target;

  @UiThread
  public SeriesCourseActivity_ViewBinding(SeriesCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeriesCourseActivity_ViewBinding(SeriesCourseActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.swiperefreshlayout = null;
    target.loadView = null;
  }
}

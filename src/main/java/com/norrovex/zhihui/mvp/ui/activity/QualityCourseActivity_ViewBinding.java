/*
 * Binds QualityCourseActivity's five @BindView fields to views in its layout and clears them
 * again. The constructor looks up each ID under a root view, checks the widget type and assigns
 * the field; unbind nulls the same fields and can succeed only once.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;

public class QualityCourseActivity_ViewBinding implements Unbinder {
  private QualityCourseActivity target;

  @UiThread
  public QualityCourseActivity_ViewBinding(QualityCourseActivity target) {
    // Searches from the window's decor view, which contains the content view only after it has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityCourseActivity_ViewBinding(QualityCourseActivity target, View source) {
    this.target = target;

    target.rlLeftIcon = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlLeftIcon'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Throws an exception naming loadView if the layout lacks this ID or the view found is not a
    // LoadDataLayout.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityCourseActivity target = this.target;
    // Rejects a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLeftIcon = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.loadView = null;
  }
}

/*
 * Looks up SearchActivity's search layout and load view by id, assigns them to its fields, and
 * clears both on unbind, which throws if called a second time. One constructor searches the
 * window's decor view, and the other searches a given root. Each lookup throws when its view is
 * missing or has another type.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.norrovex.zhihui.mvp.ui.widget.SearchLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.mSearchlayout = Utils.findRequiredViewAsType(source, R.id.searchlayout, "field 'mSearchlayout'", SearchLayout.class);
    target.mLoadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mLoadView'", LoadDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchlayout = null;
    target.mLoadView = null;
  }
}

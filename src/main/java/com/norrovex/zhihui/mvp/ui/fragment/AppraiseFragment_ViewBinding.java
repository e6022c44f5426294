/*
 * Looks up the three views AppraiseFragment declares with @BindView, assigns them to its fields,
 * and clears them on unbind. findRequiredViewAsType throws when an id is missing from the layout
 * or has the wrong type, with a message naming the field.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppraiseFragment_ViewBinding implements Unbinder {
  private AppraiseFragment target;

  @UiThread
  public AppraiseFragment_ViewBinding(AppraiseFragment target, View source) {
    this.target = target;

    target.rylAppraise = Utils.findRequiredViewAsType(source, R.id.ryl_appraise, "field 'rylAppraise'", RecyclerView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rylAppraise = null;
    target.ivContent = null;
    target.smartRefresh = null;
  }
}

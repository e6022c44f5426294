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

/**
 * Binds ClassHourFragment's fields.
 */
public class ClassHourFragment_ViewBinding implements Unbinder {
  private ClassHourFragment target;

  @UiThread
  public ClassHourFragment_ViewBinding(ClassHourFragment target, View source) {
    this.target = target;

    target.rlvTeacher = Utils.findRequiredViewAsType(source, R.id.rlv_teacher, "field 'rlvTeacher'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassHourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvTeacher = null;
    target.ivEmpty = null;
    target.smartRefresh = null;
  }
}

/*
 * Connects GraphicDetailsFragment's four view fields to the inflated root and clears them again.
 * The constructor finds each id with findRequiredViewAsType, which throws if a view is missing or
 * has a different type. unbind nulls the fields and its own target, so calling unbind twice throws
 * IllegalStateException.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class GraphicDetailsFragment_ViewBinding implements Unbinder {
  private GraphicDetailsFragment target;

  @UiThread
  public GraphicDetailsFragment_ViewBinding(GraphicDetailsFragment target, View source) {
    this.target = target;

    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduce, "field 'tvTeacherIntroduce'", TextView.class);
    target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tvHtml'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphicDetailsFragment target = this.target;
    // target doubles as the guard: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeacherName = null;
    target.tvTeacherIntroduce = null;
    target.tvHtml = null;
    target.ivContent = null;
  }
}

/*
 * Connects the tv_coureware view in a CoursewareFragment layout to the fragment's onClick through
 * a debounced click listener, and undoes that in unbind. The fragment keeps this object as its
 * Unbinder. unbind clears the listener, the view and the target, so a second call finds no target
 * and throws.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class CoursewareFragment_ViewBinding implements Unbinder {
  private CoursewareFragment target;

  private View tvCoursewareView;

  @UiThread
  public CoursewareFragment_ViewBinding(final CoursewareFragment target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming onClick if the layout has no tv_coureware view.
    view = Utils.findRequiredView(source, R.id.tv_coureware, "method 'onClick'");
    tvCoursewareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCoursewareView.setOnClickListener(null);
    tvCoursewareView = null;
  }
}

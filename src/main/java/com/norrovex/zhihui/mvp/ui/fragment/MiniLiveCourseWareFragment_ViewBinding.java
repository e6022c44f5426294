package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

/**
 * Binds the single RecyclerView of MiniLiveCourseWareFragment from its inflated layout and clears
 * it again in unbind. A second unbind throws IllegalStateException.
 */
public class MiniLiveCourseWareFragment_ViewBinding implements Unbinder {
  private MiniLiveCourseWareFragment target;

  @UiThread
  public MiniLiveCourseWareFragment_ViewBinding(MiniLiveCourseWareFragment target, View source) {
    this.target = target;

    // A missing rv_course_wares id, or a view there that is not a RecyclerView, throws when the
    // binding is constructed.
    target.mRvCourseWares = Utils.findRequiredViewAsType(source, R.id.rv_course_wares, "field 'mRvCourseWares'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniLiveCourseWareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCourseWares = null;
  }
}

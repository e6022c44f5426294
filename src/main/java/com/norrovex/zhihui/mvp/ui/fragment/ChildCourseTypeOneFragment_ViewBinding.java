/*
 * Ties the @BindView fields of ChildCourseTypeOneFragment to the views under the source view and
 * sends header clicks to its onClick; unbind undoes both. A missing id, or a view of the wrong
 * type, makes the constructor throw instead of leaving a field null.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class ChildCourseTypeOneFragment_ViewBinding implements Unbinder {
  private ChildCourseTypeOneFragment target;

  private View rivLevelSecondCourseTypeHeaderView;

  @UiThread
  public ChildCourseTypeOneFragment_ViewBinding(ChildCourseTypeOneFragment target, View source) {
    this.target = target;

    target.mNsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'mNsvContainer'", NestedScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.riv_level_second_course_type_header, "field 'mIvLevelSecondCourseTypeHeader' and method 'onClick'");
    target.mIvLevelSecondCourseTypeHeader = Utils.castView(view, R.id.riv_level_second_course_type_header, "field 'mIvLevelSecondCourseTypeHeader'", ImageView.class);
    // The header view is kept here so unbind can still remove its listener after the fragment's
    // field has been nulled.
    rivLevelSecondCourseTypeHeaderView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not open
    // the video twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvLevelSecondCourseTypeList = Utils.findRequiredViewAsType(source, R.id.level_second_course_type_list, "field 'mRvLevelSecondCourseTypeList'", RecyclerView.class);
    target.mRvLevelThirdCourseTypeList = Utils.findRequiredViewAsType(source, R.id.level_third_course_type_list, "field 'mRvLevelThirdCourseTypeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildCourseTypeOneFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNsvContainer = null;
    target.mIvLevelSecondCourseTypeHeader = null;
    target.mRvLevelSecondCourseTypeList = null;
    target.mRvLevelThirdCourseTypeList = null;

    rivLevelSecondCourseTypeHeaderView.setOnClickListener(null);
    rivLevelSecondCourseTypeHeaderView = null;
  }
}

/*
 * Finds the gift-search screen's three views inside a root view and stores them in the activity's
 * fields. A missing id or a wrong type throws during construction. Clicks on the search text view
 * go to the activity's no-argument onClick. unbind clears the fields and the listener once and
 * throws if called again.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class CourseGivingActivity_ViewBinding implements Unbinder {
  private CourseGivingActivity target;

  /**
   * Kept so unbind can remove the click listener, which holds a reference to the activity.
   */
  private View tvCancelSearchView;

  @UiThread
  public CourseGivingActivity_ViewBinding(CourseGivingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseGivingActivity_ViewBinding(final CourseGivingActivity target, View source) {
    this.target = target;

    View view;
    target.mEditSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'mEditSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'mTvCancelSearch' and method 'onClick'");
    target.mTvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'mTvCancelSearch'", TextView.class);
    tvCancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view argument is not passed on, because onClick on this screen takes no parameter.
        target.onClick();
      }
    });
    target.mRvGivingUser = Utils.findRequiredViewAsType(source, R.id.rv_givingUser, "field 'mRvGivingUser'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGivingActivity target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of returning
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearchContent = null;
    target.mTvCancelSearch = null;
    target.mRvGivingUser = null;

    // The listener is detached from the kept view as well, after the activity's fields are nulled.
    tvCancelSearchView.setOnClickListener(null);
    tvCancelSearchView = null;
  }
}

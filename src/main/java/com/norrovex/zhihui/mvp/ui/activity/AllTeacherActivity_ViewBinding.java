/*
 * Binds AllTeacherActivity's annotated fields to views in its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each id under the given root and fails, naming the field, on a missing view or a wrong
 * type. unbind may run once: it detaches the target and then nulls all five fields.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class AllTeacherActivity_ViewBinding implements Unbinder {
  private AllTeacherActivity target;

  @UiThread
  public AllTeacherActivity_ViewBinding(AllTeacherActivity target) {
    // The decor view covers the whole window, so every id is searched across the entire activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllTeacherActivity_ViewBinding(AllTeacherActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRvAllTeacher = Utils.findRequiredViewAsType(source, R.id.rv_all_teacher, "field 'mRvAllTeacher'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mIvCancel'", ImageView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTeacherActivity target = this.target;
    // Calling unbind twice throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRvAllTeacher = null;
    target.mSwipeRefresh = null;
    target.mIvCancel = null;
    target.mRelativeLayout = null;
  }
}

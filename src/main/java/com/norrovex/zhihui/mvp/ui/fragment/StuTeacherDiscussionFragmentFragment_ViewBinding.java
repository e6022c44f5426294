package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;

/**
 * Binds StuTeacherDiscussionFragmentFragment's fields.
 */
public class StuTeacherDiscussionFragmentFragment_ViewBinding implements Unbinder {
  private StuTeacherDiscussionFragmentFragment target;

  @UiThread
  public StuTeacherDiscussionFragmentFragment_ViewBinding(StuTeacherDiscussionFragmentFragment target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.tvSuper = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'tvSuper'", SuperTextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
    target.rcyTaolun = Utils.findRequiredViewAsType(source, R.id.rcy_taolun, "field 'rcyTaolun'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuTeacherDiscussionFragmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tvSuper = null;
    target.topbar = null;
    target.rcyTaolun = null;
  }
}

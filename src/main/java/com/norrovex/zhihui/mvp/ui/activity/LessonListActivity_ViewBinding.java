/*
 * Binds the lesson list screen's refresh layout, RecyclerView and top bar into LessonListActivity
 * fields, looking each up by id and throwing if one is absent or has another type. No listener is
 * attached here; the activity wires its own. unbind clears those fields and the stored target, and
 * a second call throws.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;

public class LessonListActivity_ViewBinding implements Unbinder {
  private LessonListActivity target;

  @UiThread
  public LessonListActivity_ViewBinding(LessonListActivity target) {
    // Searches the whole window's decor view, so the three ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LessonListActivity_ViewBinding(LessonListActivity target, View source) {
    this.target = target;

    target.mLessonListSfl = Utils.findRequiredViewAsType(source, R.id.srl_lesson_list, "field 'mLessonListSfl'", SwipeRefreshLayout.class);
    target.mLessonListRv = Utils.findRequiredViewAsType(source, R.id.rv_lesson_list, "field 'mLessonListRv'", RecyclerView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonListActivity target = this.target;
    // target is cleared right after this check, so a repeat unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLessonListSfl = null;
    target.mLessonListRv = null;
    target.mTopBar = null;
  }
}

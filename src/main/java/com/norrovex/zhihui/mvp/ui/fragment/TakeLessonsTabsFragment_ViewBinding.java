/*
 * Links the fragment's three view fields to views in its inflated layout and clears them again on
 * unbind. The constructor finds each view by id with findRequiredViewAsType, which throws if the
 * id is missing or the view is of another type. unbind works only once, because target is cleared
 * before the fields are nulled.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class TakeLessonsTabsFragment_ViewBinding implements Unbinder {
    private TakeLessonsTabsFragment target;

    @UiThread
    public TakeLessonsTabsFragment_ViewBinding(TakeLessonsTabsFragment target, View source) {
        this.target = target;

        // The description string passed with each lookup names the field in the exception message
        // if the lookup fails.
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.recyclerviewTab = Utils.findRequiredViewAsType(source, R.id.recyclerview_tab, "field 'recyclerviewTab'", RecyclerView.class);
        target.recyclerviewCourses = Utils.findRequiredViewAsType(source, R.id.recyclerview_courses, "field 'recyclerviewCourses'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TakeLessonsTabsFragment target = this.target;
        // A null target means unbind already ran, so a second call fails fast here instead of
        // touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefresh = null;
        target.recyclerviewTab = null;
        target.recyclerviewCourses = null;
    }
}

/*
 * Looks up the course-materials list by id in the given root and stores it on the fragment; unbind
 * clears that field once and throws if called again.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class InteractiveLiveCourseWareFragment_ViewBinding implements Unbinder {

    private InteractiveLiveCourseWareFragment target;

    @UiThread
    public InteractiveLiveCourseWareFragment_ViewBinding(InteractiveLiveCourseWareFragment target, View source) {
        this.target = target;


        // Throws if the layout has no view with this id or if that view is not a RecyclerView.
        target.mRvCourseWares = Utils.findRequiredViewAsType(source, R.id.rv_course_wares, "field 'mRvCourseWares'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InteractiveLiveCourseWareFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvCourseWares = null;

    }
}

/*
 * Connects MySubscriptionActivity's annotated fields to views found by resource ID under a root
 * view. It routes the cancel and save views to the activity's onClick through debouncing
 * listeners. unbind nulls every field and detaches both listeners. It may run only once per
 * binding.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;

@SuppressWarnings("ALL")

public class MySubscriptionActivity_ViewBinding implements Unbinder {
    private MySubscriptionActivity target;
    private View tvCancelView;
    private View tvSaveView;

    @UiThread
    public MySubscriptionActivity_ViewBinding(MySubscriptionActivity target) {
        // With no root given, lookups start from the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySubscriptionActivity_ViewBinding(final MySubscriptionActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the ID is missing or the view has the wrong type, naming
        // the field in the message.
        target.tvMySub = Utils.findRequiredViewAsType(source, R.id.tv_mySub, "field 'tvMySub'", TextView.class);
        target.rcyMySub = Utils.findRequiredViewAsType(source, R.id.rcy_mySub, "field 'rcyMySub'", RecyclerView.class);
        target.rcyNoSub = Utils.findRequiredViewAsType(source, R.id.rcy_noSub, "field 'rcyNoSub'", RecyclerView.class);
        target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.tvSuper = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'tvSuper'", SuperTextView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // The debouncing wrapper drops rapid repeated taps, which limits duplicate save requests
        // from double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MySubscriptionActivity target = this.target;
        // A second unbind call fails here, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMySub = null;
        target.rcyMySub = null;
        target.rcyNoSub = null;
        target.statusBar = null;
        target.tvSuper = null;
        target.topbar = null;
        target.tvCancel = null;
        target.tvSave = null;

        // Removing the listeners drops the anonymous classes' reference to the activity.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}

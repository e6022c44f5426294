/*
 * Connects a forum screen's fields to the views inside its layout and routes taps on four of those
 * views to one handler. The constructor looks each view up by id in the given root, casts it and
 * stores it on the target. Each of the four clickable views gets a listener that calls
 * target.onViewClicked with the tapped view, so the handler must tell them apart by id. This class
 * keeps its own references to those four views so unbind can detach their listeners after the
 * target's fields are nulled. Construct it once on the UI thread and call unbind at most once.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.norrovex.zhihui.R;

public class ForumFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ForumFragment target;
    /**
     * These four hold the clickable views so unbind can still reach them and remove their
     * listeners after the target's own fields have been cleared.
     */
    private View ivBackTopView;
    private View ivAddForumView;
    private View ibAdd2View;
    private View llForum2View;

    @UiThread
    public ForumFragment_ViewBinding(final ForumFragment target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing from the layout or the view has
        // another type, and the quoted text names the field in that error.
        target.swpieRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swpie_refresh_layout, "field 'swpieRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.imageWatcher = Utils.findRequiredViewAsType(source, R.id.image_watcher, "field 'imageWatcher'", ImageWatcher.class);
        // Reused for each clickable view: found once as a plain View, then cast for the field, so
        // one lookup serves the field, the listener and the kept reference.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        ivBackTopView = view;
        // The debouncing listener drops a tap that arrives while an earlier one is still pending,
        // so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_forum, "field 'ivAddForum' and method 'onViewClicked'");
        target.ivAddForum = Utils.castView(view, R.id.iv_add_forum, "field 'ivAddForum'", ImageView.class);
        ivAddForumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_add_2, "field 'ibAdd2' and method 'onViewClicked'");
        target.ibAdd2 = Utils.castView(view, R.id.ib_add_2, "field 'ibAdd2'", ImageButton.class);
        ibAdd2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_forum_2, "field 'llForum2' and method 'onViewClicked'");
        target.llForum2 = Utils.castView(view, R.id.ll_forum_2, "field 'llForum2'", LinearLayout.class);
        llForum2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForumFragment target = this.target;
        // A second call finds target null and fails here instead of touching views that may
        // already be gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swpieRefreshLayout = null;
        target.recyclerView = null;
        target.imageWatcher = null;
        target.ivBackTop = null;
        target.ivAddForum = null;
        target.ibAdd2 = null;
        target.llForum2 = null;

        // Listeners are removed so the views stop holding the fragment through the anonymous
        // listener classes.
        ivBackTopView.setOnClickListener(null);
        ivBackTopView = null;
        ivAddForumView.setOnClickListener(null);
        ivAddForumView = null;
        ibAdd2View.setOnClickListener(null);
        ibAdd2View = null;
        llForum2View.setOnClickListener(null);
        llForum2View = null;
    }
}

/*
 * Connects MineWebFragment to its layout. The constructor looks up the refresh layout and six
 * clickable rows by id, stores them in the fragment's fields and sends every row click to the
 * fragment's single onClick(View). unbind() undoes all of this in one pass and may run only once.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class MineWebFragment_ViewBinding implements Unbinder {
  private MineWebFragment target;

  /**
   * Each of these six fields holds one row so that unbind() can detach its listener; the
   * constructor sets them and unbind() clears them.
   */
  private View view2131296946;

  private View view2131296945;

  private View view2131296943;

  private View view2131296944;

  private View view2131296948;

  private View view2131296947;

  @UiThread
  public MineWebFragment_ViewBinding(final MineWebFragment target, View source) {
    this.target = target;

    View view;
    // The refresh layout gets no listener here, so it needs no stored view for unbinding.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // findRequiredView throws when the id is absent; its message names both the field and the
    // method, so a broken layout points straight to this binding.
    view = Utils.findRequiredView(source, R.id.include_my_notification, "field 'includeMyNews' and method 'onClick'");
    target.includeMyNews = Utils.castView(view, R.id.include_my_notification, "field 'includeMyNews'", RelativeLayout.class);
    view2131296946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the fragment's onClick can tell the six rows apart by
        // getId().
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_my_examination, "field 'includeMyTest' and method 'onClick'");
    target.includeMyTest = Utils.castView(view, R.id.include_my_examination, "field 'includeMyTest'", RelativeLayout.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_authentication, "field 'includeAuthentication' and method 'onClick'");
    target.includeAuthentication = Utils.castView(view, R.id.include_authentication, "field 'includeAuthentication'", RelativeLayout.class);
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_help_or_feedback, "field 'includeHelpOrFeedback' and method 'onClick'");
    target.includeHelpOrFeedback = Utils.castView(view, R.id.include_help_or_feedback, "field 'includeHelpOrFeedback'", RelativeLayout.class);
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_version_update, "field 'includeVersonUpdate' and method 'onClick'");
    target.includeVersonUpdate = Utils.castView(view, R.id.include_version_update, "field 'includeVersonUpdate'", RelativeLayout.class);
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_setting, "field 'includeSetting' and method 'onClick'");
    target.includeSetting = Utils.castView(view, R.id.include_setting, "field 'includeSetting'", RelativeLayout.class);
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineWebFragment target = this.target;
    // target is set to null just after this check, so a second call throws IllegalStateException
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.includeMyNews = null;
    target.includeMyTest = null;
    target.includeAuthentication = null;
    target.includeHelpOrFeedback = null;
    target.includeVersonUpdate = null;
    target.includeSetting = null;

    // Removing each listener drops the anonymous listener object, which holds the fragment, from
    // the row view.
    view2131296946.setOnClickListener(null);
    view2131296946 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
  }
}

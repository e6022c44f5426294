/*
 * Binds the activity's layout views to its fields and sends clicks on four views to the activity's
 * onClick. The constructor finds each view by id under source, throwing if a required view is
 * missing or has the wrong type. It keeps the four clickable views so unbind can detach their
 * listeners. unbind clears every bound field and listener and may run only once per binding.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import me.lake.librestreaming.ws.StreamLiveCameraView;

public class OneToOneTeacherActivity_ViewBinding implements Unbinder {
  private OneToOneTeacherActivity target;

  private View ivBackView;

  private View ivLiveStartView;

  private View ivContrabandView;

  private View relativeUiView;

  @UiThread
  public OneToOneTeacherActivity_ViewBinding(OneToOneTeacherActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneToOneTeacherActivity_ViewBinding(final OneToOneTeacherActivity target, View source) {
    this.target = target;

    View view;
    target.streamPublish = Utils.findRequiredViewAsType(source, R.id.stream_publish, "field 'streamPublish'", StreamLiveCameraView.class);
    target.recyclerMorePlay = Utils.findRequiredViewAsType(source, R.id.recycler_morePlay, "field 'recyclerMorePlay'", RecyclerView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // This view is fetched once, then cast and kept, because it is both a field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Rapid repeat clicks are filtered before target.onClick is called, so one tap does not toggle
    // a state twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_live_start, "field 'ivLiveStart' and method 'onClick'");
    target.ivLiveStart = Utils.castView(view, R.id.iv_live_start, "field 'ivLiveStart'", ImageView.class);
    ivLiveStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivConversions, ivFlashlight and tvTitle get fields only, with no click listener.
    target.ivConversions = Utils.findRequiredViewAsType(source, R.id.iv_conversions, "field 'ivConversions'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_contraband, "field 'ivContraband' and method 'onClick'");
    target.ivContraband = Utils.castView(view, R.id.iv_contraband, "field 'ivContraband'", ImageView.class);
    ivContrabandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFlashlight = Utils.findRequiredViewAsType(source, R.id.iv_flashlight, "field 'ivFlashlight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_ui, "field 'relativeUi' and method 'onClick'");
    target.relativeUi = Utils.castView(view, R.id.relative_ui, "field 'relativeUi'", RelativeLayout.class);
    relativeUiView = view;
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
    OneToOneTeacherActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here and does not clear
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.streamPublish = null;
    target.recyclerMorePlay = null;
    target.tabs = null;
    target.vp = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivLiveStart = null;
    target.ivConversions = null;
    target.ivContraband = null;
    target.ivFlashlight = null;
    target.relativeUi = null;

    // Clearing the listeners stops these views from calling back into the activity after
    // unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivLiveStartView.setOnClickListener(null);
    ivLiveStartView = null;
    ivContrabandView.setOnClickListener(null);
    ivContrabandView = null;
    relativeUiView.setOnClickListener(null);
    relativeUiView = null;
  }
}

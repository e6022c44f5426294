/*
 * Binds the views of the circle details screen onto the activity's fields and sends taps on ten of
 * them to the activity's single onClick method. The two-argument constructor does the work in one
 * pass: each id is looked up under the given root, cast to the field's type and stored on the
 * target. For clickable views the raw View is also kept in this object, so that unbind can later
 * detach the listener. unbind reverses all of this once: it clears every target field, then
 * removes and forgets each listener.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the target and the clickable views between binding and unbinding, so one instance serves
 * exactly one bind/unbind cycle.
 */
public class CircleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private CircleDetailsActivity target;

  /**
   * Each of these View fields keeps the view that got a click listener, so unbind can call
   * setOnClickListener(null) on it without looking the id up again.
   */
  private View ivCollectView;

  private View tvRewardView;

  private View btnVoiceIntroduceView;

  private View tvToCompileView;

  private View tvToVoiceView;

  private View tvGeneralizeView;

  private View btnQbtView;

  private View btnLookView;

  private View btnLookMoreView;

  private View tvMfptView;

  /**
   * Uses the window's decor view as the search root, so any id in the whole activity window can be
   * found; the window must already hold the inflated layout.
   */
  @UiThread
  public CircleDetailsActivity_ViewBinding(CircleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class makes ButterKnife's
   * Utils throw IllegalStateException, and the quoted field description goes into that message.
   */
  @UiThread
  public CircleDetailsActivity_ViewBinding(final CircleDetailsActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view, so the same view is both cast into the
    // target field and stored for unbinding.
    View view;
    target.tvVoiceLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_live_time, "field 'tvVoiceLiveTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views take a two-step path: find the raw View, then cast it, because the uncast
    // View is what gets the listener and is kept in ivCollectView.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    // DebouncingOnClickListener ignores a further click that arrives before its re-enable post has
    // run on the main thread, so a double tap calls target.onClick only once; the view is passed
    // on, so onClick can tell the ten sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvLiveTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_live_total_time, "field 'tvLiveTotalTime'", TextView.class);
    target.tvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.tv_browse_number, "field 'tvBrowseNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'tvReward' and method 'onClick'");
    target.tvReward = Utils.castView(view, R.id.tv_reward, "field 'tvReward'", TextView.class);
    tvRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voice_introduce, "field 'btnVoiceIntroduce' and method 'onClick'");
    target.btnVoiceIntroduce = Utils.castView(view, R.id.btn_voice_introduce, "field 'btnVoiceIntroduce'", QMUIRoundButton.class);
    btnVoiceIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_compile, "field 'tvToCompile' and method 'onClick'");
    target.tvToCompile = Utils.castView(view, R.id.tv_to_compile, "field 'tvToCompile'", TextView.class);
    tvToCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_voice, "field 'tvToVoice' and method 'onClick'");
    target.tvToVoice = Utils.castView(view, R.id.tv_to_voice, "field 'tvToVoice'", TextView.class);
    tvToVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // Countdown views are only bound here; they get no listener, so starting or stopping them is
    // left to the activity.
    target.cdvLiveTime = Utils.findRequiredViewAsType(source, R.id.cdv_live_time, "field 'cdvLiveTime'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.tv_generalize, "field 'tvGeneralize' and method 'onClick'");
    target.tvGeneralize = Utils.castView(view, R.id.tv_generalize, "field 'tvGeneralize'", TextView.class);
    tvGeneralizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSuperPersonageHome = Utils.findRequiredViewAsType(source, R.id.tv_super_personage_home, "field 'tvSuperPersonageHome'", SuperTextView.class);
    // The toolbar field is bound from R.id.topbar, so the field name and the layout id differ;
    // renaming either side must keep this pairing.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'toolbar'", Toolbar.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    target.lyoBottom = Utils.findRequiredViewAsType(source, R.id.lyo_bottom, "field 'lyoBottom'", AutoLinearLayout.class);
    target.ryoBg = Utils.findRequiredViewAsType(source, R.id.ryo_bg, "field 'ryoBg'", AutoRelativeLayout.class);
    target.lyoTitle = Utils.findRequiredViewAsType(source, R.id.lyo_title, "field 'lyoTitle'", AutoLinearLayout.class);
    target.tvDeletePrice = Utils.findRequiredViewAsType(source, R.id.tv_delete_price, "field 'tvDeletePrice'", TextView.class);
    target.lyoPtj = Utils.findRequiredViewAsType(source, R.id.lyo_ptj, "field 'lyoPtj'", LinearLayout.class);
    target.ivPtimgHead = Utils.findRequiredViewAsType(source, R.id.iv_ptimg_head, "field 'ivPtimgHead'", ImageView.class);
    target.tvShortPt = Utils.findRequiredViewAsType(source, R.id.tv_short_pt, "field 'tvShortPt'", TextView.class);
    target.tvShengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tvShengyu'", TextView.class);
    target.cdvPtTime = Utils.findRequiredViewAsType(source, R.id.cdv_pt_time, "field 'cdvPtTime'", CountdownView.class);
    // The same find, cast, store and listen steps repeat for btnQbt, btnLook, btnLookMore and
    // tvMfpt; each needs its own stored View field or unbind would fail on a null.
    view = Utils.findRequiredView(source, R.id.btn_qbt, "field 'btnQbt' and method 'onClick'");
    target.btnQbt = Utils.castView(view, R.id.btn_qbt, "field 'btnQbt'", QMUIRoundButton.class);
    btnQbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onClick'");
    target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", QMUIRoundButton.class);
    btnLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_more, "field 'btnLookMore' and method 'onClick'");
    target.btnLookMore = Utils.castView(view, R.id.btn_look_more, "field 'btnLookMore'", QMUIRoundButton.class);
    btnLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyoPtNumber = Utils.findRequiredViewAsType(source, R.id.lyo_ptNumber, "field 'lyoPtNumber'", LinearLayout.class);
    target.tvYjgm = Utils.findRequiredViewAsType(source, R.id.tv_yjgm, "field 'tvYjgm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mfpt, "field 'tvMfpt' and method 'onClick'");
    target.tvMfpt = Utils.castView(view, R.id.tv_mfpt, "field 'tvMfpt'", TextView.class);
    tvMfptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLjxx = Utils.findRequiredViewAsType(source, R.id.tv_ljxx, "field 'tvLjxx'", TextView.class);
    // Last binding; if the layout lacks lyo_tv_to_voice, the throw happens here after all earlier
    // fields and listeners are already set.
    target.lyoTvToVoice = Utils.findRequiredViewAsType(source, R.id.lyo_tv_to_voice, "field 'lyoTvToVoice'", AutoLinearLayout.class);
  }

  /**
   * Must run at most once; call it when the views go away so that the activity no longer holds
   * them.
   */
  @Override
  @CallSuper
  public void unbind() {
    CircleDetailsActivity target = this.target;
    // A second unbind fails fast here instead of hitting null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step threw, a repeated call would still be
    // rejected.
    this.target = null;

    // Nulls every bound field on the activity, so the view tree can be collected; code touching
    // these fields after unbind sees null.
    target.tvVoiceLiveTime = null;
    target.tvTitle = null;
    target.ivCollect = null;
    target.tvPrice = null;
    target.ivBg = null;
    target.tvLiveTotalTime = null;
    target.tvBrowseNumber = null;
    target.tvCreateTime = null;
    target.tvReward = null;
    target.btnVoiceIntroduce = null;
    target.tvToCompile = null;
    target.tvToVoice = null;
    target.tabs = null;
    target.vp = null;
    target.cdvLiveTime = null;
    target.tvGeneralize = null;
    target.tvSuperPersonageHome = null;
    target.toolbar = null;
    target.loadDataLayout = null;
    target.lyoBottom = null;
    target.ryoBg = null;
    target.lyoTitle = null;
    target.tvDeletePrice = null;
    target.lyoPtj = null;
    target.ivPtimgHead = null;
    target.tvShortPt = null;
    target.tvShengyu = null;
    target.cdvPtTime = null;
    target.btnQbt = null;
    target.btnLook = null;
    target.btnLookMore = null;
    target.lyoPtNumber = null;
    target.tvYjgm = null;
    target.tvMfpt = null;
    target.tvLjxx = null;
    target.lyoTvToVoice = null;

    // Each anonymous listener captures the final target, so detaching it drops the last reference
    // from the views back to the activity; removing one of the setOnClickListener(null) calls
    // would leave that view holding the activity.
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    tvRewardView.setOnClickListener(null);
    tvRewardView = null;
    btnVoiceIntroduceView.setOnClickListener(null);
    btnVoiceIntroduceView = null;
    tvToCompileView.setOnClickListener(null);
    tvToCompileView = null;
    tvToVoiceView.setOnClickListener(null);
    tvToVoiceView = null;
    tvGeneralizeView.setOnClickListener(null);
    tvGeneralizeView = null;
    btnQbtView.setOnClickListener(null);
    btnQbtView = null;
    btnLookView.setOnClickListener(null);
    btnLookView = null;
    btnLookMoreView.setOnClickListener(null);
    btnLookMoreView = null;
    tvMfptView.setOnClickListener(null);
    tvMfptView = null;
  }
}

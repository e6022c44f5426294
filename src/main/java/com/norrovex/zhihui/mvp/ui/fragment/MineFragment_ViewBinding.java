/*
 * Wires a MineFragment to its inflated layout. Each view is looked up by id, and the typed ones
 * are stored in the fragment's fields. Every clickable view gets a debounced listener that
 * forwards to the fragment's single onClick(View). The View fields of this class keep each
 * clickable view only so that unbind can detach its listener later. Build it on the UI thread once
 * the layout exists; unbind undoes everything once and throws if called again.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.roundimageview.RoundImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound fields and click calls. unbind sets it to null, and that is
   * how a second unbind is detected.
   */
  private MineFragment target;

  /**
   * Each View field of this class holds one clickable view so unbind can remove its listener. Only
   * the avatar and the other views that are also stored on the fragment are reachable there; the
   * click-only views are held here alone.
   */
  private View view7f0904b5;

  private View view7f090131;

  private View view7f09029d;

  private View view7f09029c;

  private View view7f090299;

  private View view7f09029a;

  private View view7f09029b;

  private View view7f09029f;

  private View view7f09029e;

  private View view7f090616;

  private View view7f090314;

  private View view7f0906a1;

  private View view7f09031d;

  private View view7f0906b6;

  private View view7f0902c2;

  private View view7f0905fa;

  private View view7f09030a;

  private View view7f09068b;

  /**
   * Any id missing from the layout makes Utils.findRequiredView throw IllegalStateException,
   * quoting the description string such as "field 'mRivUserAvatar' and method 'onClick'". A view
   * of the wrong class makes castView throw too. The layout must therefore contain every id used
   * below with the expected type.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch reference, reused for each clickable view so the same lookup can be cast into a
    // fragment field, saved for unbind and given a listener.
    View view;
    // Bound as a field only; the refresh layout gets no click listener here.
    target.mSflRefresh = Utils.findRequiredViewAsType(source, R.id.sfl_refresh, "field 'mSflRefresh'", SwipeRefreshLayout.class);
    // Looked up untyped first, because the one view is needed three times: as the cast field, as
    // the saved reference and as the listener owner.
    view = Utils.findRequiredView(source, R.id.riv_avatar, "field 'mRivUserAvatar' and method 'onClick'");
    target.mRivUserAvatar = Utils.castView(view, R.id.riv_avatar, "field 'mRivUserAvatar'", RoundImageView.class);
    view7f0904b5 = view;
    // DebouncingOnClickListener collapses rapid repeated taps before calling doClick, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls the same onClick, so the fragment has to tell
        // the views apart through clickedView, for example by its id.
        target.onClick(clickedView);
      }
    });
    // Display-only text views get a field but no listener.
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvRewardPoints = Utils.findRequiredViewAsType(source, R.id.tv_reward_points, "field 'mTvRewardPoints'", TextView.class);
    // The rank area is both a field, so the fragment can change it, and a click target.
    view = Utils.findRequiredView(source, R.id.cl_rank_wrapper, "field 'mClRankWrapper' and method 'onClick'");
    target.mClRankWrapper = Utils.castView(view, R.id.cl_rank_wrapper, "field 'mClRankWrapper'", ConstraintLayout.class);
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mTvWeekStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_week_study_time, "field 'mTvWeekStudyTime'", TextView.class);
    target.mTvStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'mTvStudyTime'", TextView.class);
    // Each include_* entry is a ConstraintLayout row that is stored as a field and also routes its
    // clicks to onClick.
    view = Utils.findRequiredView(source, R.id.include_my_notification, "field 'includeMyNotification' and method 'onClick'");
    target.includeMyNotification = Utils.castView(view, R.id.include_my_notification, "field 'includeMyNotification'", ConstraintLayout.class);
    view7f09029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_my_examination, "field 'includeMyExamination' and method 'onClick'");
    target.includeMyExamination = Utils.castView(view, R.id.include_my_examination, "field 'includeMyExamination'", ConstraintLayout.class);
    view7f09029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_authentication, "field 'includeAuthentication' and method 'onClick'");
    target.includeAuthentication = Utils.castView(view, R.id.include_authentication, "field 'includeAuthentication'", ConstraintLayout.class);
    view7f090299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_creator, "field 'includeCreator' and method 'onClick'");
    target.includeCreator = Utils.castView(view, R.id.include_creator, "field 'includeCreator'", ConstraintLayout.class);
    view7f09029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_help_or_feedback, "field 'includeHelpOrFeedback' and method 'onClick'");
    target.includeHelpOrFeedback = Utils.castView(view, R.id.include_help_or_feedback, "field 'includeHelpOrFeedback'", ConstraintLayout.class);
    view7f09029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_version_update, "field 'includeVersionUpdate' and method 'onClick'");
    target.includeVersionUpdate = Utils.castView(view, R.id.include_version_update, "field 'includeVersionUpdate'", ConstraintLayout.class);
    view7f09029f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_setting, "field 'includeSetting' and method 'onClick'");
    target.includeSetting = Utils.castView(view, R.id.include_setting, "field 'includeSetting'", ConstraintLayout.class);
    view7f09029e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The exit text is the last view that is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'mTvExit' and method 'onClick'");
    target.mTvExit = Utils.castView(view, R.id.tv_exit, "field 'mTvExit'", TextView.class);
    view7f090616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // From here on, views are bound for clicks only and no fragment field refers to them. An icon
    // and its label, such as iv_study_progress and tv_study_progress, are separate click targets
    // that reach the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_study_progress, "method 'onClick'");
    view7f090314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study_progress, "method 'onClick'");
    view7f0906a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_training_file, "method 'onClick'");
    view7f09031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_training_file, "method 'onClick'");
    view7f0906b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection, "method 'onClick'");
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "method 'onClick'");
    view7f0905fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The reward-points mall icon and text follow the same icon-plus-label pattern as the pairs
    // above.
    view = Utils.findRequiredView(source, R.id.iv_reward_points_mall, "method 'onClick'");
    view7f09030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward_points_mall, "method 'onClick'");
    view7f09068b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Reverses the constructor and may run only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call finds target already null and throws, so a double unbind fails at once instead
    // of going unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so this binding stops referring to the fragment even if a
    // later step throws.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment object itself stays alive.
    target.mSflRefresh = null;
    target.mRivUserAvatar = null;
    target.mTvUsername = null;
    target.mTvRewardPoints = null;
    target.mClRankWrapper = null;
    target.mTvRank = null;
    target.mTvWeekStudyTime = null;
    target.mTvStudyTime = null;
    target.includeMyNotification = null;
    target.includeMyExamination = null;
    target.includeAuthentication = null;
    target.includeCreator = null;
    target.includeHelpOrFeedback = null;
    target.includeVersionUpdate = null;
    target.includeSetting = null;
    target.mTvExit = null;

    // Removing each listener drops the anonymous listener's reference to the fragment from the
    // view. Then the saved reference is cleared, so this binding holds no views either.
    view7f0904b5.setOnClickListener(null);
    view7f0904b5 = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f09029d.setOnClickListener(null);
    view7f09029d = null;
    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f09029b.setOnClickListener(null);
    view7f09029b = null;
    view7f09029f.setOnClickListener(null);
    view7f09029f = null;
    view7f09029e.setOnClickListener(null);
    view7f09029e = null;
    view7f090616.setOnClickListener(null);
    view7f090616 = null;
    view7f090314.setOnClickListener(null);
    view7f090314 = null;
    view7f0906a1.setOnClickListener(null);
    view7f0906a1 = null;
    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
    view7f0906b6.setOnClickListener(null);
    view7f0906b6 = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f0905fa.setOnClickListener(null);
    view7f0905fa = null;
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
    view7f09068b.setOnClickListener(null);
    view7f09068b = null;
  }
}

/*
 * Connects the fragment's fields to its layout. The constructor looks up each required view in the
 * source view, casts it to the field's type and stores it on the fragment. It also routes the
 * share, collect and practice buttons to onViewClicked through debouncing listeners. unbind
 * reverses this: it clears every field, detaches the three listeners and drops its own reference
 * to the fragment.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;

public class PointPlayerIntroFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that unbinding has already happened.
   */
  private PointPlayerIntroFragment target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners even after the
   * fragment's fields have been cleared.
   */
  private View btShareView;

  private View mBtnCollectView;

  private View btPracticeView;

  @UiThread
  public PointPlayerIntroFragment_ViewBinding(final PointPlayerIntroFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is missing from
    // the layout or the view has the wrong type.
    target.mTvLessonName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'mTvLessonName'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvStudyCount = Utils.findRequiredViewAsType(source, R.id.tv_study_count, "field 'tvStudyCount'", TextView.class);
    target.tvLessonIntro = Utils.findRequiredViewAsType(source, R.id.tv_lesson_intro, "field 'tvLessonIntro'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    btShareView = view;
    // All three buttons share the same onViewClicked, which tells them apart by view id.
    // DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'mBtnCollect' and method 'onViewClicked'");
    target.mBtnCollect = Utils.castView(view, R.id.btn_collect, "field 'mBtnCollect'", Button.class);
    mBtnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_practice, "field 'btPractice' and method 'onViewClicked'");
    target.btPractice = Utils.castView(view, R.id.bt_practice, "field 'btPractice'", Button.class);
    btPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointPlayerIntroFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLessonName = null;
    target.tvPublishTime = null;
    target.tvStudyCount = null;
    target.tvLessonIntro = null;
    target.btShare = null;
    target.mBtnCollect = null;
    target.btPractice = null;
    target.llBottom = null;

    btShareView.setOnClickListener(null);
    btShareView = null;
    mBtnCollectView.setOnClickListener(null);
    mBtnCollectView = null;
    btPracticeView.setOnClickListener(null);
    btPracticeView = null;
  }
}

/*
 * Binds the seven views of the lesson edit screen onto CompileActivity and routes taps on six of
 * them to its onClick method. The constructor looks up each id under the given root, casts it to
 * the field's type and, for clickable rows, keeps the raw View and sets a debouncing listener.
 * unbind, allowed once, clears the activity's fields and then detaches and forgets those
 * listeners.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;

public class CompileActivity_ViewBinding implements Unbinder {
  private CompileActivity target;

  /**
   * These six View fields keep the clicked views so unbind can remove their listeners; tvSuper
   * gets no listener, so it has none.
   */
  private View supetvClassHourTitleView;

  private View supetvSetPriceView;

  private View supetvTeacherNameView;

  private View supetvTeacherIntroduceView;

  private View supetvClassesIntroduceView;

  private View tvConfirmView;

  /**
   * Searches the whole window through the decor view, so the content view must be set before this
   * is built.
   */
  @UiThread
  public CompileActivity_ViewBinding(CompileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or wrong view class makes the required lookups throw IllegalStateException,
   * naming the field in the message.
   */
  @UiThread
  public CompileActivity_ViewBinding(final CompileActivity target, View source) {
    this.target = target;

    View view;
    target.tvSuper = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'tvSuper'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.supetv_class_hour_title, "field 'supetvClassHourTitle' and method 'onClick'");
    target.supetvClassHourTitle = Utils.castView(view, R.id.supetv_class_hour_title, "field 'supetvClassHourTitle'", SuperTextView.class);
    supetvClassHourTitleView = view;
    // Each listener passes the tapped view on, so onClick picks the dialog settings by the view's
    // id; quick repeated taps are dropped until the debounce is re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supetv_set_price, "field 'supetvSetPrice' and method 'onClick'");
    target.supetvSetPrice = Utils.castView(view, R.id.supetv_set_price, "field 'supetvSetPrice'", SuperTextView.class);
    supetvSetPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supetv_teacher_name, "field 'supetvTeacherName' and method 'onClick'");
    target.supetvTeacherName = Utils.castView(view, R.id.supetv_teacher_name, "field 'supetvTeacherName'", SuperTextView.class);
    supetvTeacherNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supetv_teacher_introduce, "field 'supetvTeacherIntroduce' and method 'onClick'");
    target.supetvTeacherIntroduce = Utils.castView(view, R.id.supetv_teacher_introduce, "field 'supetvTeacherIntroduce'", SuperTextView.class);
    supetvTeacherIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supetv_classes_introduce, "field 'supetvClassesIntroduce' and method 'onClick'");
    target.supetvClassesIntroduce = Utils.castView(view, R.id.supetv_classes_introduce, "field 'supetvClassesIntroduce'", SuperTextView.class);
    supetvClassesIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_confirm is bound to the same onClick as the rows, so it shares one entry point that
    // switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws if called twice; in between, the fields and listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call is rejected even if a step below fails.
    this.target = null;

    target.tvSuper = null;
    target.supetvClassHourTitle = null;
    target.supetvSetPrice = null;
    target.supetvTeacherName = null;
    target.supetvTeacherIntroduce = null;
    target.supetvClassesIntroduce = null;
    target.tvConfirm = null;

    // Listeners capture the final target, so they are removed to stop these views from keeping the
    // activity alive.
    supetvClassHourTitleView.setOnClickListener(null);
    supetvClassHourTitleView = null;
    supetvSetPriceView.setOnClickListener(null);
    supetvSetPriceView = null;
    supetvTeacherNameView.setOnClickListener(null);
    supetvTeacherNameView = null;
    supetvTeacherIntroduceView.setOnClickListener(null);
    supetvTeacherIntroduceView = null;
    supetvClassesIntroduceView.setOnClickListener(null);
    supetvClassesIntroduceView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

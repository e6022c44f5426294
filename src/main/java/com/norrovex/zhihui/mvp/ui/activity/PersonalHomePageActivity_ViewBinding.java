/*
 * Connects PersonalHomePageActivity's annotated view fields to the views under a root and routes
 * the follow button's clicks to the activity's onClick. The constructor fills eight fields and
 * keeps the button view so that unbind can remove its listener. unbind then nulls every field and
 * drops the activity, and it may run only once.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class PersonalHomePageActivity_ViewBinding implements Unbinder {
  private PersonalHomePageActivity target;

  /**
   * Kept apart from the activity's field so the listener can still be removed after target's
   * fields are cleared.
   */
  private View btnAttentionView;

  @UiThread
  public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target) {
    // Searches the whole window content, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHomePageActivity_ViewBinding(final PersonalHomePageActivity target, View source) {
    this.target = target;

    View view;
    target.tvSuper = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'tvSuper'", SuperTextView.class);
    target.ivImgHead = Utils.findRequiredViewAsType(source, R.id.iv_img_head, "field 'ivImgHead'", ImageView.class);
    target.tvHomeIndexName = Utils.findRequiredViewAsType(source, R.id.tv_home_index_name, "field 'tvHomeIndexName'", TextView.class);
    target.tvAttentionNumber = Utils.findRequiredViewAsType(source, R.id.tv_attention_number, "field 'tvAttentionNumber'", TextView.class);
    target.homeTabs = Utils.findRequiredViewAsType(source, R.id.home_tabs, "field 'homeTabs'", QMUITabSegment.class);
    target.homeVp = Utils.findRequiredViewAsType(source, R.id.home_vp, "field 'homeVp'", ViewPager.class);
    // Found first as a plain View and then cast, so a single lookup serves both the field and the
    // listener; a wrong type throws naming the field.
    view = Utils.findRequiredView(source, R.id.btn_attention, "field 'btnAttention' and method 'onClick'");
    target.btnAttention = Utils.castView(view, R.id.btn_attention, "field 'btnAttention'", SuperButton.class);
    btnAttentionView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap sends a single
    // follow request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomePageActivity target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuper = null;
    target.ivImgHead = null;
    target.tvHomeIndexName = null;
    target.tvAttentionNumber = null;
    target.homeTabs = null;
    target.homeVp = null;
    target.btnAttention = null;
    target.loadDataLayout = null;

    // Removing the listener stops clicks from reaching onClick on an activity whose fields are now
    // null.
    btnAttentionView.setOnClickListener(null);
    btnAttentionView = null;
  }
}

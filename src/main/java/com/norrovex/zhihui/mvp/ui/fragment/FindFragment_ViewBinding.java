/*
 * Binds FindFragment's seven view fields to views found by id in a source view, and clears them
 * again on unbind. The constructor needs every id to be present with the stated type, and each
 * binding can be unbound only once.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when an id is missing
    // from the layout, and it also fails when the view has another type. A layout change therefore
    // surfaces here.
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabSegment'", QMUITabSegment.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.rbClasshour = Utils.findRequiredViewAsType(source, R.id.rb_classhour, "field 'rbClasshour'", RadioButton.class);
    target.rbXileke = Utils.findRequiredViewAsType(source, R.id.rb_xileke, "field 'rbXileke'", RadioButton.class);
    target.rbZhibojian = Utils.findRequiredViewAsType(source, R.id.rb_zhibojian, "field 'rbZhibojian'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.vp = null;
    target.rbClasshour = null;
    target.rbXileke = null;
    target.rbZhibojian = null;
    target.radioGroup = null;
    target.emptyLayout = null;
  }
}

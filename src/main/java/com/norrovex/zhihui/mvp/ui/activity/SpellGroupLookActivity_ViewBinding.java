/*
 * Looks up twelve views of a SpellGroupLookActivity by resource id and stores each in the matching
 * activity field, then clears those fields on unbind. The one-argument constructor searches the
 * window's decor view, so the content view must already be set when it runs. Each lookup throws
 * with the quoted field description if the id is not found or, for typed lookups, if the view has
 * a different class. Unbind may run only once; a second call throws.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.allen.library.SuperTextView;
import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SpellGroupLookActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private SpellGroupLookActivity target;

  @UiThread
  public SpellGroupLookActivity_ViewBinding(SpellGroupLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpellGroupLookActivity_ViewBinding(SpellGroupLookActivity target, View source) {
    this.target = target;

    // statusBar is found as a plain View, so no type check is made for it.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The class argument makes the lookup fail here if the view's class differs, so a wrong type
    // never reaches the field.
    target.tvSuper = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'tvSuper'", SuperTextView.class);
    target.ivImgHead = Utils.findRequiredViewAsType(source, R.id.iv_img_head, "field 'ivImgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPkj = Utils.findRequiredViewAsType(source, R.id.tv_pkj, "field 'tvPkj'", TextView.class);
    target.tvTj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tvTj'", TextView.class);
    target.btnShengjia = Utils.findRequiredViewAsType(source, R.id.btn_shengjia, "field 'btnShengjia'", QMUIRoundButton.class);
    target.tvSyme = Utils.findRequiredViewAsType(source, R.id.tv_syme, "field 'tvSyme'", TextView.class);
    target.cdvPtTime = Utils.findRequiredViewAsType(source, R.id.cdv_pt_time, "field 'cdvPtTime'", CountdownView.class);
    target.btnUser = Utils.findRequiredViewAsType(source, R.id.btn_user, "field 'btnUser'", SuperTextView.class);
    target.btnYaoQing = Utils.findRequiredViewAsType(source, R.id.btn_yaoqing, "field 'btnYaoQing'", QMUIRoundButton.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellGroupLookActivity target = this.target;
    // A null target means bindings were already cleared, so unbind called twice throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field removes the activity's references to these views after unbind.
    target.statusBar = null;
    target.tvSuper = null;
    target.ivImgHead = null;
    target.tvName = null;
    target.tvPkj = null;
    target.tvTj = null;
    target.btnShengjia = null;
    target.tvSyme = null;
    target.cdvPtTime = null;
    target.btnUser = null;
    target.btnYaoQing = null;
    target.loadDataLayout = null;
  }
}

/*
 * Binds the nine view fields of BottomRatingDialog by looking each id up in the given root view
 * and casting it to the field's type. It also clears those fields again in unbind. The constructor
 * keeps the target so that unbind can later set every field to null, and a second unbind throws.
 */
package com.norrovex.zhihui.mvp.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.ratingbar.CustomRatingBar;

public class BottomRatingDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, and that null is how a repeated call is detected.
   */
  private BottomRatingDialog target;

  @UiThread
  public BottomRatingDialog_ViewBinding(BottomRatingDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tvRatingAverage = Utils.findRequiredViewAsType(source, R.id.tv_rating_average, "field 'tvRatingAverage'", TextView.class);
    target.crRatingScoreAverage = Utils.findRequiredViewAsType(source, R.id.cr_rating_score_average, "field 'crRatingScoreAverage'", CustomRatingBar.class);
    target.tvRatingNum = Utils.findRequiredViewAsType(source, R.id.tv_rating_num, "field 'tvRatingNum'", TextView.class);
    target.crRatingScoreMyScore = Utils.findRequiredViewAsType(source, R.id.cr_rating_my_score, "field 'crRatingScoreMyScore'", CustomRatingBar.class);
    target.tvRatingScore_Text = Utils.findRequiredViewAsType(source, R.id.tv_rating_score_text, "field 'tvRatingScore_Text'", TextView.class);
    target.etRatingComment = Utils.findRequiredViewAsType(source, R.id.et_rating_comment, "field 'etRatingComment'", EditText.class);
    target.btRatingSubmit = Utils.findRequiredViewAsType(source, R.id.bt_rating_submit, "field 'btRatingSubmit'", Button.class);
    target.ivRatingClose = Utils.findRequiredViewAsType(source, R.id.iv_rating_close, "field 'ivRatingClose'", ImageView.class);
    target.ivEditIcon = Utils.findRequiredViewAsType(source, R.id.iv_edit_icon, "field 'ivEditIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomRatingDialog target = this.target;
    // Unbinding twice is a misuse and ends in IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a partly finished unbind
    // counts as done.
    this.target = null;

    target.tvRatingAverage = null;
    target.crRatingScoreAverage = null;
    target.tvRatingNum = null;
    target.crRatingScoreMyScore = null;
    target.tvRatingScore_Text = null;
    target.etRatingComment = null;
    target.btRatingSubmit = null;
    target.ivRatingClose = null;
    target.ivEditIcon = null;
  }
}

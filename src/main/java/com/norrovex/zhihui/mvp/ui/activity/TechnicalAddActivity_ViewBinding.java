/*
 * Connects the view fields of TechnicalAddActivity to views in its layout, using ButterKnife's
 * Unbinder contract. A constructor looks up each view by resource id under a root view, checks its
 * type and stores it in the matching activity field. unbind() later sets every one of those fields
 * back to null. Binding has to happen once, before the activity uses the fields, and unbind may
 * run only once per binding.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public class TechnicalAddActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the activity's fields; it is null once the bindings are
   * cleared, which is how a repeated unbind is detected.
   */
  private TechnicalAddActivity target;

  @UiThread
  public TechnicalAddActivity_ViewBinding(TechnicalAddActivity target) {
    // Searches from the window's decor view, so the ids are looked up across the whole window. It
    // must run after the activity has set its content view, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicalAddActivity_ViewBinding(TechnicalAddActivity target, View source) {
    // Stored before any lookup, but if a lookup throws, the constructor fails and no binding
    // object is returned.
    this.target = target;

    // Each lookup throws if the id is absent under the source or the view is not of the given
    // class. The quoted field text appears in that error. Ids and field names do not always match,
    // for example recyclerView comes from rv_creative_video_type and rvTabList from rv_tag_list,
    // so renaming either side means editing this line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_creative_video_type, "field 'recyclerView'", RecyclerView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", QMUILoadingView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", QMUIProgressBar.class);
    target.llProgressbar = Utils.findRequiredViewAsType(source, R.id.ll_progressbar, "field 'llProgressbar'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_creative_video_title, "field 'etTitle'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_creative_video_description, "field 'etDescription'", EditText.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.ivSelectedImage = Utils.findRequiredViewAsType(source, R.id.iv_selected_image, "field 'ivSelectedImage'", ImageView.class);
    target.ivUploadFlag = Utils.findRequiredViewAsType(source, R.id.iv_uploaded_flag, "field 'ivUploadFlag'", ImageView.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    target.tvUpdateVideoCover = Utils.findRequiredViewAsType(source, R.id.tv_update_video_cover, "field 'tvUpdateVideoCover'", TextView.class);
    target.tvSaveDrafts = Utils.findRequiredViewAsType(source, R.id.tv_save_drafts, "field 'tvSaveDrafts'", TextView.class);
    target.ivSelectedDelete = Utils.findRequiredViewAsType(source, R.id.iv_selected_delete, "field 'ivSelectedDelete'", ImageView.class);
    target.progressBarDownload = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'progressBarDownload'", ProgressBar.class);
    target.tvTechnicalType = Utils.findRequiredViewAsType(source, R.id.tv_technical_type, "field 'tvTechnicalType'", TextView.class);
    target.tvTechnicalTypeName = Utils.findRequiredViewAsType(source, R.id.tv_technical_type_name, "field 'tvTechnicalTypeName'", TextView.class);
    target.tvDrawerConfirm = Utils.findRequiredViewAsType(source, R.id.tv_drawer_confirm, "field 'tvDrawerConfirm'", TextView.class);
    target.tvTechnicalLabel = Utils.findRequiredViewAsType(source, R.id.tv_technical_label, "field 'tvTechnicalLabel'", TextView.class);
    // The drawer is found here like any other view; nothing in this method opens it or attaches
    // listeners.
    target.vDrawer = Utils.findRequiredViewAsType(source, R.id.v_drawer, "field 'vDrawer'", DrawerLayout.class);
    target.ctlTypeRightLayout = Utils.findRequiredViewAsType(source, R.id.ctl_type_right_layout, "field 'ctlTypeRightLayout'", ConstraintLayout.class);
    target.rvTechnicalTypeList = Utils.findRequiredViewAsType(source, R.id.rv_technical_type_list, "field 'rvTechnicalTypeList'", RecyclerView.class);
    target.rvTechnicalTagList = Utils.findRequiredViewAsType(source, R.id.rv_technical_tag_list, "field 'rvTechnicalTagList'", RecyclerView.class);
    target.rvTabList = Utils.findRequiredViewAsType(source, R.id.rv_tag_list, "field 'rvTabList'", RecyclerView.class);
  }

  /**
   * Callers overriding this must call super, as the annotation requires, so these fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    TechnicalAddActivity target = this.target;
    // A second call reaches this check with a null target and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops holding the activity even if it is kept
    // around afterwards.
    this.target = null;

    // From here on the activity's fields are null, so any activity code that touches them after
    // unbind would hit a NullPointerException.
    target.recyclerView = null;
    target.mTopBar = null;
    target.loadingView = null;
    target.progressbar = null;
    target.llProgressbar = null;
    target.scrollView = null;
    target.etTitle = null;
    target.etDescription = null;
    target.llSubmit = null;
    target.ivSelectedImage = null;
    target.ivUploadFlag = null;
    target.ivVideoPlay = null;
    target.tvUpdateVideoCover = null;
    target.tvSaveDrafts = null;
    target.ivSelectedDelete = null;
    target.progressBarDownload = null;
    target.tvTechnicalType = null;
    target.tvTechnicalTypeName = null;
    target.tvDrawerConfirm = null;
    target.tvTechnicalLabel = null;
    target.vDrawer = null;
    target.ctlTypeRightLayout = null;
    target.rvTechnicalTypeList = null;
    target.rvTechnicalTagList = null;
    // Every field assigned in the constructor is nulled here. A new binding added above needs a
    // matching line here too.
    target.rvTabList = null;
  }
}

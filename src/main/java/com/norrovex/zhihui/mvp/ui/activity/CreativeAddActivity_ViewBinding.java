/*
 * Binds sixteen views from a CreativeAddActivity's layout to its fields by id and clears them all
 * again in unbind. Unlike the code-login binding, it attaches no click listeners, so it keeps no
 * extra view references.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public class CreativeAddActivity_ViewBinding implements Unbinder {
  private CreativeAddActivity target;

  @UiThread
  public CreativeAddActivity_ViewBinding(CreativeAddActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be inflated before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreativeAddActivity_ViewBinding(CreativeAddActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the field
    // text names the field in that error. Field names do not always match ids: ivUploadFlag comes
    // from iv_uploaded_flag and progressBarDownload from pb_download.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CreativeAddActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null. Clearing the fields
    // afterwards means the activity no longer holds references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}

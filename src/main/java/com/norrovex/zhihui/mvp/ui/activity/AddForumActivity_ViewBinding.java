/*
 * Connects the views of AddForumActivity's layout to its fields and later clears them. The
 * constructor looks up eleven views by resource id under the given root and stores each in the
 * matching activity field, and unbind sets those fields back to null. Binding must happen after
 * the layout is in place, and each binding object can be unbound once.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public class AddForumActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null value is what marks the binding as
   * already cleared.
   */
  private AddForumActivity target;

  @UiThread
  public AddForumActivity_ViewBinding(AddForumActivity target) {
    // Searches the whole window decor view, so setContentView must already have run when this is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddForumActivity_ViewBinding(AddForumActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout change must keep these ids and classes.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvForumLocation = Utils.findRequiredViewAsType(source, R.id.tv_forum_location, "field 'tvForumLocation'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_themes, "field 'recyclerView'", RecyclerView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.imageWatcher = Utils.findRequiredViewAsType(source, R.id.image_watcher1, "field 'imageWatcher'", ImageWatcher.class);
    target.rvSelectedPicture = Utils.findRequiredViewAsType(source, R.id.rv_selected_picture, "field 'rvSelectedPicture'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", QMUILoadingView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", QMUIProgressBar.class);
    target.llProgressbar = Utils.findRequiredViewAsType(source, R.id.ll_progressbar, "field 'llProgressbar'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target and nulling the field before the views are cleared makes a second call
    // hit the null check and throw; subclasses that override this must call it.
    AddForumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvForumLocation = null;
    target.recyclerView = null;
    target.mTopBar = null;
    target.cbAgreement = null;
    target.imageWatcher = null;
    target.rvSelectedPicture = null;
    target.loadingView = null;
    target.progressbar = null;
    target.llProgressbar = null;
    target.scrollView = null;
  }
}

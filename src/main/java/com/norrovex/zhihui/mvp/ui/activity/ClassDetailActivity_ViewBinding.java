/*
 * Copies the views of ClassDetailActivity's layout into the activity's fields and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the search root
 * and hands off to the two-argument constructor. That constructor looks up each view by resource
 * id and casts it to the field's type. unbind drops the stored target before nulling the fields,
 * so it works only once per binding.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.TopBar;

public class ClassDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set in the constructor and nulled by unbind, which lets
   * unbind detect a repeated call.
   */
  private ClassDetailActivity target;

  @UiThread
  public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
    // The decor view contains the whole window, so every view id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDetailActivity_ViewBinding(ClassDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from the layout or the view is not
    // of the expected class. The quoted field description names the field in that error message.
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvStudyName = Utils.findRequiredViewAsType(source, R.id.tv_study_name, "field 'tvStudyName'", TextView.class);
    target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tvStudyTime'", TextView.class);
    target.rvStudy = Utils.findRequiredViewAsType(source, R.id.rv_study, "field 'rvStudy'", RecyclerView.class);
    target.tvStudyNameOffline = Utils.findRequiredViewAsType(source, R.id.tv_study_name_offline, "field 'tvStudyNameOffline'", TextView.class);
    target.tvStudyTimeOffline = Utils.findRequiredViewAsType(source, R.id.tv_study_time_offline, "field 'tvStudyTimeOffline'", TextView.class);
    target.tvStudyAddressOffline = Utils.findRequiredViewAsType(source, R.id.tv_study_address_offline, "field 'tvStudyAddressOffline'", TextView.class);
    target.rvStudyOffline = Utils.findRequiredViewAsType(source, R.id.rv_study_offline, "field 'rvStudyOffline'", RecyclerView.class);
    target.tvExamList = Utils.findRequiredViewAsType(source, R.id.tv_exam_list, "field 'tvExamList'", TextView.class);
    target.rvExam = Utils.findRequiredViewAsType(source, R.id.rv_exam, "field 'rvExam'", RecyclerView.class);
    target.tvCertificateList = Utils.findRequiredViewAsType(source, R.id.tv_certificate_list, "field 'tvCertificateList'", TextView.class);
    target.rvCertificate = Utils.findRequiredViewAsType(source, R.id.rv_certificate, "field 'rvCertificate'", RecyclerView.class);
    target.llRecommendList = Utils.findRequiredViewAsType(source, R.id.ll_recommend_list, "field 'llRecommendList'", LinearLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", TopBar.class);
    // The field name swpieRefreshLayout must match the activity's field exactly, since the
    // assignment is made by name.
    target.swpieRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swpieRefreshLayout'", SwipeRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassDetailActivity target = this.target;
    // A second unbind, or unbind after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to the view tree, so no view is
    // reached through these fields after unbind.
    target.tvClassName = null;
    target.tvStudyName = null;
    target.tvStudyTime = null;
    target.rvStudy = null;
    target.tvStudyNameOffline = null;
    target.tvStudyTimeOffline = null;
    target.tvStudyAddressOffline = null;
    target.rvStudyOffline = null;
    target.tvExamList = null;
    target.rvExam = null;
    target.tvCertificateList = null;
    target.rvCertificate = null;
    target.llRecommendList = null;
    target.rvRecommend = null;
    target.tvEnter = null;
    target.mTopBar = null;
    target.swpieRefreshLayout = null;
    target.rootView = null;
  }
}

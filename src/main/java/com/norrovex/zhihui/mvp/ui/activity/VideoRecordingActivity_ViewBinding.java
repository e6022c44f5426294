/*
 * Finds the recording screen's views in a view tree and assigns them to the activity's fields;
 * unbind sets those fields back to null. The root view and the surface FrameLayout are required
 * and make binding fail if they are absent. The other seven are optional and stay null when the
 * layout has no such id, so the activity must null-check them. No listeners are attached, so
 * unbind only resets fields.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.FaceDetectRoundView;

public class VideoRecordingActivity_ViewBinding implements Unbinder {
  private VideoRecordingActivity target;

  @UiThread
  public VideoRecordingActivity_ViewBinding(VideoRecordingActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecordingActivity_ViewBinding(VideoRecordingActivity target, View source) {
    this.target = target;

    // Kept as a plain View, with no cast.
    target.mRootView = Utils.findRequiredView(source, R.id.liveness_root_layout, "field 'mRootView'");
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.liveness_surface_layout, "field 'mFrameLayout'", FrameLayout.class);
    // Returns null when the id is missing, but still fails if a view with that id is not an
    // ImageView.
    target.mCloseView = Utils.findOptionalViewAsType(source, R.id.liveness_close, "field 'mCloseView'", ImageView.class);
    target.mSoundView = Utils.findOptionalViewAsType(source, R.id.liveness_sound, "field 'mSoundView'", ImageView.class);
    target.mSuccessView = Utils.findOptionalViewAsType(source, R.id.liveness_success_image, "field 'mSuccessView'", ImageView.class);
    target.mTipsTopView = Utils.findOptionalViewAsType(source, R.id.liveness_top_tips, "field 'mTipsTopView'", TextView.class);
    target.mTipsBottomView = Utils.findOptionalViewAsType(source, R.id.liveness_bottom_tips, "field 'mTipsBottomView'", TextView.class);
    target.mFaceDetectRoundView = Utils.findOptionalViewAsType(source, R.id.liveness_face_round, "field 'mFaceDetectRoundView'", FaceDetectRoundView.class);
    target.mImageLayout = Utils.findOptionalViewAsType(source, R.id.liveness_result_image_layout, "field 'mImageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecordingActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mFrameLayout = null;
    target.mCloseView = null;
    target.mSoundView = null;
    target.mSuccessView = null;
    target.mTipsTopView = null;
    target.mTipsBottomView = null;
    target.mFaceDetectRoundView = null;
    target.mImageLayout = null;
  }
}

package com.norrovex.zhihui.mvp.ui.activity;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.zhihui.R;
import com.norrovex.zhihui.mvp.ui.widget.CameraView;

/**
 * Binds VideoChatActivity's fields.
 */
public class VideoChatActivity_ViewBinding implements Unbinder {
  private VideoChatActivity target;

  @UiThread
  public VideoChatActivity_ViewBinding(VideoChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoChatActivity_ViewBinding(VideoChatActivity target, View source) {
    this.target = target;

    target.mVideoChatView = Utils.findRequiredViewAsType(source, R.id.video_chat_view, "field 'mVideoChatView'", SurfaceView.class);
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.small_video_chat_view, "field 'mCameraView'", CameraView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoChatView = null;
    target.mCameraView = null;
  }
}

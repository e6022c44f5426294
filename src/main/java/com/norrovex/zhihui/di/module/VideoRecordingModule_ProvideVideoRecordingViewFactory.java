/*
 * Supplies the VideoRecordingContract.View held by a VideoRecordingModule as a Dagger Factory,
 * delegating each get() to provideVideoRecordingView.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.VideoRecordingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoRecordingModule_ProvideVideoRecordingViewFactory implements Factory<VideoRecordingContract.View> {
  private final VideoRecordingModule module;

  public VideoRecordingModule_ProvideVideoRecordingViewFactory(VideoRecordingModule module) {
    this.module = module;
  }

  @Override
  public VideoRecordingContract.View get() {
    // Throws a NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(module.provideVideoRecordingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor used when wiring the graph; the module is stored unchecked.
   */
  public static Factory<VideoRecordingContract.View> create(VideoRecordingModule module) {
    return new VideoRecordingModule_ProvideVideoRecordingViewFactory(module);
  }

  /** Proxies {@link VideoRecordingModule#provideVideoRecordingView()}. */
  public static VideoRecordingContract.View proxyProvideVideoRecordingView(
      VideoRecordingModule instance) {
    // Returns whatever the module holds, with no null check.
    return instance.provideVideoRecordingView();
  }
}

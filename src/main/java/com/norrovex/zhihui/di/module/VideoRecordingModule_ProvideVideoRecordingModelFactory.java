/*
 * Adapts VideoRecordingModule.provideVideoRecordingModel into a Dagger Factory. Each get() pulls a
 * VideoRecordingModel from modelProvider, passes it through the module and checks the result for
 * null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.VideoRecordingContract;
import com.norrovex.zhihui.mvp.model.VideoRecordingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoRecordingModule_ProvideVideoRecordingModelFactory implements Factory<VideoRecordingContract.Model> {
  private final VideoRecordingModule module;

  /**
   * Source of the concrete model, asked once per get() call, so any caching is up to this
   * provider.
   */
  private final Provider<VideoRecordingModel> modelProvider;

  public VideoRecordingModule_ProvideVideoRecordingModelFactory(VideoRecordingModule module,
      Provider<VideoRecordingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoRecordingContract.Model get() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideVideoRecordingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor used when wiring the graph; it stores both arguments without checking them.
   */
  public static Factory<VideoRecordingContract.Model> create(VideoRecordingModule module,
      Provider<VideoRecordingModel> modelProvider) {
    return new VideoRecordingModule_ProvideVideoRecordingModelFactory(module, modelProvider);
  }

  /** Proxies {@link VideoRecordingModule#provideVideoRecordingModel(VideoRecordingModel)}. */
  public static VideoRecordingContract.Model proxyProvideVideoRecordingModel(
      VideoRecordingModule instance, VideoRecordingModel model) {
    // Skips both the provider and the null check, because the caller supplies the model.
    return instance.provideVideoRecordingModel(model);
  }
}

/*
 * Creates VideoRecordingModel in two stages: constructor injection of the repository manager, then
 * field injection of Gson and Application through VideoRecordingModel_MembersInjector. Each get()
 * call builds a new instance and asks each provider once.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRecordingModel_Factory implements Factory<VideoRecordingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoRecordingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoRecordingModel get() {
    VideoRecordingModel instance = new VideoRecordingModel(repositoryManagerProvider.get());
    // Fields are set only after the constructor returns, Gson before Application, so code in the
    // constructor sees both as null.
    VideoRecordingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoRecordingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<VideoRecordingModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoRecordingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds an instance with the constructor only, so mGson and mApplication stay null unless the
   * caller injects them afterwards.
   */
  public static VideoRecordingModel newVideoRecordingModel(IRepositoryManager repositoryManager) {
    return new VideoRecordingModel(repositoryManager);
  }
}

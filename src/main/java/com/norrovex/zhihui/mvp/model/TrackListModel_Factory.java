/*
 * Dagger factory for TrackListModel. get() calls the constructor with the repository manager and
 * then fills mGson and mApplication through TrackListModel_MembersInjector. create only keeps the
 * providers, and newTrackListModel skips field injection altogether.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackListModel_Factory implements Factory<TrackListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrackListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TrackListModel get() {
    // Construction comes first; the two fields stay null until the injector calls below run.
    TrackListModel instance = new TrackListModel(repositoryManagerProvider.get());
    TrackListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TrackListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<TrackListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrackListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The resulting model has null mGson and mApplication.
  public static TrackListModel newTrackListModel(IRepositoryManager repositoryManager) {
    return new TrackListModel(repositoryManager);
  }
}

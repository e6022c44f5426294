/*
 * Dagger factory for TecherLiveModel. get() calls the constructor with the repository manager and
 * then sets the Gson and Application fields through the members injector, so an instance is
 * complete only after all three providers have been read. create just stores the providers, and
 * newTecherLiveModel builds an instance without setting those fields.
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
public final class TecherLiveModel_Factory implements Factory<TecherLiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TecherLiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TecherLiveModel get() {
    // Construction has to come first because the field injections need an instance; until the next
    // two lines run, mGson and mApplication are null.
    TecherLiveModel instance = new TecherLiveModel(repositoryManagerProvider.get());
    TecherLiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TecherLiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the providers; no provider is read until get() is called.
  public static Factory<TecherLiveModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TecherLiveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs, so the returned model keeps null mGson and mApplication.
  public static TecherLiveModel newTecherLiveModel(IRepositoryManager repositoryManager) {
    return new TecherLiveModel(repositoryManager);
  }
}

/*
 * Builds PlayBackModel objects for injection in two steps. get() calls the constructor with the
 * repository manager, then sets mGson and mApplication through PlayBackModel_MembersInjector's
 * static setters. Every get() call queries the three providers once and returns a new model.
 * create() wraps the providers. newPlayBackModel skips the two fields.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayBackModel_Factory implements Factory<PlayBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayBackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlayBackModel get() {
    // Construction comes first, so the constructor runs before the two fields are written.
    PlayBackModel instance = new PlayBackModel(repositoryManagerProvider.get());
    PlayBackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlayBackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PlayBackModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new PlayBackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link PlayBackModel#PlayBackModel(IRepositoryManager)}. */
  public static PlayBackModel newPlayBackModel(IRepositoryManager repositoryManager) {
    // The model returned here has no Gson or Application until an injector is applied.
    return new PlayBackModel(repositoryManager);
  }
}

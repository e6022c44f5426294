/*
 * Builds MiniLivePlayBackModel objects for injection in two steps. get() first calls the
 * constructor with only the repository manager, then writes the Gson and Application fields
 * through the static setters of MiniLivePlayBackModel_MembersInjector. Each get() call queries
 * each of the three providers once and returns a new model. create() only wraps the providers.
 * newMiniLivePlayBackModel builds a model without setting the two fields.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiniLivePlayBackModel_Factory implements Factory<MiniLivePlayBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MiniLivePlayBackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MiniLivePlayBackModel get() {
    // The constructor runs before either field is written, so code inside the constructor cannot
    // rely on mGson or mApplication having been set by this factory.
    MiniLivePlayBackModel instance = new MiniLivePlayBackModel(repositoryManagerProvider.get());
    // The Gson field is written before the Application field. Both setters assign the field
    // directly.
    MiniLivePlayBackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MiniLivePlayBackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<MiniLivePlayBackModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new MiniLivePlayBackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link MiniLivePlayBackModel#MiniLivePlayBackModel(IRepositoryManager)}. */
  public static MiniLivePlayBackModel newMiniLivePlayBackModel(IRepositoryManager repositoryManager) {
    // Only the repository manager is passed, so mGson and mApplication keep whatever the
    // constructor leaves until an injector sets them.
    return new MiniLivePlayBackModel(repositoryManager);
  }
}

/*
 * Builds HotSpotModel instances for Dagger in two steps. The constructor receives only the
 * repository manager, and the Gson and Application values are then written into the new object's
 * fields through HotSpotModel_MembersInjector. The three providers are stored at construction and
 * queried afresh on every get() call.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotSpotModel_Factory implements Factory<HotSpotModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HotSpotModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HotSpotModel get() {
    // The object must exist before its fields can be set, so construction comes first and the two
    // injector calls follow it.
    HotSpotModel instance = new HotSpotModel(repositoryManagerProvider.get());
    HotSpotModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HotSpotModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<HotSpotModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HotSpotModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This only runs the constructor; unlike get(), it sets neither mGson nor mApplication.
   */
  public static HotSpotModel newHotSpotModel(IRepositoryManager repositoryManager) {
    return new HotSpotModel(repositoryManager);
  }
}

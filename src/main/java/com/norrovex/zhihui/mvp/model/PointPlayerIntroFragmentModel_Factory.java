/*
 * Builds PointPlayerIntroFragmentModel in two stages: the constructor takes only the repository
 * manager, then the members injector's static methods set mGson and mApplication. get runs these
 * steps in that order, so the returned instance has all three values filled. The static create
 * only stores providers, and newPointPlayerIntroFragmentModel performs the bare constructor call.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointPlayerIntroFragmentModel_Factory
    implements Factory<PointPlayerIntroFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PointPlayerIntroFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PointPlayerIntroFragmentModel get() {
    // At this point mGson and mApplication are still null; the next two statements fill them.
    PointPlayerIntroFragmentModel instance =
        newPointPlayerIntroFragmentModel(repositoryManagerProvider.get());
    // Gson is injected before Application, and each provider is read once per get call.
    PointPlayerIntroFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PointPlayerIntroFragmentModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PointPlayerIntroFragmentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PointPlayerIntroFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; the two fields must still be injected,
   * for example through the members injector.
   */
  public static PointPlayerIntroFragmentModel newPointPlayerIntroFragmentModel(
      IRepositoryManager repositoryManager) {
    return new PointPlayerIntroFragmentModel(repositoryManager);
  }
}

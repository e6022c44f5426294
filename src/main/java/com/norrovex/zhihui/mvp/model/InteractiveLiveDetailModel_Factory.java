/*
 * Produces InteractiveLiveDetailModel objects by calling its @Inject constructor with a repository
 * manager, then setting mGson and mApplication through InteractiveLiveDetailModel_MembersInjector.
 * create only stores the three providers and fetches no value until get(). Each get() fetches all
 * three again and returns a new model.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractiveLiveDetailModel_Factory implements Factory<InteractiveLiveDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InteractiveLiveDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InteractiveLiveDetailModel get() {
    // The fields are filled only after the constructor returns, so the constructor can use the
    // repository manager but not Gson or Application.
    InteractiveLiveDetailModel instance = new InteractiveLiveDetailModel(repositoryManagerProvider.get());
    InteractiveLiveDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InteractiveLiveDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<InteractiveLiveDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InteractiveLiveDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null until they are injected.
   */
  public static InteractiveLiveDetailModel newInteractiveLiveDetailModel(
      IRepositoryManager repositoryManager) {
    return new InteractiveLiveDetailModel(repositoryManager);
  }
}

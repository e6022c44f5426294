/*
 * Creates InteractiveLiveModel objects: get() calls the package-private constructor with the
 * repository manager, then sets mGson and mApplication through
 * InteractiveLiveModel_MembersInjector. The three providers are read once each per get(), so every
 * call returns a separate model.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractiveLiveModel_Factory implements Factory<InteractiveLiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InteractiveLiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InteractiveLiveModel get() {
    // The constructor is package-private, so this call works only because the factory is in the
    // same package as the model.
    InteractiveLiveModel instance = new InteractiveLiveModel(repositoryManagerProvider.get());
    InteractiveLiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InteractiveLiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<InteractiveLiveModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InteractiveLiveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped, so the returned model's mGson and mApplication are null. Its
   * request methods use only the repository manager.
   */
  public static InteractiveLiveModel newInteractiveLiveModel(
      IRepositoryManager repositoryManager) {
    return new InteractiveLiveModel(repositoryManager);
  }
}

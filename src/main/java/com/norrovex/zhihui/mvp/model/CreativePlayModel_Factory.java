/*
 * Creates CreativePlayModel objects for injection. get() first calls the constructor with the
 * repository manager from its provider. It then fills the Gson and Application fields through
 * CreativePlayModel_MembersInjector's static setters. The three providers are fixed when create()
 * or the constructor builds the factory, and each get() makes a new model.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreativePlayModel_Factory implements Factory<CreativePlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreativePlayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreativePlayModel get() {
    // The model exists before its fields are filled, so the setter calls must follow construction
    // and come before the instance is returned.
    CreativePlayModel instance = new CreativePlayModel(repositoryManagerProvider.get());
    CreativePlayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreativePlayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CreativePlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreativePlayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link CreativePlayModel#CreativePlayModel(IRepositoryManager repositoryManager)}.
   */
  public static CreativePlayModel newCreativePlayModel(IRepositoryManager repositoryManager) {
    // Skips field injection entirely, so the returned model's Gson and Application fields are set
    // only if injectMembers is called on it later.
    return new CreativePlayModel(repositoryManager);
  }
}

/*
 * Builds TechnicalAddModel objects for Dagger. get() first constructs the model from the
 * repository manager provider, then sets its Gson and Application fields through the members
 * injector's static setters. Each get() call asks all three providers for a value again, so the
 * providers' own scoping decides whether those values are shared. newTechnicalAddModel only runs
 * the constructor and leaves field injection to the caller.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechnicalAddModel_Factory implements Factory<TechnicalAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TechnicalAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TechnicalAddModel get() {
    // The constructor must run first because the two field setters below need an existing instance
    // to write into.
    TechnicalAddModel instance = new TechnicalAddModel(repositoryManagerProvider.get());
    TechnicalAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TechnicalAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<TechnicalAddModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TechnicalAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has mGson and mApplication still unset until something injects its members.
   */
  public static TechnicalAddModel newTechnicalAddModel(IRepositoryManager repositoryManager) {
    return new TechnicalAddModel(repositoryManager);
  }
}

/*
 * Builds a LargeLiveModel in two steps for Dagger: it constructs the model from the repository
 * manager, then sets its Gson and Application fields through LargeLiveModel_MembersInjector's
 * static setters. The three providers are held from construction, and each is asked once per get()
 * call, so every call yields a new model.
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
public final class LargeLiveModel_Factory implements Factory<LargeLiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LargeLiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LargeLiveModel get() {
    // Construction must come first because the field setters need an existing instance to write
    // into.
    LargeLiveModel instance = new LargeLiveModel(repositoryManagerProvider.get());
    LargeLiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LargeLiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LargeLiveModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LargeLiveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Calls only the constructor and skips the Gson and Application setters, so a caller using this
  // must set those fields itself.
  public static LargeLiveModel newLargeLiveModel(IRepositoryManager repositoryManager) {
    return new LargeLiveModel(repositoryManager);
  }
}

/*
 * Builds TakeLessonsModel instances for the dependency graph. The constructor receives the
 * repository manager, and then the Gson and Application fields are filled through the
 * members-injector setters. The three providers are stored when the factory is created and are
 * queried on every get().
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeLessonsModel_Factory implements Factory<TakeLessonsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TakeLessonsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TakeLessonsModel get() {
    // Construction has to come first because the field assignments need an existing instance. Each
    // get() pulls fresh values from all three providers and returns a new object.
    TakeLessonsModel instance = new TakeLessonsModel(repositoryManagerProvider.get());
    TakeLessonsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TakeLessonsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<TakeLessonsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TakeLessonsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link TakeLessonsModel#TakeLessonsModel(IRepositoryManager)}.
   */
  public static TakeLessonsModel newTakeLessonsModel(IRepositoryManager repositoryManager) {
    // Unlike get(), this returns a model whose mGson and mApplication stay null until something
    // injects them.
    return new TakeLessonsModel(repositoryManager);
  }
}

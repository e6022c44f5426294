/*
 * Builds ClassListModel objects. get() passes the repository manager from its provider to the
 * constructor, then writes mGson and mApplication through ClassListModel_MembersInjector. Although
 * the model is fragment-scoped, this factory keeps no instance, so any sharing comes from outside
 * this class.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassListModel_Factory implements Factory<ClassListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassListModel get() {
    // The constructor runs first and the two field setters follow; they cannot be reordered,
    // because the setters need this instance.
    ClassListModel instance = new ClassListModel(repositoryManagerProvider.get());
    ClassListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ClassListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Nothing is resolved here; the providers are only stored.
    return new ClassListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null Gson and Application fields.
   */
  public static ClassListModel newClassListModel(IRepositoryManager repositoryManager) {
    return new ClassListModel(repositoryManager);
  }
}

/*
 * Builds SeriesCourseModel objects for Dagger. Each get() call takes a repository manager from its
 * provider, constructs a new model, and then fills the Gson and Application fields through the
 * static setters of SeriesCourseModel_MembersInjector. create wraps the three providers in a
 * factory. newSeriesCourseModel builds a model by constructor alone, so both injected fields stay
 * null until something injects them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesCourseModel_Factory implements Factory<SeriesCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SeriesCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SeriesCourseModel get() {
    // The fields are assigned only after the constructor returns, so the constructor body cannot
    // rely on mGson or mApplication.
    SeriesCourseModel instance = new SeriesCourseModel(repositoryManagerProvider.get());
    SeriesCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SeriesCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SeriesCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SeriesCourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SeriesCourseModel newSeriesCourseModel(IRepositoryManager repositoryManager) {
    return new SeriesCourseModel(repositoryManager);
  }
}

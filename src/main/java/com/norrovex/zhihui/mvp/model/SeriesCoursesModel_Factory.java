/*
 * Builds SeriesCoursesModel objects for Dagger. get() constructs the model with the repository
 * manager from its provider. It then sets Gson and then Application through
 * SeriesCoursesModel_MembersInjector, so each call yields a new, fully injected model. create
 * wraps three providers. newSeriesCoursesModel does only the constructor step and leaves both
 * fields null.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesCoursesModel_Factory implements Factory<SeriesCoursesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SeriesCoursesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SeriesCoursesModel get() {
    // The providers are asked in order: repository manager, Gson, Application. Each is asked once
    // per get() call.
    SeriesCoursesModel instance = new SeriesCoursesModel(repositoryManagerProvider.get());
    SeriesCoursesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SeriesCoursesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SeriesCoursesModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SeriesCoursesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here still needs member injection before mGson or mApplication hold values.
   */
  public static SeriesCoursesModel newSeriesCoursesModel(IRepositoryManager repositoryManager) {
    return new SeriesCoursesModel(repositoryManager);
  }
}

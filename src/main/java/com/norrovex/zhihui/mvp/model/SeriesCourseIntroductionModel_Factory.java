/*
 * Builds SeriesCourseIntroductionModel in two stages. The public constructor receives the
 * repository manager, then SeriesCourseIntroductionModel_MembersInjector assigns Gson and
 * Application to the model's fields. Each get call returns a new instance with all three
 * dependencies set. create is the static factory method a component uses, and
 * newSeriesCourseIntroductionModel exposes the bare construction step.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesCourseIntroductionModel_Factory
    implements Factory<SeriesCourseIntroductionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeriesCourseIntroductionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SeriesCourseIntroductionModel get() {
    // Gson is set before Application, but the two writes touch separate fields, so their order has
    // no effect on the model.
    SeriesCourseIntroductionModel instance =
        newSeriesCourseIntroductionModel(repositoryManagerProvider.get());
    SeriesCourseIntroductionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SeriesCourseIntroductionModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SeriesCourseIntroductionModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SeriesCourseIntroductionModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application are still null; only get performs the injection.
   */
  public static SeriesCourseIntroductionModel newSeriesCourseIntroductionModel(
      IRepositoryManager repositoryManager) {
    return new SeriesCourseIntroductionModel(repositoryManager);
  }
}

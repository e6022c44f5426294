/*
 * Creates SeriesCourseDetailModel by calling its package-private constructor with the repository
 * manager, then setting the Gson and Application fields through
 * SeriesCourseDetailModel_MembersInjector. Being in the same package is what lets it reach that
 * constructor. Each get returns a fresh, fully injected model, and create wraps the three
 * providers into a factory for a component.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesCourseDetailModel_Factory implements Factory<SeriesCourseDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeriesCourseDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SeriesCourseDetailModel get() {
    // Construction must come before the two injector calls, since they write to this instance;
    // until they run, both fields are null.
    SeriesCourseDetailModel instance =
        newSeriesCourseDetailModel(repositoryManagerProvider.get());
    SeriesCourseDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SeriesCourseDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SeriesCourseDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SeriesCourseDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has only its repository manager; its Gson and Application fields stay null
   * unless they are injected afterwards.
   */
  public static SeriesCourseDetailModel newSeriesCourseDetailModel(
      IRepositoryManager repositoryManager) {
    return new SeriesCourseDetailModel(repositoryManager);
  }
}

/*
 * Dagger Factory for CourseRecommandModel. Its get() constructs the model with the repository
 * manager, then fills Gson and Application through the static setters of
 * CourseRecommandModel_MembersInjector.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseRecommandModel_Factory implements Factory<CourseRecommandModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseRecommandModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseRecommandModel get() {
    // The constructor receives only the repository manager. The two fields stay null until the
    // next two lines run.
    CourseRecommandModel instance = new CourseRecommandModel(repositoryManagerProvider.get());
    CourseRecommandModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is set last. Each provider is queried once per get(), and nothing is cached
    // between calls.
    CourseRecommandModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CourseRecommandModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseRecommandModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model without field injection, so mGson and mApplication remain null unless the
   * caller sets them.
   */
  public static CourseRecommandModel newCourseRecommandModel(IRepositoryManager repositoryManager) {
    return new CourseRecommandModel(repositoryManager);
  }
}

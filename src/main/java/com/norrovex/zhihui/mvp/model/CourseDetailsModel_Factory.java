/*
 * Dagger Factory for CourseDetailsModel that combines constructor and field injection. get() first
 * builds the model with the repository manager, then calls the static setters of
 * CourseDetailsModel_MembersInjector to fill in Gson and Application.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetailsModel_Factory implements Factory<CourseDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseDetailsModel get() {
    // The fields are filled only after the constructor returns, so the constructor body cannot
    // rely on mGson or mApplication.
    CourseDetailsModel instance = new CourseDetailsModel(repositoryManagerProvider.get());
    // Gson is injected before Application. Each provider is asked exactly once per get().
    CourseDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CourseDetailsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model but leaves mGson and mApplication null. A caller that uses this method must
   * inject those fields itself.
   */
  public static CourseDetailsModel newCourseDetailsModel(IRepositoryManager repositoryManager) {
    return new CourseDetailsModel(repositoryManager);
  }
}

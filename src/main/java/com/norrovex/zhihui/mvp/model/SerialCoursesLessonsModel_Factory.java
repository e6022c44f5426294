/*
 * Produces SerialCoursesLessonsModel objects for Dagger. get() builds each one in two steps: first
 * the constructor receives the repository manager, then the static setters of
 * SerialCoursesLessonsModel_MembersInjector fill mGson and mApplication. create() is the static
 * way to wrap the three providers. newSerialCoursesLessonsModel() performs the constructor step
 * only.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerialCoursesLessonsModel_Factory
    implements Factory<SerialCoursesLessonsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SerialCoursesLessonsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SerialCoursesLessonsModel get() {
    // The constructor is package-private, which this factory can call because it is in the same
    // package. A new object is made on every get(), and the two injections must follow it because
    // they write into that object.
    SerialCoursesLessonsModel instance =
        new SerialCoursesLessonsModel(repositoryManagerProvider.get());
    SerialCoursesLessonsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SerialCoursesLessonsModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SerialCoursesLessonsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SerialCoursesLessonsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so a model built here has mGson and mApplication set only if the
   * caller injects them afterwards.
   */
  public static SerialCoursesLessonsModel newSerialCoursesLessonsModel(
      IRepositoryManager repositoryManager) {
    return new SerialCoursesLessonsModel(repositoryManager);
  }
}

/*
 * Builds SerialCoursesIntroModel objects under Dagger's Factory contract. get() calls the
 * constructor with the repository manager from its provider. It then passes the new object to
 * SerialCoursesIntroModel_MembersInjector to set mGson and mApplication, so the caller gets an
 * instance with both fields already assigned. create() bundles the three providers into a factory.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerialCoursesIntroModel_Factory implements Factory<SerialCoursesIntroModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SerialCoursesIntroModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SerialCoursesIntroModel get() {
    // Construction has to come first because both injection calls below need an existing instance.
    // Each get() call makes a new object and asks every one of the three providers for a value
    // once.
    SerialCoursesIntroModel instance =
        new SerialCoursesIntroModel(repositoryManagerProvider.get());
    SerialCoursesIntroModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SerialCoursesIntroModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SerialCoursesIntroModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SerialCoursesIntroModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. Unlike get(), it calls neither injector method, so setting mGson
   * and mApplication is left to the caller.
   */
  public static SerialCoursesIntroModel newSerialCoursesIntroModel(
      IRepositoryManager repositoryManager) {
    return new SerialCoursesIntroModel(repositoryManager);
  }
}

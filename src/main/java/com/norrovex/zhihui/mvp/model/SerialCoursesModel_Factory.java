/*
 * Supplies SerialCoursesModel objects under Dagger's Factory contract. Each get() constructs the
 * model with the repository manager and then fills mGson and mApplication through
 * SerialCoursesModel_MembersInjector's static setters, so both fields are assigned before the
 * object is returned. create() wraps the three providers in a factory, and newSerialCoursesModel()
 * exposes the bare constructor.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerialCoursesModel_Factory implements Factory<SerialCoursesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SerialCoursesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SerialCoursesModel get() {
    // The instance must exist before the two setters can write into it. A new object is built on
    // every call.
    SerialCoursesModel instance = new SerialCoursesModel(repositoryManagerProvider.get());
    SerialCoursesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SerialCoursesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SerialCoursesModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SerialCoursesModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: neither injector setter is called, so mGson and mApplication are left for
   * the caller to set.
   */
  public static SerialCoursesModel newSerialCoursesModel(IRepositoryManager repositoryManager) {
    return new SerialCoursesModel(repositoryManager);
  }
}

/*
 * Creates SerialCoursesResorceModel objects for Dagger. get() calls the public constructor with
 * the repository manager from its provider. It then hands the result to
 * SerialCoursesResorceModel_MembersInjector's static setters to fill mGson and mApplication before
 * returning it. create() packages the three providers into a factory, and
 * newSerialCoursesResorceModel() performs only the constructor step.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerialCoursesResorceModel_Factory
    implements Factory<SerialCoursesResorceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SerialCoursesResorceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SerialCoursesResorceModel get() {
    // Construction has to precede the two setter calls because they write into this object. Every
    // get() builds a new model and asks each provider once.
    SerialCoursesResorceModel instance =
        new SerialCoursesResorceModel(repositoryManagerProvider.get());
    SerialCoursesResorceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SerialCoursesResorceModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SerialCoursesResorceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SerialCoursesResorceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips both setters, so the returned model's mGson and mApplication depend on whatever the
   * caller injects next.
   */
  public static SerialCoursesResorceModel newSerialCoursesResorceModel(
      IRepositoryManager repositoryManager) {
    return new SerialCoursesResorceModel(repositoryManager);
  }
}

/*
 * Builds SerialCoursesHookModel, whose constructor takes only the repository manager. get then
 * uses the members injector's static setters to fill mGson and mApplication before returning the
 * model. create stores the three providers without reading them, and newSerialCoursesHookModel
 * performs the bare constructor call.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerialCoursesHookModel_Factory implements Factory<SerialCoursesHookModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SerialCoursesHookModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SerialCoursesHookModel get() {
    // The two field-injected values are still null here.
    SerialCoursesHookModel instance =
        newSerialCoursesHookModel(repositoryManagerProvider.get());
    // Each get reads every provider once: repository manager first, then Gson, then Application.
    SerialCoursesHookModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SerialCoursesHookModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<SerialCoursesHookModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SerialCoursesHookModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model from this method alone has no Gson or Application until they are injected.
   */
  public static SerialCoursesHookModel newSerialCoursesHookModel(
      IRepositoryManager repositoryManager) {
    return new SerialCoursesHookModel(repositoryManager);
  }
}

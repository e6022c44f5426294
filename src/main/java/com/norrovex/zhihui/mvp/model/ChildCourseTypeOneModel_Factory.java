/*
 * Builds ChildCourseTypeOneModel instances for Dagger: the repository manager goes into the
 * constructor, then ChildCourseTypeOneModel_MembersInjector's static setters fill mGson and
 * mApplication on the new object.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildCourseTypeOneModel_Factory implements Factory<ChildCourseTypeOneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildCourseTypeOneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field values are assigned only after construction, so the constructor sees both as null. Each
   * call reads every provider again and returns a separate instance.
   */
  @Override
  public ChildCourseTypeOneModel get() {
    ChildCourseTypeOneModel instance = new ChildCourseTypeOneModel(repositoryManagerProvider.get());
    ChildCourseTypeOneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChildCourseTypeOneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ChildCourseTypeOneModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChildCourseTypeOneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);}

  /**
   * Proxies {@link ChildCourseTypeOneModel#ChildCourseTypeOneModel(IRepositoryManager)}
   */
  public static ChildCourseTypeOneModel newChildCourseTypeOneModel(
      IRepositoryManager repositoryManager) {
    // Skips field injection entirely; the returned model keeps mGson and mApplication null until
    // something sets them.
    return new ChildCourseTypeOneModel(repositoryManager);}
}

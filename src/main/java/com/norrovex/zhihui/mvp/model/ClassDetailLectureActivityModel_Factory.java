/*
 * Creates ClassDetailLectureActivityModel objects. get() calls the constructor with a repository
 * manager from its provider, then sets mGson and mApplication through the static setters on
 * ClassDetailLectureActivityModel_MembersInjector. Without that second step the model could still
 * issue its requests, since they use only the repository manager, but its two injected fields
 * would stay null.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassDetailLectureActivityModel_Factory implements Factory<ClassDetailLectureActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassDetailLectureActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassDetailLectureActivityModel get() {
    // Each get() asks every provider again and returns a new model; nothing is cached in this
    // factory.
    ClassDetailLectureActivityModel instance = new ClassDetailLectureActivityModel(repositoryManagerProvider.get());
    ClassDetailLectureActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassDetailLectureActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ClassDetailLectureActivityModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassDetailLectureActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with just the constructor argument and skips field injection, so mGson and
   * mApplication remain null.
   */
  public static ClassDetailLectureActivityModel newClassDetailLectureActivityModel(
      IRepositoryManager repositoryManager) {
    return new ClassDetailLectureActivityModel(repositoryManager);
  }
}

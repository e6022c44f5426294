/*
 * Builds ChildCourseTypeTwoModel objects for Dagger in two steps. get() first calls the
 * constructor with a repository manager taken from one provider, then sets the Gson and
 * Application fields through the static setters of ChildCourseTypeTwoModel_MembersInjector. No
 * instance is kept, so every get() returns a new model and asks all three providers again.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildCourseTypeTwoModel_Factory implements Factory<ChildCourseTypeTwoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildCourseTypeTwoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChildCourseTypeTwoModel get() {
    // The constructor runs first because field injection needs an existing object; until the next
    // two lines run, the model's mGson and mApplication are still null.
    ChildCourseTypeTwoModel instance = new ChildCourseTypeTwoModel(repositoryManagerProvider.get());
    ChildCourseTypeTwoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChildCourseTypeTwoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ChildCourseTypeTwoModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChildCourseTypeTwoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this only calls the constructor, so the returned model has mGson and
   * mApplication unset.
   */
  public static ChildCourseTypeTwoModel newChildCourseTypeTwoModel(
      IRepositoryManager repositoryManager) {
    return new ChildCourseTypeTwoModel(repositoryManager);
  }
}

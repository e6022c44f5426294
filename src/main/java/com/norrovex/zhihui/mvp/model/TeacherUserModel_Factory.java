/*
 * Creates TeacherUserModel instances. The repository manager goes to the constructor, and then
 * Gson and Application are set through the members-injector setters. The providers are held from
 * creation and queried again on every get().
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherUserModel_Factory implements Factory<TeacherUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherUserModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeacherUserModel get() {
    // The fields can only be written once the object exists, so construction comes first. Each
    // get() call produces a new model from the providers' current values.
    TeacherUserModel instance = new TeacherUserModel(repositoryManagerProvider.get());
    TeacherUserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeacherUserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<TeacherUserModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherUserModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link TeacherUserModel#TeacherUserModel(IRepositoryManager)}.
   */
  public static TeacherUserModel newTeacherUserModel(IRepositoryManager repositoryManager) {
    // The model returned here keeps mGson and mApplication null until an injector fills them.
    return new TeacherUserModel(repositoryManager);
  }
}

/*
 * Makes ClassModel instances. get() calls the constructor with the repository manager from its
 * provider, then sets mGson and mApplication through ClassModel_MembersInjector's static setters.
 * The factory stores only the three providers, so every call returns a new model and reads each
 * provider once.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassModel_Factory implements Factory<ClassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClassModel get() {
    // The setters on the next two lines need this object, so construction has to come first.
    ClassModel instance = new ClassModel(repositoryManagerProvider.get());
    ClassModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClassModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ClassModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClassModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication are left unset.
   */
  public static ClassModel newClassModel(IRepositoryManager repositoryManager) {
    return new ClassModel(repositoryManager);
  }
}

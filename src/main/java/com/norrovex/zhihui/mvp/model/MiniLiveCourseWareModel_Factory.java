/*
 * Builds MiniLiveCourseWareModel instances for Dagger. get hands the repository manager to the
 * constructor, then sets the Gson and Application fields through the members injector's static
 * methods. Each call to get reads every provider again, so whether instances are shared depends on
 * the providers, not this class. newMiniLiveCourseWareModel only runs the constructor, so both
 * injected fields stay null until someone injects them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiniLiveCourseWareModel_Factory implements Factory<MiniLiveCourseWareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MiniLiveCourseWareModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MiniLiveCourseWareModel get() {
    // The constructor must run first so there is an object to inject into. Fields are then set in
    // a fixed order: Gson first, then Application.
    MiniLiveCourseWareModel instance =
        new MiniLiveCourseWareModel(repositoryManagerProvider.get());
    MiniLiveCourseWareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MiniLiveCourseWareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<MiniLiveCourseWareModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MiniLiveCourseWareModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MiniLiveCourseWareModel newMiniLiveCourseWareModel(
      IRepositoryManager repositoryManager) {
    return new MiniLiveCourseWareModel(repositoryManager);
  }
}

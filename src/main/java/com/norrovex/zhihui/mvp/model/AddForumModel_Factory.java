/*
 * Dagger factory that builds an AddForumModel in two steps: the constructor receives the
 * repository manager, then the Gson and Application are set through the static injectors of
 * AddForumModel_MembersInjector. Each get() call asks every provider again and returns a new
 * instance; this class keeps no instance itself. The static newAddForumModel skips the second
 * step.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddForumModel_Factory implements Factory<AddForumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddForumModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddForumModel get() {
    AddForumModel instance = new AddForumModel(repositoryManagerProvider.get());
    AddForumModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddForumModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<AddForumModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddForumModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link AddForumModel#AddForumModel(IRepositoryManager)}.
   */
  public static AddForumModel newAddForumModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so mGson and mApplication stay null unless they are injected
    // afterwards.
    return new AddForumModel(repositoryManager);
  }
}

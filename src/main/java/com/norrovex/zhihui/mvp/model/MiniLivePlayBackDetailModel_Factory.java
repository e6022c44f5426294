/*
 * Creates MiniLivePlayBackDetailModel instances for Dagger. get constructs the model from the
 * repository manager provider and then sets Gson and Application through
 * MiniLivePlayBackDetailModel_MembersInjector. Each call reads all providers again, so sharing
 * depends on how those providers are scoped. newMiniLivePlayBackDetailModel only constructs,
 * leaving both injected fields null.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiniLivePlayBackDetailModel_Factory implements Factory<MiniLivePlayBackDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MiniLivePlayBackDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MiniLivePlayBackDetailModel get() {
    // Constructing comes first because the inject calls below write into this instance. Gson is
    // injected before Application.
    MiniLivePlayBackDetailModel instance =
        new MiniLivePlayBackDetailModel(repositoryManagerProvider.get());
    MiniLivePlayBackDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MiniLivePlayBackDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<MiniLivePlayBackDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MiniLivePlayBackDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get, this never injects the fields, so mGson and mApplication stay null on its result.
   */
  public static MiniLivePlayBackDetailModel newMiniLivePlayBackDetailModel(
      IRepositoryManager repositoryManager) {
    return new MiniLivePlayBackDetailModel(repositoryManager);
  }
}

/*
 * Produces MiniLiveModel instances for Dagger. get builds the model through its package-private
 * constructor, using the repository manager provider. It then injects Gson and Application via
 * MiniLiveModel_MembersInjector. Every get call reads each provider afresh. newMiniLiveModel runs
 * only the constructor and leaves both fields null.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiniLiveModel_Factory implements Factory<MiniLiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MiniLiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MiniLiveModel get() {
    // This class can call the package-private constructor only because it is in the same package
    // as MiniLiveModel.
    MiniLiveModel instance = new MiniLiveModel(repositoryManagerProvider.get());
    MiniLiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MiniLiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<MiniLiveModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MiniLiveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here. The caller must inject Gson and Application before relying on
   * them.
   */
  public static MiniLiveModel newMiniLiveModel(IRepositoryManager repositoryManager) {
    return new MiniLiveModel(repositoryManager);
  }
}

/*
 * Creates PointPlayResourceModel for Dagger in two steps: the constructor receives only the
 * repository manager, then the members injector's static setters assign Gson and Application. Each
 * get() reads all three stored providers again.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointPlayResourceModel_Factory implements Factory<PointPlayResourceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PointPlayResourceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PointPlayResourceModel get() {
    // The model must exist before its fields can be set, so the two setter calls can only follow
    // construction; code in the constructor therefore sees null Gson and Application.
    PointPlayResourceModel instance = new PointPlayResourceModel(repositoryManagerProvider.get());
    PointPlayResourceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PointPlayResourceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PointPlayResourceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PointPlayResourceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone and leaves both injected fields null until
   * something assigns them.
   */
  public static PointPlayResourceModel newPointPlayResourceModel(
      IRepositoryManager repositoryManager) {
    return new PointPlayResourceModel(repositoryManager);
  }
}

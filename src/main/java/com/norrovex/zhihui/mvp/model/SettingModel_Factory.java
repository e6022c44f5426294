/*
 * Dagger factory that builds a SettingModel on each get() by taking a repository manager, a Gson
 * and an Application from its three providers and passing them to the constructor in that order.
 * It caches nothing, so any reuse of one instance comes from whatever wraps it.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call reads every provider once and returns a new SettingModel.
   */
  @Override
  public SettingModel get() {
    return new SettingModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory without calling any of them
   * yet.
   */
  public static Factory<SettingModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

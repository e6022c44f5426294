/*
 * Builds NickNameUploadModel for Dagger by storing a repository manager provider, a Gson provider
 * and an Application provider. On each get() it fetches one value from every provider for the
 * model's constructor, in that order.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NickNameUploadModel_Factory implements Factory<NickNameUploadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NickNameUploadModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NickNameUploadModel get() {
    // Nothing is cached here, so each call yields a new model object; sharing one instance would
    // have to come from whatever wraps this factory.
    return new NickNameUploadModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<NickNameUploadModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new NickNameUploadModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

/*
 * Builds VoiceUserModel instances: create stores the repository manager, Gson and Application
 * providers without calling them. Each get() calls all three once and passes the results to the
 * constructor, giving a new model every time.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceUserModel_Factory implements Factory<VoiceUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VoiceUserModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VoiceUserModel get() {
    // The model keeps the returned objects in its own fields, so the providers are not consulted
    // again for this instance.
    return new VoiceUserModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<VoiceUserModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VoiceUserModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

/*
 * Builds VoiceModel for Dagger from one provider for each constructor argument. Every get() reads
 * the repository manager, Gson and Application providers in that order and returns a new instance,
 * and nothing is cached in this class.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceModel_Factory implements Factory<VoiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public VoiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VoiceModel get() {
    return new VoiceModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static factory method that wraps the constructor and returns the result as
   * Factory<VoiceModel>.
   */
  public static Factory<VoiceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VoiceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

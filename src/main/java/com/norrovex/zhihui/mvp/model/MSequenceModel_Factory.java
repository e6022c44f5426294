/*
 * Builds an MSequenceModel for Dagger by asking each of its three providers once per get() call
 * and passing the results to the public constructor. Every call therefore returns a new model with
 * all its fields set at once, and create() only wraps the given providers.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MSequenceModel_Factory implements Factory<MSequenceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MSequenceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MSequenceModel get() {
    // Arguments are evaluated left to right, so the repository manager is fetched before Gson and
    // Application.
    return new MSequenceModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<MSequenceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MSequenceModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

/*
 * Supplies StuMSequenceModel by constructor injection. get() takes one value from each of the
 * three providers and constructs a new model, so repeated calls yield separate instances. create
 * wraps the providers in a factory. No member injection step exists, because the model declares no
 * injected fields.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StuMSequenceModel_Factory implements Factory<StuMSequenceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StuMSequenceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StuMSequenceModel get() {
    // The provider values are passed in constructor order: repository manager, Gson, Application.
    return new StuMSequenceModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<StuMSequenceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StuMSequenceModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

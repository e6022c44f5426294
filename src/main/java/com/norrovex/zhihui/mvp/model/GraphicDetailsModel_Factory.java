/*
 * Dagger factory for GraphicDetailsModel. It keeps providers for the repository manager, Gson and
 * the Application, and each get() builds a model from one value of each, passed in that order.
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
public final class GraphicDetailsModel_Factory implements Factory<GraphicDetailsModel> {
  // The providers are stored as they are; their values are fetched only inside get(), once per
  // call.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GraphicDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GraphicDetailsModel get() {
    // A fresh model is returned on each call, with the arguments in the same order as the
    // constructor's parameters.
    return new GraphicDetailsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  // Static helper that wraps the three providers and calls none of them yet.
  public static Factory<GraphicDetailsModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new GraphicDetailsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

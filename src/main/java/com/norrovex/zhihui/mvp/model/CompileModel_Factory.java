/*
 * Builds CompileModel instances for Dagger. It keeps one Provider for each constructor argument,
 * and each get() asks every provider for a value and passes the three values to the CompileModel
 * constructor in this order: repository manager, Gson, Application.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompileModel_Factory implements Factory<CompileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CompileModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompileModel get() {
    // Nothing is cached here, so each call returns a new CompileModel. Java evaluates the
    // arguments left to right, so the providers are queried in that order.
    return new CompileModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the three providers. None of them is called until get() runs.
   */
  public static Factory<CompileModel> create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CompileModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

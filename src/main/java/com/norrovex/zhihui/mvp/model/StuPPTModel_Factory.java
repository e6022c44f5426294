/*
 * Dagger factory that builds a new StuPPTModel on each get() from a repository manager, a Gson and
 * an Application, passed to the constructor in that order. It keeps no instance between calls.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provider fields are final and set only in the constructor.
 */
public final class StuPPTModel_Factory implements Factory<StuPPTModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StuPPTModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads each provider once per call.
   */
  @Override
  public StuPPTModel get() {
    return new StuPPTModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the providers without calling them.
   */
  public static Factory<StuPPTModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StuPPTModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

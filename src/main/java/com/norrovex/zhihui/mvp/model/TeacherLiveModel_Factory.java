/*
 * Creates TeacherLiveModel objects by passing the current values of the repository-manager, Gson
 * and Application providers straight to its constructor. Because the model takes everything
 * through the constructor, no field injection step follows.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherLiveModel_Factory implements Factory<TeacherLiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TeacherLiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TeacherLiveModel get() {
    // Provider values are read in constructor-parameter order on every get(), and each call builds
    // a new model.
    return new TeacherLiveModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<TeacherLiveModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TeacherLiveModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

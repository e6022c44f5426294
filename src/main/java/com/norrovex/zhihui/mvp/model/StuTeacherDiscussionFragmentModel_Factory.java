/*
 * Supplies StuTeacherDiscussionFragmentModel by constructor injection. Each get() call asks the
 * three providers for one value apiece and constructs a new model. The static create method just
 * wraps the providers. The model has no injected fields, so nothing more is set after
 * construction.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StuTeacherDiscussionFragmentModel_Factory implements Factory<StuTeacherDiscussionFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StuTeacherDiscussionFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StuTeacherDiscussionFragmentModel get() {
    // The argument order mirrors the constructor: repository manager, Gson, Application.
    return new StuTeacherDiscussionFragmentModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<StuTeacherDiscussionFragmentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StuTeacherDiscussionFragmentModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

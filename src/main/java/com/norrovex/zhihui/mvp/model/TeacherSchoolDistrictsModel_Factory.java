/*
 * Builds TeacherSchoolDistrictsModel objects by handing the repository manager, Gson and
 * Application providers' values to the constructor. No field setters are involved, because the
 * model takes all of its dependencies that way.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherSchoolDistrictsModel_Factory
    implements Factory<TeacherSchoolDistrictsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TeacherSchoolDistrictsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TeacherSchoolDistrictsModel get() {
    // Every get() queries all three providers and returns a new instance.
    return new TeacherSchoolDistrictsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<TeacherSchoolDistrictsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TeacherSchoolDistrictsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

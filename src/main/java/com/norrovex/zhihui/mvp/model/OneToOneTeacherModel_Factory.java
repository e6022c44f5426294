/*
 * Hands OneToOneTeacherModel to Dagger by keeping three providers. Each time get() runs, it builds
 * a new model from one repository manager, one Gson and one Application drawn from them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneToOneTeacherModel_Factory implements Factory<OneToOneTeacherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The constructor only stores the providers; none is read until get(), so creating the factory
   * never touches its dependencies.
   */
  public OneToOneTeacherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OneToOneTeacherModel get() {
    return new OneToOneTeacherModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut that does nothing beyond calling the constructor.
   */
  public static Factory<OneToOneTeacherModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new OneToOneTeacherModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

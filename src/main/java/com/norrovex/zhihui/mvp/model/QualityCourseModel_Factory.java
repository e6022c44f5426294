/*
 * Creates QualityCourseModel in two steps: it constructs the model with the repository manager,
 * then assigns the Gson and Application fields through QualityCourseModel_MembersInjector. The
 * model's constructor takes only the repository manager, so the other two dependencies reach it by
 * field injection. create is the entry point a component uses, and get builds a fresh instance on
 * every call.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualityCourseModel_Factory implements Factory<QualityCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QualityCourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QualityCourseModel get() {
    // Field assignment happens after construction, so the constructor must not read mGson or
    // mApplication, which are still null at that point.
    QualityCourseModel instance =
        newQualityCourseModel(repositoryManagerProvider.get());
    QualityCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QualityCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<QualityCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QualityCourseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static and public, so a model can be built from a repository manager alone; the result has no
   * Gson or Application until they are injected.
   */
  public static QualityCourseModel newQualityCourseModel(IRepositoryManager repositoryManager) {
    return new QualityCourseModel(repositoryManager);
  }
}

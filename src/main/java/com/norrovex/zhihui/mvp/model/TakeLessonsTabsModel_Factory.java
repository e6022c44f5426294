/*
 * Creates TakeLessonsTabsModel instances in two steps. The repository manager goes into the
 * constructor, and then Gson and Application are written into the fields by the members-injector
 * setters. The providers are kept from creation and read again on every get().
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeLessonsTabsModel_Factory implements Factory<TakeLessonsTabsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TakeLessonsTabsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TakeLessonsTabsModel get() {
    // The instance must exist before its fields can be assigned, hence the order. Every get() call
    // yields a new model built from the providers' current values.
    TakeLessonsTabsModel instance = new TakeLessonsTabsModel(repositoryManagerProvider.get());
    TakeLessonsTabsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TakeLessonsTabsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<TakeLessonsTabsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TakeLessonsTabsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link TakeLessonsTabsModel#TakeLessonsTabsModel(IRepositoryManager)}.
   */
  public static TakeLessonsTabsModel newTakeLessonsTabsModel(IRepositoryManager repositoryManager) {
    // A model made here has no Gson or Application until an injector fills those fields.
    return new TakeLessonsTabsModel(repositoryManager);
  }
}

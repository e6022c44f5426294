/*
 * Dagger factory for TechnicalListModel. get() builds the model with the repository manager and
 * then sets its Gson and Application fields through TechnicalListModel_MembersInjector; the model
 * is not fully set up until both helpers have run. create stores the three providers, and
 * newTechnicalListModel runs only the constructor.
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
public final class TechnicalListModel_Factory implements Factory<TechnicalListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TechnicalListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TechnicalListModel get() {
    // The instance must exist before its fields can be injected; mGson and mApplication are null
    // between this line and the next two.
    TechnicalListModel instance = new TechnicalListModel(repositoryManagerProvider.get());
    TechnicalListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TechnicalListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<TechnicalListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TechnicalListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The model returned here has null mGson and mApplication, because no injection follows the
  // constructor.
  public static TechnicalListModel newTechnicalListModel(IRepositoryManager repositoryManager) {
    return new TechnicalListModel(repositoryManager);
  }
}

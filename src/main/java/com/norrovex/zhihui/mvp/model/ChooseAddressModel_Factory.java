/*
 * Supplies ChooseAddressModel instances. get() builds the model through its constructor with the
 * repository manager from repositoryManagerProvider, then assigns mGson and mApplication via
 * ChooseAddressModel_MembersInjector. The factory holds only the three providers, so the model's
 * activity scope is not enforced here and each get() produces a fresh object.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseAddressModel_Factory implements Factory<ChooseAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChooseAddressModel get() {
    // Construction must come before the two injector calls, because they write into the object
    // created here.
    ChooseAddressModel instance = new ChooseAddressModel(repositoryManagerProvider.get());
    ChooseAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChooseAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ChooseAddressModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // create only wraps the providers; none of them is asked for a value until get() runs.
    return new ChooseAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChooseAddressModel newChooseAddressModel(IRepositoryManager repositoryManager) {
    return new ChooseAddressModel(repositoryManager);
  }
}

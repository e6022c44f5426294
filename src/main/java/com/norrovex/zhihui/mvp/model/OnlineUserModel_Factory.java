/*
 * Builds OnlineUserModel objects for injection in two steps. get() constructs the model with the
 * repository manager, then writes mGson and mApplication through OnlineUserModel_MembersInjector's
 * static setters. Each get() call queries the three providers once and returns a new model.
 * create() wraps the providers. newOnlineUserModel builds a model whose two fields are left unset.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineUserModel_Factory implements Factory<OnlineUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Holds the providers only; no value is taken from them until get() is called.
   */
  public OnlineUserModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OnlineUserModel get() {
    // The fields are assigned only after construction, so the model's constructor cannot depend on
    // them.
    OnlineUserModel instance = new OnlineUserModel(repositoryManagerProvider.get());
    OnlineUserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OnlineUserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<OnlineUserModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new OnlineUserModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link OnlineUserModel#OnlineUserModel(IRepositoryManager)}. */
  public static OnlineUserModel newOnlineUserModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so mGson and mApplication stay null unless an injector is applied
    // afterwards.
    return new OnlineUserModel(repositoryManager);
  }
}

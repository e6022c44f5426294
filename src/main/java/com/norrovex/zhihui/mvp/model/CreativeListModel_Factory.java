/*
 * Builds CreativeListModel objects from three providers. The repository manager goes into the
 * constructor. The Gson and Application values are then written into the model's fields through
 * the static setters of CreativeListModel_MembersInjector. create() wraps the providers in a
 * factory, and get() returns a new instance with both fields set on every call.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreativeListModel_Factory implements Factory<CreativeListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreativeListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreativeListModel get() {
    // Each provider is asked once per get() call and nothing is cached here, so any reuse of
    // objects depends on the providers themselves.
    CreativeListModel instance = new CreativeListModel(repositoryManagerProvider.get());
    CreativeListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreativeListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<CreativeListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CreativeListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link CreativeListModel#CreativeListModel(IRepositoryManager repositoryManager)}. */
  public static CreativeListModel newCreativeListModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs here. Unlike get(), it does not call the Gson or Application
    // setters, so the caller must set those fields itself.
    return new CreativeListModel(repositoryManager);
  }
}

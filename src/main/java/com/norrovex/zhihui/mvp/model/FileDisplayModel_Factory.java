/*
 * Supplies FileDisplayModel objects. get() constructs the model with the provided repository
 * manager, then sets its Gson and Application fields through FileDisplayModel_MembersInjector. The
 * providers are stored once, either through the constructor or through create(), and are asked
 * again for each new model.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDisplayModel_Factory implements Factory<FileDisplayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FileDisplayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FileDisplayModel get() {
    FileDisplayModel instance = new FileDisplayModel(repositoryManagerProvider.get());
    // These setters run after construction because the constructor takes only the repository
    // manager; skipping them would leave both fields null.
    FileDisplayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FileDisplayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<FileDisplayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FileDisplayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link FileDisplayModel#FileDisplayModel(IRepositoryManager repositoryManager)}.
   */
  public static FileDisplayModel newFileDisplayModel(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so unlike get() the result has no Gson or Application
    // assigned.
    return new FileDisplayModel(repositoryManager);
  }
}

/*
 * Produces EditSignModel objects. It passes the provided repository manager to the constructor,
 * then sets the Gson and Application fields through EditSignModel_MembersInjector's static
 * setters. get() builds a new model on every call and keeps no reference to it. create() is a
 * shorthand for the constructor that holds the three providers.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditSignModel_Factory implements Factory<EditSignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditSignModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditSignModel get() {
    EditSignModel instance = new EditSignModel(repositoryManagerProvider.get());
    // Fields are set only after the constructor returns, in the order Gson then Application.
    EditSignModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditSignModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<EditSignModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditSignModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link EditSignModel#EditSignModel(IRepositoryManager repositoryManager)}. */
  public static EditSignModel newEditSignModel(IRepositoryManager repositoryManager) {
    // This path runs the constructor alone, so Gson and Application remain unset unless an
    // injector fills them later.
    return new EditSignModel(repositoryManager);
  }
}

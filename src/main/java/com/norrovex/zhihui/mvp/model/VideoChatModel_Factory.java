/*
 * Creates VideoChatModel in two steps: it constructs the model with the repository manager, then
 * sets the Gson and Application fields through the static helpers on
 * VideoChatModel_MembersInjector. Because those fields are not constructor arguments, the model is
 * complete only after both helpers have run, and get() runs them before returning.
 * newVideoChatModel skips the field step and leaves both fields null.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoChatModel_Factory implements Factory<VideoChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoChatModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VideoChatModel get() {
    // Construction has to come first, because the field setters need an existing instance to write
    // to.
    VideoChatModel instance = new VideoChatModel(repositoryManagerProvider.get());
    VideoChatModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VideoChatModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the three providers in the same order as the constructor: the repository manager first,
   * then the two field providers.
   */
  public static Factory<VideoChatModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoChatModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link VideoChatModel#VideoChatModel(IRepositoryManager)}. */
  public static VideoChatModel newVideoChatModel(IRepositoryManager repositoryManager) {
    return new VideoChatModel(repositoryManager);
  }
}

/*
 * Creates ChatFragmentModel for Dagger purely through its constructor, since the model receives
 * all three dependencies there and has no injected fields.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatFragmentModel_Factory implements Factory<ChatFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Pulls the repository manager, Gson and Application from their providers on each call, in the
   * constructor's parameter order, and returns a new model; there is no separate members step.
   */
  @Override
  public ChatFragmentModel get() {
    return new ChatFragmentModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());}

  public static Factory<ChatFragmentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChatFragmentModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);}
}

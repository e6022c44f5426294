/*
 * Dagger factory that builds a new StudentVoiceChatModel on each get(), taking a repository
 * manager, a Gson and an Application from its providers in constructor order. Nothing is cached,
 * so any reuse of one instance comes from whatever wraps the factory.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentVoiceChatModel_Factory implements Factory<StudentVoiceChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StudentVoiceChatModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call reads every provider once and constructs a fresh model.
   */
  @Override
  public StudentVoiceChatModel get() {
    return new StudentVoiceChatModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that only stores the three providers.
   */
  public static Factory<StudentVoiceChatModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StudentVoiceChatModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

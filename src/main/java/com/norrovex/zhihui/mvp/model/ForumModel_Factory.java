/*
 * Builds ForumModel objects for Dagger: get() calls the constructor with the repository manager,
 * then passes the new object to ForumModel_MembersInjector to set mGson and mApplication. Each of
 * the three providers is asked for a value once per get() call, so every call returns a separate
 * ForumModel.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForumModel_Factory implements Factory<ForumModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForumModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForumModel get() {
    // Construction has to come before the two injections, so fields set here cannot be seen inside
    // the ForumModel constructor.
    ForumModel instance = new ForumModel(repositoryManagerProvider.get());
    ForumModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForumModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ForumModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForumModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor. mGson and mApplication are not set, so the caller must inject them,
   * for example through ForumModel_MembersInjector.
   */
  public static ForumModel newForumModel(IRepositoryManager repositoryManager) {
    return new ForumModel(repositoryManager);
  }
}

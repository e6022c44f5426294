/*
 * Dagger factory that builds an ArticleModel: it calls the package-private constructor with the
 * repository manager, then sets Gson and Application through ArticleModel_MembersInjector's static
 * injectors. Each get() fetches from every provider again and returns a new instance, holding none
 * itself.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleModel_Factory implements Factory<ArticleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArticleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ArticleModel get() {
    // Constructor injection must come first because the static injectors need an existing instance
    // to write into.
    ArticleModel instance = new ArticleModel(repositoryManagerProvider.get());
    ArticleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArticleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ArticleModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArticleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link ArticleModel#ArticleModel(IRepositoryManager)}.
   */
  public static ArticleModel newArticleModel(IRepositoryManager repositoryManager) {
    // Skips field injection, so the returned model has null mGson and mApplication.
    return new ArticleModel(repositoryManager);
  }
}

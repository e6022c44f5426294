/*
 * Builds ForumPresenter instances for dependency injection in two steps. get() first reads the
 * model, view, forum item list and adapter providers and passes them to the constructor. It then
 * fills the error handler, application, image loader and app manager fields through the static
 * setters of ForumPresenter_MembersInjector. Construction has to come first, because those setters
 * write into an instance that already exists. The static create method wraps the same eight
 * providers, and newForumPresenter runs only the constructor step.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.ForumContract;
import com.norrovex.zhihui.mvp.model.entity.ForumListEntity;
import com.norrovex.zhihui.mvp.ui.adapter.FriendCircleAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForumPresenter_Factory implements Factory<ForumPresenter> {
  private final Provider<ForumContract.Model> modelProvider;

  private final Provider<ForumContract.View> rootViewProvider;

  private final Provider<List<ForumListEntity>> mDataProvider;

  private final Provider<FriendCircleAdapter> mAdapterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ForumPresenter_Factory(
      Provider<ForumContract.Model> modelProvider,
      Provider<ForumContract.View> rootViewProvider,
      Provider<List<ForumListEntity>> mDataProvider,
      Provider<FriendCircleAdapter> mAdapterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mDataProvider = mDataProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ForumPresenter get() {
    // Each call reads every provider exactly once, so one presenter costs eight lookups. All four
    // constructor arguments are fetched before any field provider is touched. Whether two calls
    // share the same list or adapter depends on how those providers are bound, not on this class.
    ForumPresenter instance =
        new ForumPresenter(
            modelProvider.get(), rootViewProvider.get(), mDataProvider.get(), mAdapterProvider.get());
    // The four fields are assigned only after the constructor returns, so the constructor body
    // cannot see these values. If one of these providers throws, the partly filled instance is
    // never returned.
    ForumPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ForumPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ForumPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ForumPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * The parameters are passed straight through in the constructor's order, so callers must supply
   * the providers in exactly this sequence.
   */
  public static Factory<ForumPresenter> create(
      Provider<ForumContract.Model> modelProvider,
      Provider<ForumContract.View> rootViewProvider,
      Provider<List<ForumListEntity>> mDataProvider,
      Provider<FriendCircleAdapter> mAdapterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ForumPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mDataProvider,
        mAdapterProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /** Proxies {@link ForumPresenter#ForumPresenter(ForumContract.Model, ForumContract.View, List, FriendCircleAdapter)}. */
  public static ForumPresenter newForumPresenter(
      ForumContract.Model model,
      ForumContract.View rootView,
      List<ForumListEntity> mData,
      FriendCircleAdapter mAdapter) {
    // No field setters run on this path. The handler, application, image loader and app manager
    // fields hold only what the ForumPresenter constructor itself assigns.
    return new ForumPresenter(model, rootView, mData, mAdapter);
  }
}

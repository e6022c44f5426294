/*
 * Builds TechnicalAddPresenter objects for Dagger in two steps. get() calls the constructor with
 * the model and view from their providers, then sets the four field dependencies through the
 * static setters of TechnicalAddPresenter_MembersInjector. get() never caches, so any
 * single-instance behaviour for @ActivityScope has to come from whatever wraps this factory.
 * newTechnicalAddPresenter runs only the constructor step.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.TechnicalAddContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each of the six providers is read only inside get(), once per presenter built, never when the
 * factory is created.
 */
public final class TechnicalAddPresenter_Factory implements Factory<TechnicalAddPresenter> {
  private final Provider<TechnicalAddContract.Model> modelProvider;

  private final Provider<TechnicalAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is called yet.
   */
  public TechnicalAddPresenter_Factory(Provider<TechnicalAddContract.Model> modelProvider,
      Provider<TechnicalAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TechnicalAddPresenter get() {
    // Constructor injection comes first. Each field is then set in turn: error handler,
    // application, image loader, app manager.
    TechnicalAddPresenter instance = new TechnicalAddPresenter(modelProvider.get(), rootViewProvider.get());
    TechnicalAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TechnicalAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TechnicalAddPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TechnicalAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same six providers.
   */
  public static Factory<TechnicalAddPresenter> create(
      Provider<TechnicalAddContract.Model> modelProvider,
      Provider<TechnicalAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TechnicalAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static TechnicalAddPresenter newTechnicalAddPresenter(
      TechnicalAddContract.Model model, TechnicalAddContract.View rootView) {
    return new TechnicalAddPresenter(model, rootView);
  }
}

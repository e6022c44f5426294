/*
 * Builds TechnicalCasePresenter objects for Dagger in two steps. get() calls the constructor with
 * the model and view from their providers, then sets the four field dependencies through static
 * setters of TechnicalCasePresenter_MembersInjector. No instance is cached here, so each get()
 * call returns a new presenter.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.TechnicalCaseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each of the six providers is read once per get() call, never when the factory is created.
 */
public final class TechnicalCasePresenter_Factory implements Factory<TechnicalCasePresenter> {
  private final Provider<TechnicalCaseContract.Model> modelProvider;

  private final Provider<TechnicalCaseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TechnicalCasePresenter_Factory(Provider<TechnicalCaseContract.Model> modelProvider,
      Provider<TechnicalCaseContract.View> rootViewProvider,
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
  public TechnicalCasePresenter get() {
    // Field injection follows construction in a fixed order: error handler, application, image
    // loader, app manager. The fields are therefore null inside the constructor.
    TechnicalCasePresenter instance = new TechnicalCasePresenter(modelProvider.get(), rootViewProvider.get());
    TechnicalCasePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TechnicalCasePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TechnicalCasePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TechnicalCasePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers.
   */
  public static Factory<TechnicalCasePresenter> create(
      Provider<TechnicalCaseContract.Model> modelProvider,
      Provider<TechnicalCaseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TechnicalCasePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static TechnicalCasePresenter newTechnicalCasePresenter(
      TechnicalCaseContract.Model model, TechnicalCaseContract.View rootView) {
    return new TechnicalCasePresenter(model, rootView);
  }
}

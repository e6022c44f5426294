/*
 * Writes the four injected fields of a CreativeAddPresenter from Dagger providers.
 * CreativeAddPresenter_Factory.get calls its static setters after construction. injectMembers asks
 * each provider once per call and assigns the results in a fixed order. create and the constructor
 * only store the providers.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreativeAddPresenter_MembersInjector
    implements MembersInjector<CreativeAddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreativeAddPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CreativeAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CreativeAddPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CreativeAddPresenter instance) {
    // The order matches the factory's get: error handler, application, image loader, app manager.
    // Each setter only assigns a field, so none depends on another.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      CreativeAddPresenter instance, RxErrorHandler mErrorHandler) {
    // A plain assignment: whatever the provider returns, including null, is stored as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CreativeAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CreativeAddPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CreativeAddPresenter instance, AppManager mAppManager) {
    // All four setters are static and write package-private fields, so they also work on a
    // presenter built by newCreativeAddPresenter.
    instance.mAppManager = mAppManager;
  }
}

/*
 * Assigns four framework services to a CreativeAddPresenter through Dagger's MembersInjector
 * interface, taking each one from its own Provider. The constructor and create only store the
 * providers; injectMembers then calls each provider's get once and passes the result to a static
 * setter. Each setter writes one of the presenter's package-private fields directly. The static
 * setters can also be called on their own with values from elsewhere. Either way, the fields must
 * be set on a constructed presenter before any of its requests read them.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreaiveAddPresenter_MembersInjector implements MembersInjector<CreaiveAddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreaiveAddPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CreaiveAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CreaiveAddPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CreaiveAddPresenter instance) {
    // The order is fixed: error handler, application, image loader, then app manager. Each
    // injectMembers call asks every provider again, so repeated calls may store new objects if a
    // provider returns a fresh one each time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      CreaiveAddPresenter instance, RxErrorHandler mErrorHandler) {
    // The field is package-private, so this class in the same package can assign it directly.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CreaiveAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CreaiveAddPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CreaiveAddPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}

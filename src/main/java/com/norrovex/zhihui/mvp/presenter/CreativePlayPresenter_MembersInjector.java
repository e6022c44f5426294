/*
 * Fills the four field-injected dependencies of a CreativePlayPresenter after it has been
 * constructed. injectMembers reads every provider and passes each value to its static setter.
 * CreativePlayPresenter_Factory calls those same setters directly after construction, so both
 * paths assign the same fields.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps only providers, and values are fetched at each injectMembers call rather than when the
 * injector is created.
 */
public final class CreativePlayPresenter_MembersInjector
    implements MembersInjector<CreativePlayPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreativePlayPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CreativePlayPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CreativePlayPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CreativePlayPresenter instance) {
    // The presenter's onDestroy sets these same fields back to null, so a value set here lasts
    // only until that teardown.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      CreativePlayPresenter instance, RxErrorHandler mErrorHandler) {
    // Each setter writes the field directly, which works because the presenter declares these
    // fields with no access modifier.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CreativePlayPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(CreativePlayPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(CreativePlayPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}

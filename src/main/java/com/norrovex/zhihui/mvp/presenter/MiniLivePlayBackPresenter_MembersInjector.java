/*
 * A Dagger MembersInjector that fills the four @Inject fields of MiniLivePlayBackPresenter.
 * injectMembers resolves each stored Provider once and hands the value to a static helper, and the
 * factory calls those same helpers directly after constructing a presenter. The helpers assign the
 * fields directly, which compiles because those fields are package-private and this class is in
 * the same package.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MiniLivePlayBackPresenter_MembersInjector implements MembersInjector<MiniLivePlayBackPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MiniLivePlayBackPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * This only wraps the four providers and resolves none of them.
   */
  public static MembersInjector<MiniLivePlayBackPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MiniLivePlayBackPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Every call resolves all four providers again, so injecting two presenters asks each provider
   * twice.
   */
  @Override
  public void injectMembers(MiniLivePlayBackPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so passing null simply clears the field, which
   * is the same state onDestroy leaves it in.
   */
  public static void injectMErrorHandler(
      MiniLivePlayBackPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      MiniLivePlayBackPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      MiniLivePlayBackPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      MiniLivePlayBackPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}

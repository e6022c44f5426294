/*
 * Writes the presenter's four @Inject fields from providers. injectMembers takes one value from
 * each provider and passes it to the matching static setter. The setters assign the
 * package-private fields directly, which works because this class shares the presenter's package.
 * The factory calls the same setters right after construction.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TecherLivePresenter_MembersInjector implements MembersInjector<TecherLivePresenter> {
  /**
   * Only field dependencies are held here; the model and view reach the presenter through its
   * constructor instead.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TecherLivePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TecherLivePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TecherLivePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TecherLivePresenter instance) {
    // Each provider is queried on every call, so injecting the same presenter again overwrites all
    // four fields with whatever the providers return then.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(TecherLivePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TecherLivePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(TecherLivePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(TecherLivePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}

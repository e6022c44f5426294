/*
 * Fills the four injectable fields of an already constructed LessonListPresenter with values taken
 * from Dagger providers. The four providers are captured once, either through the constructor or
 * through create. Each injectMembers call then pulls one value from every provider and hands it to
 * a matching static setter. The setters write straight to the presenter's fields, so those fields
 * must stay visible from this package.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class LessonListPresenter_MembersInjector implements MembersInjector<LessonListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LessonListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LessonListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LessonListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Resolves every provider again on each call, in the order error handler, application, image
   * loader, app manager; if one provider throws, the fields after it are left unset.
   */
  @Override
  public void injectMembers(LessonListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Each static setter assigns exactly one field and leaves the others as they are, so a single
   * dependency can be set without going through the providers.
   */
  public static void injectMErrorHandler(LessonListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LessonListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(LessonListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LessonListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}

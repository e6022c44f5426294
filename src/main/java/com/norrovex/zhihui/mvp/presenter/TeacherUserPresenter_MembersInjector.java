/*
 * Fills in the four field-injected dependencies of a TeacherUserPresenter after it has been
 * constructed. injectMembers pulls one value from each stored provider and passes it to a static
 * inject method. The factory calls those same static methods directly, with values it has already
 * fetched. Each static method assigns the presenter's field directly, which works only because
 * those fields are package-private and this class is in the same package.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherUserPresenter_MembersInjector
    implements MembersInjector<TeacherUserPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TeacherUserPresenter_MembersInjector(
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
   * Wraps the providers without querying them; values are fetched only in injectMembers.
   */
  public static MembersInjector<TeacherUserPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
      return new TeacherUserPresenter_MembersInjector(
          mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Sets the fields in the order error handler, application, image loader, app manager, and
   * overwrites any field that was already set.
   */
  @Override
  public void injectMembers(TeacherUserPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Takes a value that has already been resolved, so it stores whatever it is given, including
   * null.
   */
  public static void injectMErrorHandler(
      TeacherUserPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TeacherUserPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(TeacherUserPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(TeacherUserPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}

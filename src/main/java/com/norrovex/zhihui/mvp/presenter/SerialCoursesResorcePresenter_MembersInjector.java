/*
 * Fills the four framework fields of a SerialCoursesResorcePresenter that already exists.
 * injectMembers asks each provider once and hands the value to the matching static setter. The
 * static setters are also what SerialCoursesResorcePresenter_Factory calls after it constructs a
 * presenter, so both routes write the fields in the same way. The setters assign the
 * package-visible fields directly, which needs this class to sit in the presenter's package.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SerialCoursesResorcePresenter_MembersInjector implements MembersInjector<SerialCoursesResorcePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SerialCoursesResorcePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SerialCoursesResorcePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SerialCoursesResorcePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Use this for a presenter that was constructed elsewhere; the setters run in this fixed order,
   * and a provider that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(SerialCoursesResorcePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the value as given with no null check, so passing null clears the field.
   */
  public static void injectMErrorHandler(SerialCoursesResorcePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SerialCoursesResorcePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SerialCoursesResorcePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SerialCoursesResorcePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}

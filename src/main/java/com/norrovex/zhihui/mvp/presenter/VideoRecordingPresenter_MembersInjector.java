/*
 * Sets VideoRecordingPresenter's four injected fields from providers. injectMembers resolves each
 * provider once and assigns its value. The static inject methods do one assignment each and are
 * also called directly by VideoRecordingPresenter_Factory. The direct writes depend on the fields
 * being non-private and on this class sharing the presenter's package.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoRecordingPresenter_MembersInjector implements MembersInjector<VideoRecordingPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only the providers are stored here; they are resolved on each injectMembers call.
   */
  public VideoRecordingPresenter_MembersInjector(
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
   * Equivalent to the constructor, but returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<VideoRecordingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoRecordingPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(VideoRecordingPresenter instance) {
    // Providers are queried in this order, one value each per call, and every value replaces
    // whatever the field held before.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(VideoRecordingPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Each of these methods writes one field directly and does nothing else: no null check and no
    // provider lookup.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VideoRecordingPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(VideoRecordingPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(VideoRecordingPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}

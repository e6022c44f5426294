/*
 * Creates VideoChatPresenter instances in two phases: the constructor receives only the model and
 * view, and the four services are then assigned to the instance's fields through the static
 * helpers of VideoChatPresenter_MembersInjector. Providers are stored at construction and read
 * only in get(), once each per call. The public newVideoChatPresenter builds a presenter without
 * any field injection.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.VideoChatContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoChatPresenter_Factory implements Factory<VideoChatPresenter> {
  private final Provider<VideoChatContract.Model> modelProvider;

  private final Provider<VideoChatContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoChatPresenter_Factory(
      Provider<VideoChatContract.Model> modelProvider,
      Provider<VideoChatContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public VideoChatPresenter get() {
    // Until the four inject calls below have run, the new presenter's service fields are still
    // null, so nothing between construction and the return should use them.
    VideoChatPresenter instance =
        newVideoChatPresenter(modelProvider.get(), rootViewProvider.get());
    // Each helper assigns exactly one field, so the order of these calls does not change which
    // value lands in which field.
    VideoChatPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoChatPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoChatPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoChatPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<VideoChatPresenter> create(
      Provider<VideoChatContract.Model> modelProvider,
      Provider<VideoChatContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoChatPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * A presenter made here has mErrorHandler, mApplication, mImageLoader and mAppManager null until
   * the caller injects them.
   */
  public static VideoChatPresenter newVideoChatPresenter(
      VideoChatContract.Model model, VideoChatContract.View rootView) {
    return new VideoChatPresenter(model, rootView);
  }
}

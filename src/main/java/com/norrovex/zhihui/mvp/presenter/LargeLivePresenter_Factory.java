/*
 * Builds LargeLivePresenter instances from six providers. get() takes the constructor arguments
 * from the model and view providers. It then sets the other four fields through the static setters
 * of LargeLivePresenter_MembersInjector, so the result matches what field injection would give.
 * Each get() call makes a new instance and calls every provider once; this class keeps no instance
 * between calls.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.LargeLiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LargeLivePresenter_Factory implements Factory<LargeLivePresenter> {
  private final Provider<LargeLiveContract.Model> modelProvider;

  private final Provider<LargeLiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LargeLivePresenter_Factory(
      Provider<LargeLiveContract.Model> modelProvider,
      Provider<LargeLiveContract.View> rootViewProvider,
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
  public LargeLivePresenter get() {
    // The constructor runs first so that the object exists before its fields are set. The four
    // setter calls are independent of one another.
    LargeLivePresenter instance = new LargeLivePresenter(modelProvider.get(), rootViewProvider.get());
    LargeLivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LargeLivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LargeLivePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LargeLivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers; no provider is called until get().
   */
  public static Factory<LargeLivePresenter> create(
      Provider<LargeLiveContract.Model> modelProvider,
      Provider<LargeLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LargeLivePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so its four injected fields stay null until they
   * are set separately.
   */
  public static LargeLivePresenter newLargeLivePresenter(LargeLiveContract.Model model, LargeLiveContract.View rootView) {
    return new LargeLivePresenter(model, rootView);
  }
}

/*
 * A Dagger Factory that builds MiniLivePlayBackPresenter: it stores one Provider per dependency,
 * and get() constructs the presenter from the model and view providers and then sets its four
 * injected fields through MiniLivePlayBackPresenter_MembersInjector. create only wraps the
 * providers in a new factory. newMiniLivePlayBackPresenter calls the constructor alone, so its
 * result keeps null injected fields until something injects them.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.MiniLivePlayBackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MiniLivePlayBackPresenter_Factory implements Factory<MiniLivePlayBackPresenter> {
  private final Provider<MiniLivePlayBackContract.Model> modelProvider;

  private final Provider<MiniLivePlayBackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are only stored here, and each one is resolved on every call to get().
   */
  public MiniLivePlayBackPresenter_Factory(
      Provider<MiniLivePlayBackContract.Model> modelProvider,
      Provider<MiniLivePlayBackContract.View> rootViewProvider,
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

  /**
   * Every call asks each provider once and returns a new instance, and this class caches nothing,
   * so two calls give two separate presenters.
   */
  @Override
  public MiniLivePlayBackPresenter get() {
    MiniLivePlayBackPresenter instance =
        new MiniLivePlayBackPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set only after construction, so the constructor cannot see them; they are set
    // in the order error handler, application, image loader, app manager.
    MiniLivePlayBackPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    MiniLivePlayBackPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    MiniLivePlayBackPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    MiniLivePlayBackPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<MiniLivePlayBackPresenter> create(
      Provider<MiniLivePlayBackContract.Model> modelProvider,
      Provider<MiniLivePlayBackContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MiniLivePlayBackPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static MiniLivePlayBackPresenter newMiniLivePlayBackPresenter(
      MiniLivePlayBackContract.Model model, MiniLivePlayBackContract.View rootView) {
    return new MiniLivePlayBackPresenter(model, rootView);
  }
}

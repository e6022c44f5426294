/*
 * Supplies new SignInWayPresenter objects to Dagger. get() passes all six dependencies to the
 * constructor, which sets the four framework fields itself, and then writes those same four fields
 * again through SignInWayPresenter_MembersInjector. Because of this, each of the four framework
 * providers is asked twice for each presenter built, while the model and view providers are asked
 * once. newSignInWayPresenter builds with the constructor alone.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.SignInWayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignInWayPresenter_Factory implements Factory<SignInWayPresenter> {
  private final Provider<SignInWayContract.Model> modelProvider;

  private final Provider<SignInWayContract.View> rootViewProvider;

  /**
   * One provider feeds both the constructor argument and the later field write for the error
   * handler; the three providers below are used in the same way for their fields.
   */
  private final Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider;

  private final Provider<Application> mApplicationAndApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderAndImageLoaderProvider;

  private final Provider<AppManager> mAppManagerAndAppManagerProvider;

  public SignInWayPresenter_Factory(
      Provider<SignInWayContract.Model> modelProvider,
      Provider<SignInWayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider,
      Provider<Application> mApplicationAndApplicationProvider,
      Provider<ImageLoader> mImageLoaderAndImageLoaderProvider,
      Provider<AppManager> mAppManagerAndAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerAndHandlerProvider = mErrorHandlerAndHandlerProvider;
    this.mApplicationAndApplicationProvider = mApplicationAndApplicationProvider;
    this.mImageLoaderAndImageLoaderProvider = mImageLoaderAndImageLoaderProvider;
    this.mAppManagerAndAppManagerProvider = mAppManagerAndAppManagerProvider;
  }

  @Override
  public SignInWayPresenter get() {
    // The second round of provider calls overwrites what the constructor stored: if a provider
    // returns a new object on each call, the field ends up holding the second object, not the one
    // the constructor saw. With a provider that keeps one instance, both calls give the same
    // object.
    SignInWayPresenter instance = new SignInWayPresenter(modelProvider.get(), rootViewProvider.get(), mErrorHandlerAndHandlerProvider.get(), mApplicationAndApplicationProvider.get(), mImageLoaderAndImageLoaderProvider.get(), mAppManagerAndAppManagerProvider.get());
    SignInWayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerAndHandlerProvider.get());
    SignInWayPresenter_MembersInjector.injectMApplication(instance, mApplicationAndApplicationProvider.get());
    SignInWayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderAndImageLoaderProvider.get());
    SignInWayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerAndAppManagerProvider.get());
    return instance;
  }

  /**
   * The providers are stored without being called; nothing is resolved until get().
   */
  public static Factory<SignInWayPresenter> create(
      Provider<SignInWayContract.Model> modelProvider,
      Provider<SignInWayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerAndHandlerProvider,
      Provider<Application> mApplicationAndApplicationProvider,
      Provider<ImageLoader> mImageLoaderAndImageLoaderProvider,
      Provider<AppManager> mAppManagerAndAppManagerProvider) {
    return new SignInWayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerAndHandlerProvider, mApplicationAndApplicationProvider, mImageLoaderAndImageLoaderProvider, mAppManagerAndAppManagerProvider);
  }

  /**
   * Skips the field-write step, but the constructor already assigns all four fields, so the
   * presenter it returns has every dependency set.
   */
  public static SignInWayPresenter newSignInWayPresenter(SignInWayContract.Model model,
      SignInWayContract.View rootView, RxErrorHandler mErrorHandlerAndHandler,
      Application mApplicationAndApplication, ImageLoader mImageLoaderAndImageLoader,
      AppManager mAppManagerAndAppManager) {
    return new SignInWayPresenter(model, rootView, mErrorHandlerAndHandler, mApplicationAndApplication, mImageLoaderAndImageLoader, mAppManagerAndAppManager);
  }
}

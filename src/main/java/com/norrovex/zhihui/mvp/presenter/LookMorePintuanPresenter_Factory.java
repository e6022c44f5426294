/*
 * Supplies LookMorePintuanPresenter objects to Dagger. The constructor stores one provider for
 * each of the presenter's six constructor arguments; get then reads a fresh value from every
 * provider and builds a new presenter from them, in the same order the presenter's constructor
 * declares. Nothing is cached here, and create is a static shortcut to the constructor.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.LookMorePintuanContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookMorePintuanPresenter_Factory
    implements Factory<LookMorePintuanPresenter> {
  private final Provider<LookMorePintuanContract.Model> modelProvider;

  private final Provider<LookMorePintuanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LookMorePintuanPresenter_Factory(
      Provider<LookMorePintuanContract.Model> modelProvider,
      Provider<LookMorePintuanContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call pulls one value from every provider and makes a new presenter, so two calls give two
   * separate objects unless a provider returns shared values.
   */
  @Override
  public LookMorePintuanPresenter get() {
    return new LookMorePintuanPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as calling the constructor with these six providers, returned as a Factory.
   */
  public static Factory<LookMorePintuanPresenter> create(
      Provider<LookMorePintuanContract.Model> modelProvider,
      Provider<LookMorePintuanContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LookMorePintuanPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

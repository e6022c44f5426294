/*
 * Creates FindPresenter instances for Dagger through the Factory interface, holding one Provider
 * for each of the six constructor arguments. Nothing is resolved when the factory is built. Each
 * get call pulls a fresh value from every provider and constructs a new presenter from them.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.FindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPresenter_Factory implements Factory<FindPresenter> {
  private final Provider<FindContract.Model> modelProvider;

  private final Provider<FindContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FindPresenter_Factory(Provider<FindContract.Model> modelProvider,
      Provider<FindContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Storing the providers defers resolution until a presenter is actually requested.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FindPresenter get() {
    // The argument order must follow the FindPresenter constructor, so changing its parameters
    // means updating this call, the fields and create together.
    return new FindPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor that exposes the result as a Factory.
   */
  public static Factory<FindPresenter> create(
      Provider<FindContract.Model> modelProvider,
      Provider<FindContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FindPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

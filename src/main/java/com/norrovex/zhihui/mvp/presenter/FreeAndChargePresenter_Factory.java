/*
 * Dagger factory that builds FreeAndChargePresenter instances from six providers, one for each
 * constructor argument. The constructor and create only store the providers. Each get() call asks
 * every provider for a value and constructs a new presenter, so any reuse of a presenter depends
 * on how Dagger wraps this factory.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.FreeAndChargeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FreeAndChargePresenter_Factory implements Factory<FreeAndChargePresenter> {
  /**
   * Providers are kept unresolved, so nothing is fetched until get() is called.
   */
  private final Provider<FreeAndChargeContract.Model> modelProvider;

  private final Provider<FreeAndChargeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FreeAndChargePresenter_Factory(Provider<FreeAndChargeContract.Model> modelProvider,
      Provider<FreeAndChargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The argument order must match the presenter constructor: model, view, error handler,
   * application, image loader, app manager.
   */
  @Override
  public FreeAndChargePresenter get() {
    return new FreeAndChargePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the result typed as
   * Factory.
   */
  public static Factory<FreeAndChargePresenter> create(
      Provider<FreeAndChargeContract.Model> modelProvider,
      Provider<FreeAndChargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FreeAndChargePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

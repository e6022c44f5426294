/*
 * Supplies QuPinTuanPresenter instances from six stored Providers. Neither the constructor nor
 * create fetches anything. get() pulls one value from each provider, in the constructor's order of
 * model, view, error handler, application, image loader and app manager, and builds a new
 * presenter on every call.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.QuPinTuanContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuPinTuanPresenter_Factory implements Factory<QuPinTuanPresenter> {
  private final Provider<QuPinTuanContract.Model> modelProvider;

  private final Provider<QuPinTuanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public QuPinTuanPresenter_Factory(
      Provider<QuPinTuanContract.Model> modelProvider,
      Provider<QuPinTuanContract.View> rootViewProvider,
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

  @Override
  public QuPinTuanPresenter get() {
    // Each call constructs a new presenter, so whether one presenter is shared across a screen
    // depends on how this factory is wrapped, not on the factory itself.
    return new QuPinTuanPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static shortcut that returns the same factory the constructor would build, typed as Factory.
   */
  public static Factory<QuPinTuanPresenter> create(
      Provider<QuPinTuanContract.Model> modelProvider,
      Provider<QuPinTuanContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new QuPinTuanPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

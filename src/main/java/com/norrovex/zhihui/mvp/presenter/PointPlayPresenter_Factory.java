/*
 * Builds PointPlayPresenter instances for dependency injection. It holds one Provider per
 * constructor argument, and get() asks each provider for a value and passes the values in
 * constructor order. Every get() creates a new presenter, so whether callers share an instance
 * depends on how the component wraps this factory. The static create method simply calls the
 * constructor.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.PointPlayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PointPlayPresenter_Factory implements Factory<PointPlayPresenter> {
  private final Provider<PointPlayContract.Model> modelProvider;

  private final Provider<PointPlayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PointPlayPresenter_Factory(
      Provider<PointPlayContract.Model> modelProvider,
      Provider<PointPlayContract.View> rootViewProvider,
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
  public PointPlayPresenter get() {
    // Values are passed by position, so the provider order here must match the parameter order of
    // the PointPlayPresenter constructor.
    return new PointPlayPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<PointPlayPresenter> create(Provider<PointPlayContract.Model> modelProvider,
      Provider<PointPlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PointPlayPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

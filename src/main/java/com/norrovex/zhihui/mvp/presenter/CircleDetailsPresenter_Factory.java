/*
 * Dagger factory that builds a CircleDetailsPresenter from six providers, one for each constructor
 * argument. get() asks every provider for a value and passes the values to the constructor in its
 * declared order, so each call returns a new presenter. Any reuse for the activity scope has to
 * happen outside this class. The static create() wraps the same providers in a new factory.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.CircleDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleDetailsPresenter_Factory implements Factory<CircleDetailsPresenter> {
  // Each provider is set once in the constructor and read only in get(); no value is fetched until
  // get() runs.
  private final Provider<CircleDetailsContract.Model> modelProvider;

  private final Provider<CircleDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CircleDetailsPresenter_Factory(Provider<CircleDetailsContract.Model> modelProvider,
      Provider<CircleDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CircleDetailsPresenter get() {
    // Argument order must follow the constructor: model, view, error handler, application, image
    // loader, app manager.
    return new CircleDetailsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<CircleDetailsPresenter> create(
      Provider<CircleDetailsContract.Model> modelProvider,
      Provider<CircleDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Same result as calling the constructor directly.
    return new CircleDetailsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

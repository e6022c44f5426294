/*
 * Builds PointPlayerPptPresenter instances from six Providers kept in fields. The constructor and
 * the static create method only store the providers. Each get() call asks every provider for a
 * value, in the order the presenter constructor takes them (model, view, error handler,
 * application, image loader, app manager), and returns a new presenter, so two get() calls give
 * two distinct presenters.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.PointPlayerPptContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PointPlayerPptPresenter_Factory implements Factory<PointPlayerPptPresenter> {
  private final Provider<PointPlayerPptContract.Model> modelProvider;

  private final Provider<PointPlayerPptContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PointPlayerPptPresenter_Factory(
      Provider<PointPlayerPptContract.Model> modelProvider,
      Provider<PointPlayerPptContract.View> rootViewProvider,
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
  public PointPlayerPptPresenter get() {
    // Provider values are fetched when get() is called, so whatever scope the providers enforce
    // decides whether the model and view are shared between presenters.
    return new PointPlayerPptPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns the factory typed as its
   * Factory interface.
   */
  public static Factory<PointPlayerPptPresenter> create(
      Provider<PointPlayerPptContract.Model> modelProvider,
      Provider<PointPlayerPptContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PointPlayerPptPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

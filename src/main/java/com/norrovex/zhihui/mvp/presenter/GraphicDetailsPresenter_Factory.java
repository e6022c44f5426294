/*
 * Dagger factory that builds GraphicDetailsPresenter instances from six providers, one for each
 * constructor argument. The constructor and create only store the providers. Each get() call
 * resolves all six and constructs a new presenter, so any reuse of a presenter depends on how
 * Dagger wraps this factory.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.GraphicDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GraphicDetailsPresenter_Factory implements Factory<GraphicDetailsPresenter> {
  /**
   * Stored unresolved, so values are fetched only inside get().
   */
  private final Provider<GraphicDetailsContract.Model> modelProvider;

  private final Provider<GraphicDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GraphicDetailsPresenter_Factory(
      Provider<GraphicDetailsContract.Model> modelProvider,
      Provider<GraphicDetailsContract.View> rootViewProvider,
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
   * The argument order must match the GraphicDetailsPresenter constructor: model, view, error
   * handler, application, image loader, app manager.
   */
  @Override
  public GraphicDetailsPresenter get() {
    return new GraphicDetailsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory typed as Factory.
   */
  public static Factory<GraphicDetailsPresenter> create(
      Provider<GraphicDetailsContract.Model> modelProvider,
      Provider<GraphicDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GraphicDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

/*
 * Dagger factory that builds GeneralizePresenter instances from six providers, one for each
 * constructor argument. Storing happens in the constructor and in create. Each get() call resolves
 * every provider and returns a new presenter, so any reuse depends on how Dagger wraps this
 * factory.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.GeneralizeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GeneralizePresenter_Factory implements Factory<GeneralizePresenter> {
  /**
   * Kept as providers so that no value is resolved before get() is called.
   */
  private final Provider<GeneralizeContract.Model> modelProvider;

  private final Provider<GeneralizeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GeneralizePresenter_Factory(Provider<GeneralizeContract.Model> modelProvider,
      Provider<GeneralizeContract.View> rootViewProvider,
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
   * The argument order matches the GeneralizePresenter constructor: model, view, error handler,
   * application, image loader, app manager.
   */
  @Override
  public GeneralizePresenter get() {
    return new GeneralizePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static form of the constructor, returning the factory typed as Factory.
   */
  public static Factory<GeneralizePresenter> create(Provider<GeneralizeContract.Model> modelProvider,
      Provider<GeneralizeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GeneralizePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

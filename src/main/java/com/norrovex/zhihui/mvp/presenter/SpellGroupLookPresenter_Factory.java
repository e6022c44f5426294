/*
 * Creates SpellGroupLookPresenter objects for Dagger from six providers kept in fields: model,
 * view, error handler, application, image loader and app manager. Nothing is resolved until get.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.SpellGroupLookContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpellGroupLookPresenter_Factory implements Factory<SpellGroupLookPresenter> {
  /**
   * One provider per constructor parameter of SpellGroupLookPresenter, stored as given.
   */
  private final Provider<SpellGroupLookContract.Model> modelProvider;

  private final Provider<SpellGroupLookContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; a null provider fails with a NullPointerException when get calls
   * it, not here.
   */
  public SpellGroupLookPresenter_Factory(
      Provider<SpellGroupLookContract.Model> modelProvider,
      Provider<SpellGroupLookContract.View> rootViewProvider,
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
  public SpellGroupLookPresenter get() {
    // Each call builds a new presenter, asking each provider once in constructor order, model
    // first and app manager last.
    return new SpellGroupLookPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<SpellGroupLookPresenter> create(
      Provider<SpellGroupLookContract.Model> modelProvider,
      Provider<SpellGroupLookContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static factory that takes the providers in the constructor's order and wraps them in a new
    // instance.
    return new SpellGroupLookPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

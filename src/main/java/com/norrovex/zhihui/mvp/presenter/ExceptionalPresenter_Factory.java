/*
 * Creates ExceptionalPresenter for dependency injection. All six dependencies, the model, view and
 * four framework objects, go straight into the constructor, so no members injector is involved.
 * create only wraps the providers, and get builds a new presenter from their current values.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.ExceptionalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExceptionalPresenter_Factory implements Factory<ExceptionalPresenter> {
  private final Provider<ExceptionalContract.Model> modelProvider;

  private final Provider<ExceptionalContract.View> rootViewProvider;

  /**
   * This provider supplies the presenter's mErrorHandler, which every subscriber in the presenter
   * uses.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExceptionalPresenter_Factory(
      Provider<ExceptionalContract.Model> modelProvider,
      Provider<ExceptionalContract.View> rootViewProvider,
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
  public ExceptionalPresenter get() {
    // The arguments are in constructor order. Each call asks every provider again.
    return new ExceptionalPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * No provider is called here, so a dependency that cannot be provided shows up only on the first
   * call to get.
   */
  public static Factory<ExceptionalPresenter> create(
      Provider<ExceptionalContract.Model> modelProvider,
      Provider<ExceptionalContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExceptionalPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

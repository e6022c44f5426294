/*
 * Supplies TextPresenter instances to Dagger by storing six providers and, on each get(), pulling
 * one value from each and passing them to the presenter constructor.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.TextContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextPresenter_Factory implements Factory<TextPresenter> {
  private final Provider<TextContract.Model> modelProvider;

  private final Provider<TextContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Parameter order mirrors the presenter constructor: model, view, error handler, application,
   * image loader, app manager.
   */
  public TextPresenter_Factory(
      Provider<TextContract.Model> modelProvider,
      Provider<TextContract.View> rootViewProvider,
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
  public TextPresenter get() {
    // Nothing is cached here: two get() calls yield two presenters, which share the model, view or
    // services only if the providers return the same objects.
    return new TextPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut equal to calling the constructor; it keeps the provider references as given
   * and reads none of them, so no bound value has to exist yet.
   */
  public static Factory<TextPresenter> create(
      Provider<TextContract.Model> modelProvider,
      Provider<TextContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TextPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

/*
 * Creates MediaLibraryPresenter objects for Dagger. It keeps one provider per presenter
 * constructor argument, and get asks each provider for a value every time it is called, then
 * passes the six values to a new presenter in constructor order. create offers the same
 * construction as a static method returning the Factory type.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.MediaLibraryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MediaLibraryPresenter_Factory implements Factory<MediaLibraryPresenter> {
  private final Provider<MediaLibraryContract.Model> modelProvider;

  private final Provider<MediaLibraryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MediaLibraryPresenter_Factory(
      Provider<MediaLibraryContract.Model> modelProvider,
      Provider<MediaLibraryContract.View> rootViewProvider,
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

  /**
   * A new presenter is made on every call; the argument order must follow the presenter's
   * constructor, or values would reach the wrong parameters.
   */
  @Override
  public MediaLibraryPresenter get() {
    return new MediaLibraryPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static route to the constructor; the six providers are stored as given.
   */
  public static Factory<MediaLibraryPresenter> create(
      Provider<MediaLibraryContract.Model> modelProvider,
      Provider<MediaLibraryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MediaLibraryPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

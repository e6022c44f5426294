/*
 * Creates SeriesLessonsPresenter objects for Dagger from six stored providers: model, view, error
 * handler, application, image loader and app manager. Creating the factory resolves nothing;
 * values are pulled in get.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.SeriesLessonsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeriesLessonsPresenter_Factory implements Factory<SeriesLessonsPresenter> {
  /**
   * Each provider field maps one-to-one to a presenter constructor parameter of the same type.
   */
  private final Provider<SeriesLessonsContract.Model> modelProvider;

  private final Provider<SeriesLessonsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; a null provider fails with a NullPointerException when get calls
   * it, not here.
   */
  public SeriesLessonsPresenter_Factory(
      Provider<SeriesLessonsContract.Model> modelProvider,
      Provider<SeriesLessonsContract.View> rootViewProvider,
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
  public SeriesLessonsPresenter get() {
    // Makes a fresh presenter on each call, querying each provider once, in constructor order,
    // model first.
    return new SeriesLessonsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<SeriesLessonsPresenter> create(
      Provider<SeriesLessonsContract.Model> modelProvider,
      Provider<SeriesLessonsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static route to the constructor with an identical argument order.
    return new SeriesLessonsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

/*
 * Builds SeriesLessonsDetailsPresenter objects for Dagger from six providers: model, view, error
 * handler, application, image loader and app manager. create and the constructor only store the
 * providers; the presenter itself is made in get.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.SeriesLessonsDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeriesLessonsDetailsPresenter_Factory implements Factory<SeriesLessonsDetailsPresenter> {
  /**
   * The providers are stored unread until get, so no dependency is resolved when the factory is
   * created.
   */
  private final Provider<SeriesLessonsDetailsContract.Model> modelProvider;

  private final Provider<SeriesLessonsDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; a null provider fails with a NullPointerException when get calls
   * it, not here.
   */
  public SeriesLessonsDetailsPresenter_Factory(
      Provider<SeriesLessonsDetailsContract.Model> modelProvider,
      Provider<SeriesLessonsDetailsContract.View> rootViewProvider,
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
  public SeriesLessonsDetailsPresenter get() {
    // Each call makes a new presenter, asking each provider once in the constructor's parameter
    // order, model first and app manager last.
    return new SeriesLessonsDetailsPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<SeriesLessonsDetailsPresenter> create(
      Provider<SeriesLessonsDetailsContract.Model> modelProvider,
      Provider<SeriesLessonsDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Takes the same parameter order as the constructor, which matches the presenter's @Inject
    // constructor.
    return new SeriesLessonsDetailsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

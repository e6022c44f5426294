/*
 * Creates QualityCoursePresenter instances from six Providers. The constructor and create only
 * keep the providers. Each get() call reads one value from every provider, in the constructor's
 * order, and returns a new presenter.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.QualityCourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QualityCoursePresenter_Factory implements Factory<QualityCoursePresenter> {
  private final Provider<QualityCourseContract.Model> modelProvider;

  private final Provider<QualityCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Holds the AppManager provider. The appManagerProvider parameter of create ends up here through
   * the constructor.
   */
  private final Provider<AppManager> appManageProvider;

  public QualityCoursePresenter_Factory(
      Provider<QualityCourseContract.Model> modelProvider,
      Provider<QualityCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManageProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManageProvider = appManageProvider;
  }

  @Override
  public QualityCoursePresenter get() {
    // Values are fetched when get() is called, not when the factory is built, so the presenter
    // uses whatever the providers return at the moment it is requested.
    return new QualityCoursePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManageProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same six providers.
   */
  public static Factory<QualityCoursePresenter> create(
      Provider<QualityCourseContract.Model> modelProvider,
      Provider<QualityCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new QualityCoursePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

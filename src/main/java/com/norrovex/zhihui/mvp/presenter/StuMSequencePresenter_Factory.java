/*
 * Dagger factory that builds a StuMSequencePresenter on demand. It stores one provider per
 * constructor argument, and each get() asks every provider for a value and passes the six results
 * straight into the presenter's constructor in declared order.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.StuMSequenceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StuMSequencePresenter_Factory implements Factory<StuMSequencePresenter> {
  private final Provider<StuMSequenceContract.Model> modelProvider;

  private final Provider<StuMSequenceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; no dependency is resolved when the factory is constructed.
   */
  public StuMSequencePresenter_Factory(
      Provider<StuMSequenceContract.Model> modelProvider,
      Provider<StuMSequenceContract.View> rootViewProvider,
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
   * Creates a new presenter on each call, since the factory keeps no instance of its own. The
   * providers are queried in argument order: model, view, error handler, application, image
   * loader, app manager.
   */
  @Override
  public StuMSequencePresenter get() {
    return new StuMSequencePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that returns the same factory as calling the constructor with these six
   * providers; the providers are stored and not queried until get() runs.
   */
  public static Factory<StuMSequencePresenter> create(
      Provider<StuMSequenceContract.Model> modelProvider,
      Provider<StuMSequenceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StuMSequencePresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

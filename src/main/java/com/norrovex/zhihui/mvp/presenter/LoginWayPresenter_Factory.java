/*
 * Builds LoginWayPresenter objects for Dagger from one provider per constructor argument. The six
 * providers are stored when the factory is made, and each get call asks every provider for a value
 * and passes them to a new presenter in constructor order, so the factory keeps no presenter of
 * its own. create is a static route to the same constructor.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.LoginWayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginWayPresenter_Factory implements Factory<LoginWayPresenter> {
  private final Provider<LoginWayContract.Model> modelProvider;

  private final Provider<LoginWayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginWayPresenter_Factory(
      Provider<LoginWayContract.Model> modelProvider,
      Provider<LoginWayContract.View> rootViewProvider,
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
   * Returns a new presenter on each call; if the presenter's constructor parameters change order
   * or type, the argument order here must change with them.
   */
  @Override
  public LoginWayPresenter get() {
    return new LoginWayPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Wraps the six providers exactly as the constructor does and returns the result typed as a
   * Factory.
   */
  public static Factory<LoginWayPresenter> create(
      Provider<LoginWayContract.Model> modelProvider,
      Provider<LoginWayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginWayPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

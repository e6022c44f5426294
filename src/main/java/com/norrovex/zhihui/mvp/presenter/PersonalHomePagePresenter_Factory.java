/*
 * Produces PersonalHomePagePresenter objects for Dagger from six providers captured at
 * construction. Each get() call reads every provider and passes the values, in constructor
 * parameter order, to a new presenter, so nothing is cached between calls. The static create
 * method is the usual way to obtain the factory and simply forwards its arguments to the
 * constructor.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.PersonalHomePageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonalHomePagePresenter_Factory implements Factory<PersonalHomePagePresenter> {
  /**
   * All six providers are final and read only in get(), so the values a presenter receives are
   * whatever the providers return at the moment it is built.
   */
  private final Provider<PersonalHomePageContract.Model> modelProvider;

  private final Provider<PersonalHomePageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PersonalHomePagePresenter_Factory(
      Provider<PersonalHomePageContract.Model> modelProvider,
      Provider<PersonalHomePageContract.View> rootViewProvider,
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
   * Builds a new presenter per call. The provider order must match the constructor: model, view,
   * error handler, application, image loader, app manager.
   */
  @Override
  public PersonalHomePagePresenter get() {
    return new PersonalHomePagePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Wraps the six providers in a new factory and returns it as the Factory interface.
   */
  public static Factory<PersonalHomePagePresenter> create(
      Provider<PersonalHomePageContract.Model> modelProvider,
      Provider<PersonalHomePageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PersonalHomePagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

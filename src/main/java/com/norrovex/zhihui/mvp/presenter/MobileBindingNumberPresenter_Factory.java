/*
 * Supplies MobileBindingNumberPresenter instances for injection. It holds one provider for each
 * constructor parameter. Each get() call takes one value from each provider and passes them, in
 * constructor order, to a new presenter. No field-injection step follows, because the presenter
 * receives every collaborator through its constructor. create() only wraps the six providers in a
 * new factory.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.MobileBindingNumberContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MobileBindingNumberPresenter_Factory implements Factory<MobileBindingNumberPresenter> {
  /**
   * Kept for the factory's lifetime and read only in get().
   */
  private final Provider<MobileBindingNumberContract.Model> modelProvider;

  private final Provider<MobileBindingNumberContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MobileBindingNumberPresenter_Factory(
      Provider<MobileBindingNumberContract.Model> modelProvider,
      Provider<MobileBindingNumberContract.View> rootViewProvider,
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
  public MobileBindingNumberPresenter get() {
    // Argument order follows the constructor: model, view, error handler, application, image
    // loader, app manager; each has a distinct type, so a reordering would not compile.
    return new MobileBindingNumberPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<MobileBindingNumberPresenter> create(
      Provider<MobileBindingNumberContract.Model> modelProvider,
      Provider<MobileBindingNumberContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers; none is invoked until get().
    return new MobileBindingNumberPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

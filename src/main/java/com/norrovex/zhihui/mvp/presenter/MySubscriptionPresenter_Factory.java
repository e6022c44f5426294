/*
 * Dagger factory for MySubscriptionPresenter. create stores six providers, one for each
 * constructor argument, and get() resolves all six each time it is called to build a new
 * presenter. The factory holds no instance of its own, so any reuse of a presenter has to come
 * from the code that calls get().
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.MySubscriptionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MySubscriptionPresenter_Factory implements Factory<MySubscriptionPresenter> {
  /**
   * Kept as providers rather than values, so nothing is built until get() is called.
   */
  private final Provider<MySubscriptionContract.Model> modelProvider;

  private final Provider<MySubscriptionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory has no side
   * effects on the dependencies.
   */
  public MySubscriptionPresenter_Factory(
      Provider<MySubscriptionContract.Model> modelProvider,
      Provider<MySubscriptionContract.View> rootViewProvider,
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
  public MySubscriptionPresenter get() {
    // The arguments are resolved in the constructor's parameter order, model first and app manager
    // last. Each call yields a distinct presenter.
    return new MySubscriptionPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Forwards the six providers to the constructor. A null provider is not rejected here and only
   * fails once get() dereferences it.
   */
  public static Factory<MySubscriptionPresenter> create(
      Provider<MySubscriptionContract.Model> modelProvider,
      Provider<MySubscriptionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MySubscriptionPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

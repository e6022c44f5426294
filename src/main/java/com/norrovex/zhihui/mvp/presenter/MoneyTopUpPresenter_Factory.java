/*
 * Dagger factory that builds a MoneyTopUpPresenter from six providers, one for each constructor
 * parameter. create only stores the providers without resolving them. Each later get() asks every
 * provider for a value and constructs a fresh presenter, so the factory itself caches nothing.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.MoneyTopUpContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoneyTopUpPresenter_Factory implements Factory<MoneyTopUpPresenter> {
  /**
   * The provider fields are held unresolved until get(), so creating the factory builds none of
   * the dependencies.
   */
  private final Provider<MoneyTopUpContract.Model> modelProvider;

  private final Provider<MoneyTopUpContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MoneyTopUpPresenter_Factory(
      Provider<MoneyTopUpContract.Model> modelProvider,
      Provider<MoneyTopUpContract.View> rootViewProvider,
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
  public MoneyTopUpPresenter get() {
    // Each call pulls one value from every provider, in the constructor's parameter order. Whether
    // those values are shared between calls depends on the providers, not on this method.
    return new MoneyTopUpPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point used instead of the constructor. It only forwards the six providers, so a
   * null provider shows up later as a failure in get(), not here.
   */
  public static Factory<MoneyTopUpPresenter> create(
      Provider<MoneyTopUpContract.Model> modelProvider,
      Provider<MoneyTopUpContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MoneyTopUpPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

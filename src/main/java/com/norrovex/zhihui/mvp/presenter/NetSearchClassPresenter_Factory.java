/*
 * Dagger factory for NetSearchClassPresenter. It stores six providers and, on every get(),
 * resolves each provider once and passes the results to the presenter's constructor. No presenter
 * is cached, so two get() calls return two separate objects; any sharing comes from whoever calls
 * get().
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.NetSearchClassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NetSearchClassPresenter_Factory implements Factory<NetSearchClassPresenter> {
  /**
   * The fields hold providers, not values, so no dependency is created until get() runs.
   */
  private final Provider<NetSearchClassContract.Model> modelProvider;

  private final Provider<NetSearchClassContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns the providers only, without checking them for null or calling them.
   */
  public NetSearchClassPresenter_Factory(
      Provider<NetSearchClassContract.Model> modelProvider,
      Provider<NetSearchClassContract.View> rootViewProvider,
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
  public NetSearchClassPresenter get() {
    // The six values are pulled in the constructor's parameter order. A provider that fails makes
    // this call fail before any presenter exists.
    return new NetSearchClassPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static creation point that wraps the given providers in a new factory. Nothing is resolved
   * here, so problems with a provider appear on the first get().
   */
  public static Factory<NetSearchClassPresenter> create(
      Provider<NetSearchClassContract.Model> modelProvider,
      Provider<NetSearchClassContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NetSearchClassPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

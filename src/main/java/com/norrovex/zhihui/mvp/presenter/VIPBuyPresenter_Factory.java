/*
 * Builds VIPBuyPresenter objects for Dagger from six providers, one per constructor parameter,
 * which the constructor and create() only store. get() reads each provider once, in parameter
 * order, and returns a new presenter on every call.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.VIPBuyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VIPBuyPresenter_Factory implements Factory<VIPBuyPresenter> {
  /**
   * Provides the model whose listRoomVipItem request the presenter issues from vipBuy.
   */
  private final Provider<VIPBuyContract.Model> modelProvider;

  private final Provider<VIPBuyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VIPBuyPresenter_Factory(
      Provider<VIPBuyContract.Model> modelProvider,
      Provider<VIPBuyContract.View> rootViewProvider,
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
  public VIPBuyPresenter get() {
    // Values are taken fresh on each call, so a presenter receives whatever instances the
    // providers choose to hand out, shared or new.
    return new VIPBuyPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns the factory through the Factory interface without reading any provider, so a null
   * provider is only noticed when get() dereferences it.
   */
  public static Factory<VIPBuyPresenter> create(
      Provider<VIPBuyContract.Model> modelProvider,
      Provider<VIPBuyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VIPBuyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

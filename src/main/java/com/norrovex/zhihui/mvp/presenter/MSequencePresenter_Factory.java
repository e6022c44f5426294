/*
 * Supplies MSequencePresenter instances for Dagger by resolving six providers and passing their
 * values to the presenter's injected constructor. The providers are fixed when the factory is
 * built, through the constructor or create. Each get call builds a new presenter, and nothing is
 * cached.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.MSequenceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class MSequencePresenter_Factory implements Factory<MSequencePresenter> {
  private final Provider<MSequenceContract.Model> modelProvider;

  private final Provider<MSequenceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MSequencePresenter_Factory(Provider<MSequenceContract.Model> modelProvider, Provider<MSequenceContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Pulls one value from every provider on each call, in the constructor's argument order. A new
   * presenter therefore shares helpers with an earlier one only if the providers themselves return
   * the same object.
   */
  @Override
  public MSequencePresenter get() {
    return new MSequencePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor that exposes the result only as a Factory.
   */
  public static Factory<MSequencePresenter> create(Provider<MSequenceContract.Model> modelProvider, Provider<MSequenceContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MSequencePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

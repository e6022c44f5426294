/*
 * Creates StuPPTPresenter instances from six providers, all passed straight into the presenter's
 * constructor. create only stores the providers. Each get() resolves all six again in constructor
 * order and returns a new presenter, with no separate member-injection step afterwards.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.StuPPTContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StuPPTPresenter_Factory implements Factory<StuPPTPresenter> {
  /**
   * The provider fields are fixed at construction and read on every get(); the factory holds no
   * other state.
   */
  private final Provider<StuPPTContract.Model> modelProvider;

  private final Provider<StuPPTContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StuPPTPresenter_Factory(
      Provider<StuPPTContract.Model> modelProvider,
      Provider<StuPPTContract.View> rootViewProvider,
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
   * Provider calls happen in argument order, so a provider that fails stops construction before
   * the later ones are asked.
   */
  @Override
  public StuPPTPresenter get() {
    return new StuPPTPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Gives the same result as the public constructor, exposed as a static method that returns the
   * Factory interface type.
   */
  public static Factory<StuPPTPresenter> create(
      Provider<StuPPTContract.Model> modelProvider,
      Provider<StuPPTContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StuPPTPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

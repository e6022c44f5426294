/*
 * Builds VoiceUserPresenter instances from six providers. create or the constructor stores the
 * providers. Each get() pulls one value from every provider, in the order of the presenter
 * constructor's parameters, and calls that constructor anew, so the factory keeps no presenter of
 * its own.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.VoiceUserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoiceUserPresenter_Factory implements Factory<VoiceUserPresenter> {
  /**
   * Each provider field is final and is set once in the constructor; none is read until get().
   */
  private final Provider<VoiceUserContract.Model> modelProvider;

  private final Provider<VoiceUserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VoiceUserPresenter_Factory(
      Provider<VoiceUserContract.Model> modelProvider,
      Provider<VoiceUserContract.View> rootViewProvider,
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
  public VoiceUserPresenter get() {
    // Provider lookups happen at call time, so a provider that returns a new object per call gives
    // each presenter its own model, view or helper.
    return new VoiceUserPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point with the same arguments as the constructor; it does nothing beyond calling
   * it.
   */
  public static Factory<VoiceUserPresenter> create(
      Provider<VoiceUserContract.Model> modelProvider,
      Provider<VoiceUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VoiceUserPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

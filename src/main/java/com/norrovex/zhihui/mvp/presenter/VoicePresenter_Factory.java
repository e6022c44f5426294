/*
 * Creates VoicePresenter instances for injection. It holds one Provider per constructor argument.
 * Each get call asks every provider for a value and passes the results to the VoicePresenter
 * constructor in the same order as the fields. The static create method only wraps the
 * constructor, so a caller can build the factory from six providers without naming the concrete
 * class.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.VoiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoicePresenter_Factory implements Factory<VoicePresenter> {
  /**
   * The factory keeps providers rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<VoiceContract.Model> modelProvider;

  private final Provider<VoiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VoicePresenter_Factory(
      Provider<VoiceContract.Model> modelProvider,
      Provider<VoiceContract.View> rootViewProvider,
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
   * Builds a fresh presenter on every call and caches nothing here, so any sharing of one instance
   * has to come from whatever wraps this factory.
   */
  @Override
  public VoicePresenter get() {
    return new VoicePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns the new factory typed as Factory<VoicePresenter>, so callers depend only on the
   * interface.
   */
  public static Factory<VoicePresenter> create(
      Provider<VoiceContract.Model> modelProvider,
      Provider<VoiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VoicePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

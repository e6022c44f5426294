/*
 * Builds VoiceIntroducePresenter for Dagger from six providers. Each get call resolves every
 * provider once and passes the values to the presenter's constructor, so this class makes a new
 * instance on each call. create offers the same construction as a static method returning the
 * Factory interface.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.VoiceIntroduceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoiceIntroducePresenter_Factory implements Factory<VoiceIntroducePresenter> {
  private final Provider<VoiceIntroduceContract.Model> modelProvider;

  private final Provider<VoiceIntroduceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only the providers are stored; nothing is resolved until get runs.
   */
  public VoiceIntroducePresenter_Factory(
      Provider<VoiceIntroduceContract.Model> modelProvider,
      Provider<VoiceIntroduceContract.View> rootViewProvider,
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
  public VoiceIntroducePresenter get() {
    // The arguments follow the constructor's order: model, view, error handler, application, image
    // loader, app manager. All six types differ, so a wrong order fails to compile.
    return new VoiceIntroducePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static Factory<VoiceIntroducePresenter> create(
      Provider<VoiceIntroduceContract.Model> modelProvider,
      Provider<VoiceIntroduceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VoiceIntroducePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

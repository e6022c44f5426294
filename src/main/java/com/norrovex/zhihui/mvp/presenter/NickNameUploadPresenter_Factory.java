package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.NickNameUploadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory for NickNameUploadPresenter. It keeps six providers, one for each constructor
 * argument. Every get() resolves all of them and constructs a new presenter, so this class never
 * reuses an instance; any scoping has to come from the code that calls get().
 */
public final class NickNameUploadPresenter_Factory implements Factory<NickNameUploadPresenter> {
  /**
   * The providers are stored unresolved, so the model and every other dependency are created
   * lazily, at get() time.
   */
  private final Provider<NickNameUploadContract.Model> modelProvider;

  private final Provider<NickNameUploadContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assigns the providers. Null arguments are not checked here and would fail later, when
   * get() calls them.
   */
  public NickNameUploadPresenter_Factory(
      Provider<NickNameUploadContract.Model> modelProvider,
      Provider<NickNameUploadContract.View> rootViewProvider,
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
  public NickNameUploadPresenter get() {
    // Resolves the providers in the constructor's parameter order. Each call produces a separate
    // presenter object.
    return new NickNameUploadPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static creator that forwards the six providers to a new factory without resolving any of them.
   */
  public static Factory<NickNameUploadPresenter> create(
      Provider<NickNameUploadContract.Model> modelProvider,
      Provider<NickNameUploadContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NickNameUploadPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

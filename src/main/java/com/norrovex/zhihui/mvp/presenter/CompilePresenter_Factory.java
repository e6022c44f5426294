/*
 * Dagger factory for CompilePresenter. It stores one provider per constructor argument, and each
 * get() pulls a value from every provider and builds a new presenter, so it caches nothing and any
 * scoping must come from whoever holds the factory. The static create() returns a factory built
 * from the same six providers.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.CompileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompilePresenter_Factory implements Factory<CompilePresenter> {
  // Providers are final and set once; nothing is fetched from them until get() is called.
  private final Provider<CompileContract.Model> modelProvider;

  private final Provider<CompileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CompilePresenter_Factory(Provider<CompileContract.Model> modelProvider,
      Provider<CompileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CompilePresenter get() {
    // The values are passed in the constructor's order: model, view, error handler, application,
    // image loader, app manager.
    return new CompilePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<CompilePresenter> create(Provider<CompileContract.Model> modelProvider,
      Provider<CompileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Static entry point that does the same as the constructor.
    return new CompilePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

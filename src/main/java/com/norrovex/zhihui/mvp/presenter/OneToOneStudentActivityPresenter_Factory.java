/*
 * Dagger factory for OneToOneStudentActivityPresenter. It keeps one provider for each of the six
 * constructor arguments. create and the constructor only store them; each get() resolves all six
 * and builds a new presenter. The factory caches nothing, so whether callers share an instance is
 * decided by the code that calls get().
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.OneToOneStudentActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OneToOneStudentActivityPresenter_Factory implements Factory<OneToOneStudentActivityPresenter> {
  /**
   * Each field holds a provider rather than a value, so no dependency is built until get().
   */
  private final Provider<OneToOneStudentActivityContract.Model> modelProvider;

  private final Provider<OneToOneStudentActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null only fails
   * later, in get().
   */
  public OneToOneStudentActivityPresenter_Factory(
      Provider<OneToOneStudentActivityContract.Model> modelProvider,
      Provider<OneToOneStudentActivityContract.View> rootViewProvider,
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
  public OneToOneStudentActivityPresenter get() {
    // Resolves the model, view, error handler, application, image loader and app manager in that
    // order. If one provider throws, no presenter is built.
    return new OneToOneStudentActivityPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static creator that wraps the providers in a new factory. It resolves nothing, so any problem
   * with a provider appears only on the first get().
   */
  public static Factory<OneToOneStudentActivityPresenter> create(
      Provider<OneToOneStudentActivityContract.Model> modelProvider,
      Provider<OneToOneStudentActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OneToOneStudentActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

/*
 * Creates StudentLivePresenter instances from six providers passed straight into its constructor.
 * create only stores the providers. Each get() resolves all six again in argument order and
 * returns a new presenter, so any sharing of dependencies depends on how the providers themselves
 * behave.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.StudentLiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudentLivePresenter_Factory implements Factory<StudentLivePresenter> {
  /**
   * Each field is the source for the constructor argument in the same position; none is read until
   * get() is called.
   */
  private final Provider<StudentLiveContract.Model> modelProvider;

  private final Provider<StudentLiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StudentLivePresenter_Factory(
      Provider<StudentLiveContract.Model> modelProvider,
      Provider<StudentLiveContract.View> rootViewProvider,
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
   * No member-injection step follows construction, since the presenter receives its error handler,
   * application, image loader and app manager as constructor arguments.
   */
  @Override
  public StudentLivePresenter get() {
    return new StudentLivePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static entry point that returns the Factory interface type; it is equivalent to the public
   * constructor.
   */
  public static Factory<StudentLivePresenter> create(
      Provider<StudentLiveContract.Model> modelProvider,
      Provider<StudentLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StudentLivePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

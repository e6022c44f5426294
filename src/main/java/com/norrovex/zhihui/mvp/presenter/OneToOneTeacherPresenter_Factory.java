/*
 * Builds OneToOneTeacherPresenter instances for Dagger. The constructor keeps one Provider per
 * presenter constructor argument, and get() asks each provider for a value at call time and passes
 * the values, in parameter order, to a new presenter. create is a static shortcut that wraps the
 * same six providers in a new factory. Nothing is cached here, so any reuse of a presenter comes
 * from the scope that wraps this factory, not from this class.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.OneToOneTeacherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OneToOneTeacherPresenter_Factory implements Factory<OneToOneTeacherPresenter> {
  /**
   * The six providers are final and read only in get(); the model and view providers feed the base
   * class, the other four the presenter's own fields.
   */
  private final Provider<OneToOneTeacherContract.Model> modelProvider;

  private final Provider<OneToOneTeacherContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OneToOneTeacherPresenter_Factory(
      Provider<OneToOneTeacherContract.Model> modelProvider,
      Provider<OneToOneTeacherContract.View> rootViewProvider,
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
   * Each call pulls from every provider once and builds a new presenter, so two calls give two
   * distinct presenters even when the providers return shared objects.
   */
  @Override
  public OneToOneTeacherPresenter get() {
    return new OneToOneTeacherPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same result as calling the constructor directly, returned as the Factory interface type.
   */
  public static Factory<OneToOneTeacherPresenter> create(
      Provider<OneToOneTeacherContract.Model> modelProvider,
      Provider<OneToOneTeacherContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OneToOneTeacherPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}

/*
 * Builds a TeacherLivePresenter for Dagger by passing all six of its dependencies to the
 * presenter's constructor. Each dependency is held as a Provider stored when the factory is made,
 * and nothing is resolved until get() is called. At that point every provider is asked once, in
 * constructor-argument order. The static create method is how a component obtains the factory, and
 * it just wraps the same six providers.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.TeacherLiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherLivePresenter_Factory implements Factory<TeacherLivePresenter> {
  private final Provider<TeacherLiveContract.Model> modelProvider;

  private final Provider<TeacherLiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them, so making the factory does no work and cannot fail
   * because a dependency is unavailable.
   */
  public TeacherLivePresenter_Factory(
      Provider<TeacherLiveContract.Model> modelProvider,
      Provider<TeacherLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TeacherLivePresenter get() {
    // Each call builds a new presenter; whether the six arguments are shared between calls depends
    // on how each provider is scoped, not on this factory.
    return new TeacherLivePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        rxErrorHandlerProvider.get(),
        mApplicationProvider.get(),
        mImageLoaderProvider.get(),
        mAppManagerProvider.get());
  }

  public static Factory<TeacherLivePresenter> create(
      Provider<TeacherLiveContract.Model> modelProvider,
      Provider<TeacherLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TeacherLivePresenter_Factory(
        modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}

/*
 * Builds a ClassDetailLectureActivityPresenter on demand for Dagger. get() pulls the model and
 * view from their Providers to run the constructor, then fills the four framework fields through
 * the static setters of ClassDetailLectureActivityPresenter_MembersInjector. Only the Providers
 * are kept, so each get() call asks every Provider again and returns a new presenter.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.ClassDetailLectureActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassDetailLectureActivityPresenter_Factory implements Factory<ClassDetailLectureActivityPresenter> {
  private final Provider<ClassDetailLectureActivityContract.Model> modelProvider;

  private final Provider<ClassDetailLectureActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClassDetailLectureActivityPresenter_Factory(
      Provider<ClassDetailLectureActivityContract.Model> modelProvider,
      Provider<ClassDetailLectureActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The constructor runs first and the fields are set after, so the injected fields are still null
   * while the constructor runs. Each presenter costs six Provider.get() calls: two for the
   * constructor and four for the fields.
   */
  @Override
  public ClassDetailLectureActivityPresenter get() {
    ClassDetailLectureActivityPresenter instance =
        new ClassDetailLectureActivityPresenter(modelProvider.get(), rootViewProvider.get());
    ClassDetailLectureActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClassDetailLectureActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClassDetailLectureActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClassDetailLectureActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor; it calls no Provider.
   */
  public static Factory<ClassDetailLectureActivityPresenter> create(
      Provider<ClassDetailLectureActivityContract.Model> modelProvider,
      Provider<ClassDetailLectureActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClassDetailLectureActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so all four injected fields of the returned presenter are null
   * until something injects them. Calling one of its request methods before that passes a null
   * error handler to the subscriber.
   */
  public static ClassDetailLectureActivityPresenter newClassDetailLectureActivityPresenter(
      ClassDetailLectureActivityContract.Model model,
      ClassDetailLectureActivityContract.View rootView) {
    return new ClassDetailLectureActivityPresenter(model, rootView);
  }
}

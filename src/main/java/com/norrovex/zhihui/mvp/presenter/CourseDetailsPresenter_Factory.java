/*
 * Builds CourseDetailsPresenter in two steps: the constructor receives the model and view, then
 * the four injected fields are set through the static setters of
 * CourseDetailsPresenter_MembersInjector. get() performs both steps and returns a fully populated
 * instance. newCourseDetailsPresenter performs only the first, so its caller has to set the fields
 * afterwards. Every get() call asks all six providers again, and this factory keeps no instance.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.CourseDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseDetailsPresenter_Factory implements Factory<CourseDetailsPresenter> {
  private final Provider<CourseDetailsContract.Model> modelProvider;
  private final Provider<CourseDetailsContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public CourseDetailsPresenter_Factory(
      Provider<CourseDetailsContract.Model> modelProvider,
      Provider<CourseDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseDetailsPresenter get() {
    // The instance has to exist before its fields can be set. The setters are then called one by
    // one, error handler, application, image loader and app manager, each with a fresh provider
    // value.
    CourseDetailsPresenter instance =
        new CourseDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    CourseDetailsPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CourseDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CourseDetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CourseDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory over the given providers and is equivalent to the constructor.
   */
  public static Factory<CourseDetailsPresenter> create(
      Provider<CourseDetailsContract.Model> modelProvider,
      Provider<CourseDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CourseDetailsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls only the constructor. The four injected fields stay null until an injector or the
   * setters fill them.
   */
  public static CourseDetailsPresenter newCourseDetailsPresenter(
      CourseDetailsContract.Model model, CourseDetailsContract.View rootView) {
    return new CourseDetailsPresenter(model, rootView);
  }
}

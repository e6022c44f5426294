/*
 * Builds SerialCoursesPresenter for Dagger. get() calls the constructor with the model and view
 * from their providers, then sets the four @Inject fields through
 * SerialCoursesPresenter_MembersInjector. Each get() asks every provider again and returns a new
 * presenter; create wraps six providers in a factory, and newSerialCoursesPresenter constructs one
 * without setting any field.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.SerialCoursesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SerialCoursesPresenter_Factory implements Factory<SerialCoursesPresenter> {
  private final Provider<SerialCoursesContract.Model> modelProvider;

  private final Provider<SerialCoursesContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public SerialCoursesPresenter_Factory(
      Provider<SerialCoursesContract.Model> modelProvider,
      Provider<SerialCoursesContract.View> rootViewProvider,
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
  public SerialCoursesPresenter get() {
    // The constructor runs first and the fields are set second, so the presenter's fields stay
    // null until the inject calls below, and nothing in its constructor can rely on them.
    SerialCoursesPresenter instance =
        new SerialCoursesPresenter(modelProvider.get(), rootViewProvider.get());
    SerialCoursesPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    SerialCoursesPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    SerialCoursesPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    SerialCoursesPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<SerialCoursesPresenter> create(
      Provider<SerialCoursesContract.Model> modelProvider,
      Provider<SerialCoursesContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SerialCoursesPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter from a model and a view alone. mErrorHandler and the other fields stay null
   * unless members are injected afterwards.
   */
  public static SerialCoursesPresenter newSerialCoursesPresenter(
      SerialCoursesContract.Model model, SerialCoursesContract.View rootView) {
    return new SerialCoursesPresenter(model, rootView);
  }
}

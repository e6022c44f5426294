/*
 * Builds SerialCoursesHookPresenter for Dagger in two steps: get() first constructs it from the
 * model and view providers, then sets its four fields through the static setters of
 * SerialCoursesHookPresenter_MembersInjector. get() itself caches nothing, so every call pulls a
 * fresh value from each provider and returns a new presenter.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.SerialCoursesHookContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SerialCoursesHookPresenter_Factory implements Factory<SerialCoursesHookPresenter> {
  private final Provider<SerialCoursesHookContract.Model> modelProvider;

  private final Provider<SerialCoursesHookContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public SerialCoursesHookPresenter_Factory(
      Provider<SerialCoursesHookContract.Model> modelProvider,
      Provider<SerialCoursesHookContract.View> rootViewProvider,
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
  public SerialCoursesHookPresenter get() {
    // The instance must exist before its fields can be assigned, so construction comes first and
    // the four injected fields stay null until the lines below have run.
    SerialCoursesHookPresenter instance = newSerialCoursesHookPresenter(modelProvider.get(), rootViewProvider.get());
    SerialCoursesHookPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SerialCoursesHookPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SerialCoursesHookPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SerialCoursesHookPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the same six providers; like the constructor, it calls none of
   * them.
   */
  public static Factory<SerialCoursesHookPresenter> create(
      Provider<SerialCoursesHookContract.Model> modelProvider,
      Provider<SerialCoursesHookContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SerialCoursesHookPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so an instance made only through this method keeps
   * null error handler, application, image loader and app manager fields.
   */
  public static SerialCoursesHookPresenter newSerialCoursesHookPresenter(
      SerialCoursesHookContract.Model model, SerialCoursesHookContract.View rootView) {
    return new SerialCoursesHookPresenter(model, rootView);
  }
}

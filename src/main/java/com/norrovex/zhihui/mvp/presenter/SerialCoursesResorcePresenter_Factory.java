/*
 * Supplies new SerialCoursesResorcePresenter objects to Dagger in two stages: the model and view
 * go into the constructor, then the error handler, application, image loader and app manager are
 * written into the presenter's fields through the static setters of
 * SerialCoursesResorcePresenter_MembersInjector. Each get() call asks each of the six providers
 * once and returns a new presenter. The static create method is the usual way to obtain the
 * factory, and newSerialCoursesResorcePresenter builds a presenter without the field step.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.SerialCoursesResorceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SerialCoursesResorcePresenter_Factory implements Factory<SerialCoursesResorcePresenter> {
  private final Provider<SerialCoursesResorceContract.Model> modelProvider;

  private final Provider<SerialCoursesResorceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SerialCoursesResorcePresenter_Factory(
      Provider<SerialCoursesResorceContract.Model> modelProvider,
      Provider<SerialCoursesResorceContract.View> rootViewProvider,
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
  public SerialCoursesResorcePresenter get() {
    // The constructor takes only the model and view, so at this point the four framework fields
    // are still unset; nothing in the constructor can use them.
    SerialCoursesResorcePresenter instance = new SerialCoursesResorcePresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection must come after construction, because the fields belong to the instance just
    // built; the order of the four setters among themselves does not matter, since each writes a
    // different field.
    SerialCoursesResorcePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SerialCoursesResorcePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SerialCoursesResorcePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SerialCoursesResorcePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers so that dependencies are not resolved until get() is called, which can be
   * later and repeatedly.
   */
  public static Factory<SerialCoursesResorcePresenter> create(
      Provider<SerialCoursesResorceContract.Model> modelProvider,
      Provider<SerialCoursesResorceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SerialCoursesResorcePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose error handler, application, image loader and app manager fields are
   * still unset; a caller must fill them, for example with the members injector, before the
   * presenter uses them.
   */
  public static SerialCoursesResorcePresenter newSerialCoursesResorcePresenter(
      SerialCoursesResorceContract.Model model,
      SerialCoursesResorceContract.View rootView) {
    return new SerialCoursesResorcePresenter(model, rootView);
  }
}

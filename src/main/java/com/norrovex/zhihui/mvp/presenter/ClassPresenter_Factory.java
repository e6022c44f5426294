/*
 * Creates ClassPresenter instances from six providers. The model and view go to the constructor,
 * and the error handler, application, image loader and app manager are set afterwards with the
 * static methods of ClassPresenter_MembersInjector. Each get() returns a new presenter and calls
 * every provider again.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.ClassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassPresenter_Factory implements Factory<ClassPresenter> {
  private final Provider<ClassContract.Model> modelProvider;

  private final Provider<ClassContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClassPresenter_Factory(Provider<ClassContract.Model> modelProvider,
      Provider<ClassContract.View> rootViewProvider,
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
   * The order matters: the four service fields are null while the ClassPresenter constructor runs.
   * They are only filled once it returns, just before the instance is handed back.
   */
  @Override
  public ClassPresenter get() {
    ClassPresenter instance = new ClassPresenter(modelProvider.get(), rootViewProvider.get());
    ClassPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClassPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClassPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClassPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<ClassPresenter> create(Provider<ClassContract.Model> modelProvider,
      Provider<ClassContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Forwards the six providers unchanged and returns the factory typed as Factory, so callers
    // see only the interface.
    return new ClassPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs a presenter without field injection, so the four service fields stay null unless a
   * caller injects them later.
   */
  public static ClassPresenter newClassPresenter(ClassContract.Model model,
      ClassContract.View rootView) {
    return new ClassPresenter(model, rootView);
  }
}

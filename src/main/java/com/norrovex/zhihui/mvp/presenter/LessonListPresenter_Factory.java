/*
 * Creates LessonListPresenter instances from six providers. The model and view go to the
 * package-private constructor, which this class can reach because it shares the package. The four
 * other values are written through LessonListPresenter_MembersInjector's static setters. Every
 * get() builds a new presenter and calls each provider once.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.LessonListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LessonListPresenter_Factory implements Factory<LessonListPresenter> {
  private final Provider<LessonListContract.Model> modelProvider;

  private final Provider<LessonListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LessonListPresenter_Factory(
      Provider<LessonListContract.Model> modelProvider,
      Provider<LessonListContract.View> rootViewProvider,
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
  public LessonListPresenter get() {
    // The field setters run after construction, so the presenter's injected fields are null while
    // its constructor runs.
    LessonListPresenter instance = new LessonListPresenter(modelProvider.get(), rootViewProvider.get());
    LessonListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LessonListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LessonListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LessonListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is called until get().
   */
  public static Factory<LessonListPresenter> create(
      Provider<LessonListContract.Model> modelProvider,
      Provider<LessonListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LessonListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null. They must be injected before
   * any request, since getLeafType passes mErrorHandler to its subscriber.
   */
  public static LessonListPresenter newLessonListPresenter(LessonListContract.Model model, LessonListContract.View rootView) {
    return new LessonListPresenter(model, rootView);
  }
}

/*
 * Builds InteractiveLivePresenter in two steps: the constructor receives the model and view, and
 * the four helper fields are then set one by one through the static methods of
 * InteractiveLivePresenter_MembersInjector. The six providers are held from construction, and
 * every get() call asks each one again, so a new presenter is made per call while whether the
 * helpers are shared depends on the providers themselves.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.InteractiveLiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InteractiveLivePresenter_Factory implements Factory<InteractiveLivePresenter> {
  private final Provider<InteractiveLiveContract.Model> modelProvider;

  private final Provider<InteractiveLiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InteractiveLivePresenter_Factory(
      Provider<InteractiveLiveContract.Model> modelProvider,
      Provider<InteractiveLiveContract.View> rootViewProvider,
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
  public InteractiveLivePresenter get() {
    // Fields are set after construction in the order error handler, application, image loader, app
    // manager, so none of them is available while the presenter's constructor runs.
    InteractiveLivePresenter instance =
        newInteractiveLivePresenter(modelProvider.get(), rootViewProvider.get());
    InteractiveLivePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    InteractiveLivePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    InteractiveLivePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    InteractiveLivePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; the six providers must be passed in the order the
   * constructor takes them.
   */
  public static Factory<InteractiveLivePresenter> create(
      Provider<InteractiveLiveContract.Model> modelProvider,
      Provider<InteractiveLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InteractiveLivePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls the presenter's constructor, which has no access modifier and so can only be reached
   * from this package.
   */
  public static InteractiveLivePresenter newInteractiveLivePresenter(
      InteractiveLiveContract.Model model, InteractiveLiveContract.View rootView) {
    return new InteractiveLivePresenter(model, rootView);
  }
}

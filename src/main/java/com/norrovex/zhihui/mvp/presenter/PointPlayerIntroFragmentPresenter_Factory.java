/*
 * Creates PointPlayerIntroFragmentPresenter in two stages. First the constructor receives only the
 * model and the view. Then the four remaining dependencies are written into the presenter's fields
 * through the members injector's static setters. Providers are stored when the factory is created
 * and resolved on each get call, so every call returns a new presenter with all of its fields
 * filled. newPointPlayerIntroFragmentPresenter performs only the first stage.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.PointPlayerIntroFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PointPlayerIntroFragmentPresenter_Factory implements Factory<PointPlayerIntroFragmentPresenter> {
  /**
   * Only the model and view providers feed the constructor; the other four serve field injection.
   */
  private final Provider<PointPlayerIntroFragmentContract.Model> modelProvider;

  private final Provider<PointPlayerIntroFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PointPlayerIntroFragmentPresenter_Factory(
      Provider<PointPlayerIntroFragmentContract.Model> modelProvider,
      Provider<PointPlayerIntroFragmentContract.View> rootViewProvider,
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
  public PointPlayerIntroFragmentPresenter get() {
    // The constructor runs first, because the injected fields can only be written once an instance
    // exists.
    PointPlayerIntroFragmentPresenter instance = new PointPlayerIntroFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes a separate field, so the order of these four calls does not change the
    // result.
    PointPlayerIntroFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PointPlayerIntroFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PointPlayerIntroFragmentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PointPlayerIntroFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<PointPlayerIntroFragmentPresenter> create(
      Provider<PointPlayerIntroFragmentContract.Model> modelProvider,
      Provider<PointPlayerIntroFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Same effect as the constructor: it stores the providers without resolving any.
    return new PointPlayerIntroFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Proxies {@link PointPlayerIntroFragmentPresenter#PointPlayerIntroFragmentPresenter(PointPlayerIntroFragmentContract.Model, PointPlayerIntroFragmentContract.View)}.
   */
  public static PointPlayerIntroFragmentPresenter newPointPlayerIntroFragmentPresenter(
      PointPlayerIntroFragmentContract.Model model,
      PointPlayerIntroFragmentContract.View rootView) {
    // Field injection is skipped here, so the returned presenter's handler, application, image
    // loader and app manager fields stay null until something sets them.
    return new PointPlayerIntroFragmentPresenter(model, rootView);
  }
}

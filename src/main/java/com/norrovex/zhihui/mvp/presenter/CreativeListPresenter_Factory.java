/*
 * Supplies CreativeListPresenter instances to Dagger. get builds one from the model and view
 * providers, then sets its four injected fields through CreativeListPresenter_MembersInjector's
 * static setters. create only stores the six providers, while newCreativeListPresenter calls the
 * constructor and sets nothing else.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.CreativeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreativeListPresenter_Factory implements Factory<CreativeListPresenter> {
  /**
   * There is one provider for each constructor argument and each injected field; get queries each
   * once per call.
   */
  private final Provider<CreativeListContract.Model> modelProvider;

  private final Provider<CreativeListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreativeListPresenter_Factory(
      Provider<CreativeListContract.Model> modelProvider,
      Provider<CreativeListContract.View> rootViewProvider,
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
  public CreativeListPresenter get() {
    // get returns a new presenter every time; this factory holds no instance between calls.
    CreativeListPresenter instance =
        new CreativeListPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set after the constructor returns, so the constructor cannot rely on them.
    CreativeListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CreativeListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CreativeListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CreativeListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<CreativeListPresenter> create(
      Provider<CreativeListContract.Model> modelProvider,
      Provider<CreativeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CreativeListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The returned presenter has mErrorHandler and the other injected fields unset. A caller must
   * supply them before making any request, since each request passes mErrorHandler to its
   * subscriber.
   */
  public static CreativeListPresenter newCreativeListPresenter(
      CreativeListContract.Model model, CreativeListContract.View rootView) {
    return new CreativeListPresenter(model, rootView);
  }
}

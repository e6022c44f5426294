/*
 * Builds a fully wired CreativeAddPresenter for Dagger. get asks the model and view providers for
 * the constructor arguments, then fills the four injected fields through
 * CreativeAddPresenter_MembersInjector's static setters before returning. create only wraps the
 * six providers, and newCreativeAddPresenter runs the constructor alone.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.CreativeAddContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreativeAddPresenter_Factory implements Factory<CreativeAddPresenter> {
  /**
   * There is one provider for each constructor argument and each injected field, and get queries
   * each one once per call.
   */
  private final Provider<CreativeAddContract.Model> modelProvider;

  private final Provider<CreativeAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreativeAddPresenter_Factory(
      Provider<CreativeAddContract.Model> modelProvider,
      Provider<CreativeAddContract.View> rootViewProvider,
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
  public CreativeAddPresenter get() {
    // get creates a new presenter on every call; this factory keeps no instance between calls.
    CreativeAddPresenter instance =
        new CreativeAddPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set only after the constructor returns, so the constructor cannot use them. The
    // order matches injectMembers in the members injector.
    CreativeAddPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CreativeAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CreativeAddPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CreativeAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<CreativeAddPresenter> create(
      Provider<CreativeAddContract.Model> modelProvider,
      Provider<CreativeAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CreativeAddPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null. A caller must set them, for
   * example with the static setters, before starting any request.
   */
  public static CreativeAddPresenter newCreativeAddPresenter(
      CreativeAddContract.Model model, CreativeAddContract.View rootView) {
    return new CreativeAddPresenter(model, rootView);
  }
}

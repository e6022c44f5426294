/*
 * Builds MiniLivePresenter instances for dependency injection. get() first constructs the
 * presenter from the model and view providers. It then fills the four @Inject fields through
 * MiniLivePresenter_MembersInjector's static setters. Each provider is queried on every get()
 * call, so each call returns a new presenter holding whatever each provider returns at that
 * moment. create() wraps the providers, and newMiniLivePresenter constructs a presenter without
 * any field injection.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.MiniLiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MiniLivePresenter_Factory implements Factory<MiniLivePresenter> {
  /**
   * The six providers are kept for the factory's lifetime and read only inside get().
   */
  private final Provider<MiniLiveContract.Model> modelProvider;

  private final Provider<MiniLiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MiniLivePresenter_Factory(
      Provider<MiniLiveContract.Model> modelProvider,
      Provider<MiniLiveContract.View> rootViewProvider,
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
  public MiniLivePresenter get() {
    // The presenter has to exist before its fields can be set; until the four setter calls below
    // run, its injected fields are null.
    MiniLivePresenter instance = new MiniLivePresenter(modelProvider.get(), rootViewProvider.get());
    MiniLivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MiniLivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MiniLivePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MiniLivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<MiniLivePresenter> create(
      Provider<MiniLiveContract.Model> modelProvider,
      Provider<MiniLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; none of them is called until get().
    return new MiniLivePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /** Proxies {@link MiniLivePresenter#MiniLivePresenter(MiniLiveContract.Model, MiniLiveContract.View)}. */
  public static MiniLivePresenter newMiniLivePresenter(
      MiniLiveContract.Model model, MiniLiveContract.View rootView) {
    // The returned presenter's four injected fields stay null unless set afterwards, for instance
    // through MiniLivePresenter_MembersInjector.
    return new MiniLivePresenter(model, rootView);
  }
}

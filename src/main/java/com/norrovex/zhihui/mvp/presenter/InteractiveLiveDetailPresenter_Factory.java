/*
 * Creates InteractiveLiveDetailPresenter instances in two steps. First it constructs the presenter
 * from the model and view providers. Then it sets the error handler, application, image loader and
 * app manager fields through the static setters of InteractiveLiveDetailPresenter_MembersInjector.
 * The six providers are kept from construction, and create wraps them the same way.
 * newInteractiveLiveDetailPresenter performs only the constructor step.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.InteractiveLiveDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InteractiveLiveDetailPresenter_Factory
    implements Factory<InteractiveLiveDetailPresenter> {
  private final Provider<InteractiveLiveDetailContract.Model> modelProvider;

  private final Provider<InteractiveLiveDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InteractiveLiveDetailPresenter_Factory(
      Provider<InteractiveLiveDetailContract.Model> modelProvider,
      Provider<InteractiveLiveDetailContract.View> rootViewProvider,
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
  public InteractiveLiveDetailPresenter get() {
    // Providers are read in a fixed order: model and view first, then the four field values. A
    // presenter exists before any field provider is consulted, and each get() call reads each
    // provider once.
    InteractiveLiveDetailPresenter instance =
        new InteractiveLiveDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Field setting must follow construction, because the setters need an existing instance to
    // write into. If a provider throws here, the built presenter is never returned.
    InteractiveLiveDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    InteractiveLiveDetailPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    InteractiveLiveDetailPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    InteractiveLiveDetailPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<InteractiveLiveDetailPresenter> create(
      Provider<InteractiveLiveDetailContract.Model> modelProvider,
      Provider<InteractiveLiveDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InteractiveLiveDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /** Proxies {@link InteractiveLiveDetailPresenter#InteractiveLiveDetailPresenter(InteractiveLiveDetailContract.Model, InteractiveLiveDetailContract.View)}. */
  public static InteractiveLiveDetailPresenter newInteractiveLiveDetailPresenter(
      InteractiveLiveDetailContract.Model model, InteractiveLiveDetailContract.View rootView) {
    // No field setters run on this path. The four @Inject fields stay null unless they are set
    // afterwards, for example through
    // InteractiveLiveDetailPresenter_MembersInjector.injectMembers.
    return new InteractiveLiveDetailPresenter(model, rootView);
  }
}

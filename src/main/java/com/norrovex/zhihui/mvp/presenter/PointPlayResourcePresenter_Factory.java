/*
 * Builds PointPlayResourcePresenter in two stages: it constructs the presenter from the model and
 * view providers, then fills the four @Inject fields through
 * PointPlayResourcePresenter_MembersInjector before returning it. A caller of get() therefore
 * always receives an instance whose injected fields are set. create wraps the six providers in a
 * new factory. newPointPlayResourcePresenter performs the constructor step on its own and leaves
 * the four fields unset.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.PointPlayResourceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PointPlayResourcePresenter_Factory
    implements Factory<PointPlayResourcePresenter> {
  private final Provider<PointPlayResourceContract.Model> modelProvider;

  private final Provider<PointPlayResourceContract.View> rootViewProvider;

  /**
   * The four m-prefixed providers are named after the fields they fill, not after constructor
   * parameters, since the presenter's constructor takes only model and view.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PointPlayResourcePresenter_Factory(
      Provider<PointPlayResourceContract.Model> modelProvider,
      Provider<PointPlayResourceContract.View> rootViewProvider,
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
  public PointPlayResourcePresenter get() {
    // Construction must come first because each injector call writes into an existing instance.
    PointPlayResourcePresenter instance =
        newPointPlayResourcePresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are filled in the order error handler, application, image loader, app manager;
    // this order only decides when each provider's get() is called.
    PointPlayResourcePresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PointPlayResourcePresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    PointPlayResourcePresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    PointPlayResourcePresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    // Returned only after all four injections, so a caller never sees the fields still null.
    return instance;
  }

  /**
   * Static entry point that builds a factory from the six providers and returns it through the
   * Factory interface.
   */
  public static Factory<PointPlayResourcePresenter> create(
      Provider<PointPlayResourceContract.Model> modelProvider,
      Provider<PointPlayResourceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PointPlayResourcePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Performs only construction, so a presenter made here keeps null collaborators until something
   * injects them.
   */
  public static PointPlayResourcePresenter newPointPlayResourcePresenter(
      PointPlayResourceContract.Model model, PointPlayResourceContract.View rootView) {
    return new PointPlayResourcePresenter(model, rootView);
  }
}

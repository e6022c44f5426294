/*
 * Builds TecherLivePresenter instances for dependency injection. get() pulls the model and view
 * from their providers and runs the constructor. It then fills the four @Inject fields through the
 * static setters in TecherLivePresenter_MembersInjector, in the order error handler, application,
 * image loader, app manager. Each call to get creates a new presenter, since this class keeps no
 * instance.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.TecherLiveContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TecherLivePresenter_Factory implements Factory<TecherLivePresenter> {
  /**
   * Providers are held instead of values, so each get call asks them again.
   */
  private final Provider<TecherLiveContract.Model> modelProvider;

  private final Provider<TecherLiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TecherLivePresenter_Factory(Provider<TecherLiveContract.Model> modelProvider,
      Provider<TecherLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TecherLivePresenter get() {
    // Fields can only be set once the constructor has returned, which is why injection follows
    // construction.
    TecherLivePresenter instance =
        new TecherLivePresenter(modelProvider.get(), rootViewProvider.get());
    TecherLivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TecherLivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TecherLivePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TecherLivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers in a new factory.
   */
  public static Factory<TecherLivePresenter> create(
      Provider<TecherLiveContract.Model> modelProvider,
      Provider<TecherLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new TecherLivePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Uses the constructor alone, so all four injected fields stay null until something injects
   * them.
   */
  public static TecherLivePresenter newTecherLivePresenter(TecherLiveContract.Model model,
      TecherLiveContract.View rootView) {
    return new TecherLivePresenter(model, rootView);
  }
}

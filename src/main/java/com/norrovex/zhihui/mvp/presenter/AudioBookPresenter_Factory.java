/*
 * Builds AudioBookPresenter instances for Dagger by pairing constructor injection with field
 * injection. get() takes a model and a view from their providers and calls the two-argument
 * constructor. It then passes the new object to AudioBookPresenter_MembersInjector's static
 * setters, which fill in the error handler, application, image loader and app manager. The six
 * providers are fixed when the factory is built, and create() is a static entry point that wraps
 * them.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.AudioBookContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AudioBookPresenter_Factory implements Factory<AudioBookPresenter> {
  private final Provider<AudioBookContract.Model> modelProvider;

  private final Provider<AudioBookContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AudioBookPresenter_Factory(
      Provider<AudioBookContract.Model> modelProvider,
      Provider<AudioBookContract.View> rootViewProvider,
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
  public AudioBookPresenter get() {
    // Every call asks each provider again. Whether two presenters share a model, view or handler
    // therefore depends on how those providers are scoped, not on this factory.
    AudioBookPresenter instance =
        new AudioBookPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection has to follow construction because the four fields are set on the finished
    // object. Until these calls run, those fields hold null.
    AudioBookPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AudioBookPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AudioBookPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AudioBookPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Returns a fresh factory around the given providers and does no other work. The presenter
   * itself is built only when get() is called.
   */
  public static Factory<AudioBookPresenter> create(
      Provider<AudioBookContract.Model> modelProvider,
      Provider<AudioBookContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AudioBookPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Proxies {@link AudioBookPresenter#AudioBookPresenter(AudioBookContract.Model, AudioBookContract.View)}.
   */
  public static AudioBookPresenter newAudioBookPresenter(
      AudioBookContract.Model model, AudioBookContract.View rootView) {
    // Runs only the constructor, so the four injected fields stay null unless the caller fills
    // them, for example through AudioBookPresenter_MembersInjector's static setters.
    return new AudioBookPresenter(model, rootView);
  }
}

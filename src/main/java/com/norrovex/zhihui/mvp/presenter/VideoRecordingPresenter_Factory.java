/*
 * Builds VideoRecordingPresenter for Dagger in two steps. It constructs the presenter from the
 * model and view providers, then sets its four fields through the static methods of
 * VideoRecordingPresenter_MembersInjector. Each get call makes a new instance and queries each of
 * the six providers once. newVideoRecordingPresenter does only the constructor step.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.VideoRecordingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoRecordingPresenter_Factory implements Factory<VideoRecordingPresenter> {
  private final Provider<VideoRecordingContract.Model> modelProvider;

  private final Provider<VideoRecordingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoRecordingPresenter_Factory(
      Provider<VideoRecordingContract.Model> modelProvider,
      Provider<VideoRecordingContract.View> rootViewProvider,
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
  public VideoRecordingPresenter get() {
    // Construction comes before the field injections, so the presenter's four fields stay null
    // until the calls below return.
    VideoRecordingPresenter instance =
        new VideoRecordingPresenter(modelProvider.get(), rootViewProvider.get());
    // These use the injector's static methods directly rather than a MembersInjector instance,
    // with one provider lookup per field.
    VideoRecordingPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    VideoRecordingPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    VideoRecordingPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    VideoRecordingPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, but returns the result typed as the Factory interface.
   */
  public static Factory<VideoRecordingPresenter> create(
      Provider<VideoRecordingContract.Model> modelProvider,
      Provider<VideoRecordingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoRecordingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter from the model and view only; no field injection happens here, so the
   * four fields stay null unless the caller sets them.
   */
  public static VideoRecordingPresenter newVideoRecordingPresenter(
      VideoRecordingContract.Model model, VideoRecordingContract.View rootView) {
    return new VideoRecordingPresenter(model, rootView);
  }
}

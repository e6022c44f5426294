/*
 * Builds a CreativePlayPresenter in two steps. It first runs constructor injection with the model,
 * view, shared video list and adapter, then sets the four framework fields through the static
 * setters of CreativePlayPresenter_MembersInjector. Each get() makes a new presenter and reads
 * every provider once, so the constructor's user lookup runs on every call.
 * newCreativePlayPresenter offers only the constructor step and leaves those fields null.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.CreativePlayContract;
import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;
import com.norrovex.zhihui.mvp.ui.adapter.Tiktok2Adapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds eight providers: the first four supply constructor arguments and the last four supply
 * fields. They are only read inside get().
 */
public final class CreativePlayPresenter_Factory implements Factory<CreativePlayPresenter> {
  private final Provider<CreativePlayContract.Model> modelProvider;

  private final Provider<CreativePlayContract.View> rootViewProvider;

  private final Provider<List<CreativeOpusDetailEntity>> mVideoListProvider;

  private final Provider<Tiktok2Adapter> mTiktok2AdapterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CreativePlayPresenter_Factory(
      Provider<CreativePlayContract.Model> modelProvider,
      Provider<CreativePlayContract.View> rootViewProvider,
      Provider<List<CreativeOpusDetailEntity>> mVideoListProvider,
      Provider<Tiktok2Adapter> mTiktok2AdapterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mVideoListProvider = mVideoListProvider;
    this.mTiktok2AdapterProvider = mTiktok2AdapterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CreativePlayPresenter get() {
    // The instance is built first because fields can only be set on an existing object. As a
    // result, the constructor cannot use the injected fields, since they are still null while it
    // runs.
    CreativePlayPresenter instance =
        new CreativePlayPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            mVideoListProvider.get(),
            mTiktok2AdapterProvider.get());
    // The setters are called one by one rather than through injectMembers, so no injector object
    // has to be created.
    CreativePlayPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CreativePlayPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CreativePlayPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CreativePlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers; nothing is resolved until get() is called.
   */
  public static Factory<CreativePlayPresenter> create(
      Provider<CreativePlayContract.Model> modelProvider,
      Provider<CreativePlayContract.View> rootViewProvider,
      Provider<List<CreativeOpusDetailEntity>> mVideoListProvider,
      Provider<Tiktok2Adapter> mTiktok2AdapterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CreativePlayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mVideoListProvider,
        mTiktok2AdapterProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Returns a presenter without its four injected fields. The caller must set them before any
   * request runs, because every subscriber is built with mErrorHandler.
   */
  public static CreativePlayPresenter newCreativePlayPresenter(
      CreativePlayContract.Model model,
      CreativePlayContract.View rootView,
      List<CreativeOpusDetailEntity> mVideoList,
      Tiktok2Adapter mTiktok2Adapter) {
    return new CreativePlayPresenter(model, rootView, mVideoList, mTiktok2Adapter);
  }
}

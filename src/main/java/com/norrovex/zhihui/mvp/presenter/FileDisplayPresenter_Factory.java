/*
 * Dagger Factory for FileDisplayPresenter. get() builds the presenter from the model and view
 * providers, then assigns its four field dependencies through
 * FileDisplayPresenter_MembersInjector's static setters. Each get() reads all providers again and
 * returns a fresh instance; scoping is applied outside this class. create is the static way to
 * build the factory. newFileDisplayPresenter skips field injection and returns a presenter whose
 * injected fields are all null.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.FileDisplayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FileDisplayPresenter_Factory implements Factory<FileDisplayPresenter> {
  private final Provider<FileDisplayContract.Model> modelProvider;

  private final Provider<FileDisplayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FileDisplayPresenter_Factory(
      Provider<FileDisplayContract.Model> modelProvider,
      Provider<FileDisplayContract.View> rootViewProvider,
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
  public FileDisplayPresenter get() {
    // The instance must exist before the field setters can run, so construction comes first.
    FileDisplayPresenter instance =
        new FileDisplayPresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as injectMembers in the members injector: error handler, application, image
    // loader, app manager.
    FileDisplayPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    FileDisplayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FileDisplayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FileDisplayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the six providers without calling any of them.
   */
  public static Factory<FileDisplayPresenter> create(
      Provider<FileDisplayContract.Model> modelProvider,
      Provider<FileDisplayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FileDisplayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * The result has null error handler, application, image loader and app manager until something
   * injects them.
   */
  public static FileDisplayPresenter newFileDisplayPresenter(
      FileDisplayContract.Model model, FileDisplayContract.View rootView) {
    return new FileDisplayPresenter(model, rootView);
  }
}

/*
 * Dagger Factory that builds an EditSignPresenter. get() calls the two-argument constructor with
 * the model and view taken from their providers. It then sets the four field dependencies through
 * EditSignPresenter_MembersInjector's static setters. Each get() call reads every provider again
 * and returns a new presenter; any scoping is left to whatever wraps this factory. create is the
 * static way to build the factory. newEditSignPresenter builds a presenter with no field injection
 * at all.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.EditSignContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditSignPresenter_Factory implements Factory<EditSignPresenter> {
  private final Provider<EditSignContract.Model> modelProvider;

  private final Provider<EditSignContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EditSignPresenter_Factory(
      Provider<EditSignContract.Model> modelProvider,
      Provider<EditSignContract.View> rootViewProvider,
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
  public EditSignPresenter get() {
    // Constructor injection must come first, because the fields can only be assigned once the
    // instance exists.
    EditSignPresenter instance = new EditSignPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the same order as injectMembers in the members injector: error handler,
    // application, image loader, app manager.
    EditSignPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EditSignPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EditSignPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EditSignPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same six providers as the constructor and only wraps them. No provider is called
   * until get() runs.
   */
  public static Factory<EditSignPresenter> create(
      Provider<EditSignContract.Model> modelProvider,
      Provider<EditSignContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EditSignPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static EditSignPresenter newEditSignPresenter(
      EditSignContract.Model model, EditSignContract.View rootView) {
    return new EditSignPresenter(model, rootView);
  }
}

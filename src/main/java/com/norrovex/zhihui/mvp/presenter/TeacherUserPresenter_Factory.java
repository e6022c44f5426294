/*
 * Builds a TeacherUserPresenter for Dagger in two steps. First the model and view go into the
 * constructor; then the error handler, application, image loader and app manager are written into
 * the presenter's fields through the static methods of TeacherUserPresenter_MembersInjector. All
 * six providers are stored when the factory is made and are only queried inside get(). Because the
 * fields are set after the constructor returns, the constructor cannot use them.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.TeacherUserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherUserPresenter_Factory implements Factory<TeacherUserPresenter> {
  private final Provider<TeacherUserContract.Model> modelProvider;

  private final Provider<TeacherUserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TeacherUserPresenter_Factory(
      Provider<TeacherUserContract.Model> modelProvider,
      Provider<TeacherUserContract.View> rootViewProvider,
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
  public TeacherUserPresenter get() {
    // Each get() makes a new presenter, and the four field providers are queried only after
    // construction has succeeded.
    TeacherUserPresenter instance =
        newTeacherUserPresenter(modelProvider.get(), rootViewProvider.get());
    TeacherUserPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    TeacherUserPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TeacherUserPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TeacherUserPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The instance is returned only after all four fields are set, so this method never hands out
    // a partly injected presenter.
    return instance;
  }

  public static Factory<TeacherUserPresenter> create(
      Provider<TeacherUserContract.Model> modelProvider,
      Provider<TeacherUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TeacherUserPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Used by get() for the constructor step only; a presenter made here on its own keeps its
   * injected fields null until injectMembers or the static inject methods run.
   */
  public static TeacherUserPresenter newTeacherUserPresenter(
      TeacherUserContract.Model model, TeacherUserContract.View rootView) {
    return new TeacherUserPresenter(model, rootView);
  }
}

/*
 * Fills six injectable fields of an existing SeriesCoursesPresenter under Dagger's MembersInjector
 * contract. The constructor and create each keep one Provider per field. injectMembers asks each
 * provider for a value once per call and hands it to a matching static setter, which writes
 * straight into the presenter's field. The setters are public and static, so other wiring can set
 * a single field without going through the providers.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.ui.adapter.QualityCourseAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeriesCoursesPresenter_MembersInjector implements MembersInjector<SeriesCoursesPresenter> {
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> mAppManagerProvider;

  /**
   * Supplies the presenter's mData list; its element type is Object, so the list is not limited to
   * one item type.
   */
  private final Provider<java.util.List<Object>> mDataProvider;

  private final Provider<com.norrovex.zhihui.mvp.ui.adapter.QualityCourseAdapter> mAdapterProvider;

  private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider;

  private final Provider<android.app.Application> mApplicationProvider;

  /**
   * Parameters arrive in a different order from the field declarations, and create uses this same
   * order, so callers must follow this signature rather than the field order.
   */
  public SeriesCoursesPresenter_MembersInjector(
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider, Provider<android.app.Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<com.jess.arms.integration.AppManager> mAppManagerProvider, Provider<java.util.List<Object>> mDataProvider, Provider<com.norrovex.zhihui.mvp.ui.adapter.QualityCourseAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mDataProvider = mDataProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SeriesCoursesPresenter> create(
      Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider, Provider<android.app.Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<com.jess.arms.integration.AppManager> mAppManagerProvider, Provider<java.util.List<Object>> mDataProvider, Provider<com.norrovex.zhihui.mvp.ui.adapter.QualityCourseAdapter> mAdapterProvider) {
    return new SeriesCoursesPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mDataProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SeriesCoursesPresenter instance) {
    // Fields are set in a fixed order, error handler first and adapter last. Each get runs inside
    // this call, so values are fetched when injection happens, not when the injector is built.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMData(instance, mDataProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(SeriesCoursesPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain field assignment: the field must be visible from this package, and a null argument is
    // stored as it is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SeriesCoursesPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SeriesCoursesPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SeriesCoursesPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMData(SeriesCoursesPresenter instance, List<Object> mData) {
    instance.mData = mData;
  }

  public static void injectMAdapter(SeriesCoursesPresenter instance,
      QualityCourseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

/*
 * Creates CourseRecommandPresenter for dependency injection. It holds one provider for each
 * dependency. The model, view, list and adapter go into the constructor, and the four framework
 * objects are then set on the new instance's fields through the members injector's static setters.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.CourseRecommandContract;
import com.norrovex.zhihui.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.zhihui.mvp.ui.adapter.TakeLessonsAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseRecommandPresenter_Factory implements Factory<CourseRecommandPresenter> {
  /**
   * The first four providers feed constructor arguments. The last four feed field injection.
   */
  private final Provider<CourseRecommandContract.Model> modelProvider;
  private final Provider<CourseRecommandContract.View> rootViewProvider;
  private final Provider<List<CourseRecommendedEntity>> listProvider;

  private final Provider<TakeLessonsAdapter> adapterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CourseRecommandPresenter_Factory(
      Provider<CourseRecommandContract.Model> modelProvider,
      Provider<CourseRecommandContract.View> rootViewProvider,
      Provider<List<CourseRecommendedEntity>> listProvider,
      Provider<TakeLessonsAdapter> adapterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CourseRecommandPresenter get() {
    // Each call to get pulls a fresh value from every provider, so whether instances are shared
    // depends on how each provider is scoped.
    CourseRecommandPresenter instance =
        new CourseRecommandPresenter(
            modelProvider.get(), rootViewProvider.get(), listProvider.get(), adapterProvider.get());
    // Field injection runs only after the constructor returns, so these four fields are still null
    // while the constructor runs. The constructor does not read them.
    CourseRecommandPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    CourseRecommandPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    CourseRecommandPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    CourseRecommandPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the given providers. Nothing is resolved until get is called.
   */
  public static Factory<CourseRecommandPresenter> create(
          Provider<CourseRecommandContract.Model> modelProvider
          , Provider<CourseRecommandContract.View> rootViewProvider
          , Provider<List<CourseRecommendedEntity>> listProvider
          , Provider<TakeLessonsAdapter> adapterProvider
          , Provider<RxErrorHandler> mErrorHandlerProvider
          , Provider<Application> mApplicationProvider
          , Provider<ImageLoader> mImageLoaderProvider
          , Provider<AppManager> mAppManagerProvider) {
    return new CourseRecommandPresenter_Factory(
             modelProvider, 
             rootViewProvider
            ,listProvider
            ,adapterProvider,
            mErrorHandlerProvider,
            mApplicationProvider,
            mImageLoaderProvider,
            mAppManagerProvider);
  }

  /**
   * Builds a presenter from the four constructor arguments alone. No field injection happens here,
   * so the error handler, application, image loader and app manager stay null unless set some
   * other way.
   */
  public static CourseRecommandPresenter newCourseRecommandPresenter(
          CourseRecommandContract.Model model
          , CourseRecommandContract.View rootView
          , List<CourseRecommendedEntity> list
          , TakeLessonsAdapter adapter) {
    return new CourseRecommandPresenter(model, rootView, list ,adapter);
  }
}

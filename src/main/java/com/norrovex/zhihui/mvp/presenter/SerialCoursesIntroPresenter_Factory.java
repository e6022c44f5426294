/*
 * Builds SerialCoursesIntroPresenter by passing all eight provider values straight to its
 * constructor; unlike the hook presenter's factory, there is no separate field-injection step
 * afterwards. Each get() call resolves every provider once and returns a new presenter. The
 * course-ware list and the adapter come from providers too, so the presenter and the adapter share
 * data only when those providers supply a list and adapter that refer to the same list instance.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.SerialCoursesIntroContract;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SerialCoursesIntroPresenter_Factory implements Factory<SerialCoursesIntroPresenter> {
  private final Provider<SerialCoursesIntroContract.Model> modelProvider;

  private final Provider<SerialCoursesIntroContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list the presenter appends pages to; the presenter uses whatever instance this
   * provider returns.
   */
  private final Provider<List<CourseWareEntity>> serialCourseWareEntitiesProvider;

  /**
   * Supplies the adapter the presenter notifies after each non-empty successful page.
   */
  private final Provider<CourseWaresAdapter> adapterProvider;

  public SerialCoursesIntroPresenter_Factory(
      Provider<SerialCoursesIntroContract.Model> modelProvider,
      Provider<SerialCoursesIntroContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<CourseWareEntity>> serialCourseWareEntitiesProvider,
      Provider<CourseWaresAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.serialCourseWareEntitiesProvider = serialCourseWareEntitiesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SerialCoursesIntroPresenter get() {
    // Providers are resolved in constructor-parameter order, and a new presenter is built on every
    // call.
    return newSerialCoursesIntroPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), serialCourseWareEntitiesProvider.get(), adapterProvider.get());
  }

  /**
   * Wraps the eight providers without calling any of them.
   */
  public static Factory<SerialCoursesIntroPresenter> create(
      Provider<SerialCoursesIntroContract.Model> modelProvider,
      Provider<SerialCoursesIntroContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<CourseWareEntity>> serialCourseWareEntitiesProvider,
      Provider<CourseWaresAdapter> adapterProvider) {
    return new SerialCoursesIntroPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, serialCourseWareEntitiesProvider, adapterProvider);
  }

  /**
   * Calls the constructor directly, so an instance made here is complete with no further injection
   * needed.
   */
  public static SerialCoursesIntroPresenter newSerialCoursesIntroPresenter(
      SerialCoursesIntroContract.Model model, SerialCoursesIntroContract.View rootView,
      RxErrorHandler handler, Application application, ImageLoader imageLoader,
      AppManager appManager, List<CourseWareEntity> serialCourseWareEntities,
      CourseWaresAdapter adapter) {
    return new SerialCoursesIntroPresenter(model, rootView, handler, application, imageLoader, appManager, serialCourseWareEntities, adapter);
  }
}

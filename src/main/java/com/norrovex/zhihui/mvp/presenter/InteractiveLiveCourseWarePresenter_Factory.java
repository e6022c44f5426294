/*
 * Builds InteractiveLiveCourseWarePresenter for dependency injection by passing all eight
 * dependencies to its constructor in one step. This presenter receives its error handler,
 * application, image loader and app manager as constructor arguments. For that reason get()
 * performs no field assignment after construction, unlike the factories of the field-injected
 * presenters. The static create method wraps the same eight providers in the same order and
 * returns a new factory.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.InteractiveLiveCourseWareContract;
import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;
import com.norrovex.zhihui.mvp.ui.adapter.CourseWaresAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InteractiveLiveCourseWarePresenter_Factory
    implements Factory<InteractiveLiveCourseWarePresenter> {
  private final Provider<InteractiveLiveCourseWareContract.Model> modelProvider;

  private final Provider<InteractiveLiveCourseWareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list that the presenter clears and refills in place. It is a separate provider
   * from adapterProvider, so whether the adapter shows this same list depends on how the two are
   * bound.
   */
  private final Provider<List<CourseWareEntity>> interactiveLiveCourseWareEntitiesProvider;

  private final Provider<CourseWaresAdapter> adapterProvider;

  public InteractiveLiveCourseWarePresenter_Factory(
      Provider<InteractiveLiveCourseWareContract.Model> modelProvider,
      Provider<InteractiveLiveCourseWareContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<CourseWareEntity>> interactiveLiveCourseWareEntitiesProvider,
      Provider<CourseWaresAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.interactiveLiveCourseWareEntitiesProvider = interactiveLiveCourseWareEntitiesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public InteractiveLiveCourseWarePresenter get() {
    // Each call reads every provider once, in constructor order, and returns a new presenter.
    // Whether the services, list and adapter are shared between presenters is decided by their
    // bindings.
    return new InteractiveLiveCourseWarePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get(),
        interactiveLiveCourseWareEntitiesProvider.get(),
        adapterProvider.get());
  }

  public static Factory<InteractiveLiveCourseWarePresenter> create(
      Provider<InteractiveLiveCourseWareContract.Model> modelProvider,
      Provider<InteractiveLiveCourseWareContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<CourseWareEntity>> interactiveLiveCourseWareEntitiesProvider,
      Provider<CourseWaresAdapter> adapterProvider) {
    // The arguments are kept unchanged, in the same order the constructor expects.
    return new InteractiveLiveCourseWarePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        interactiveLiveCourseWareEntitiesProvider,
        adapterProvider);
  }
}

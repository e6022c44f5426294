/*
 * Creates CourseDetailClassHourPresenter instances by holding one Provider for each constructor
 * argument and asking all of them for a value on every get() call. The providers are fixed when
 * the factory is built, either through the constructor or through the static create method, and
 * are never replaced. Values go to the presenter in the order its constructor declares them, so
 * this Provider order has to match that signature. Whether two presenters share a model, list or
 * adapter depends only on how each provider is scoped.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.CourseDetailClassHourContract;
import com.norrovex.zhihui.mvp.model.entity.LessonHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.LesstionHourAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseDetailClassHourPresenter_Factory implements Factory<CourseDetailClassHourPresenter> {
  private final Provider<CourseDetailClassHourContract.Model> modelProvider;
  private final Provider<CourseDetailClassHourContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * The list and the adapter come from separate providers. Nothing in this factory links the
   * adapter to that list, so any such link has to come from how the providers are set up.
   */
  private final Provider<List<LessonHourEntity>> listProvider;
  private final Provider<LesstionHourAdapter> adapterProvider;

  public CourseDetailClassHourPresenter_Factory(
      Provider<CourseDetailClassHourContract.Model> modelProvider,
      Provider<CourseDetailClassHourContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<LessonHourEntity>> listProvider,
      Provider<LesstionHourAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * No instance is cached here. Each call builds a new presenter from fresh provider lookups, and
   * the list is passed before the adapter, as the presenter constructor expects.
   */
  @Override
  public CourseDetailClassHourPresenter get() {
    return new CourseDetailClassHourPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get(),
        listProvider.get(),
        adapterProvider.get());
  }

  /**
   * Does the same as the constructor but returns the Factory interface type, so callers depend
   * only on get().
   */
  public static Factory<CourseDetailClassHourPresenter> create(
      Provider<CourseDetailClassHourContract.Model> modelProvider,
      Provider<CourseDetailClassHourContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<LessonHourEntity>> listProvider,
      Provider<LesstionHourAdapter> adapterProvider) {
    return new CourseDetailClassHourPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        listProvider,
        adapterProvider);
  }
}

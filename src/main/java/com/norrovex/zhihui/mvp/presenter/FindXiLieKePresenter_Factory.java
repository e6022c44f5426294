/*
 * Provides FindXiLieKePresenter to Dagger by implementing Factory with eight stored Providers, one
 * for each constructor parameter. The constructor and create store the providers without calling
 * them. Every get call resolves all eight and constructs a new presenter from the results, so
 * whether the list and adapter are shared instances is decided by the providers supplied.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.FindXiLieKeContract;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.FindCourseAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindXiLieKePresenter_Factory implements Factory<FindXiLieKePresenter> {
  private final Provider<FindXiLieKeContract.Model> modelProvider;

  private final Provider<FindXiLieKeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Provides the CourseBean list that the presenter clears and fills and that the adapter is
   * expected to display.
   */
  private final Provider<List<FindClassHourEntity.CourseBean>> listProvider;

  /**
   * Provides the FindCourseAdapter that the presenter notifies after each page.
   */
  private final Provider<FindCourseAdapter> adapterProvider;

  public FindXiLieKePresenter_Factory(Provider<FindXiLieKeContract.Model> modelProvider,
      Provider<FindXiLieKeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<FindClassHourEntity.CourseBean>> listProvider,
      Provider<FindCourseAdapter> adapterProvider) {
    // Only references are kept here, and resolution waits for get.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public FindXiLieKePresenter get() {
    // Values are passed in constructor parameter order, so any change to the FindXiLieKePresenter
    // constructor needs matching changes here, in the fields and in create.
    return new FindXiLieKePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), listProvider.get(), adapterProvider.get());
  }

  /**
   * Equivalent to the constructor, but typed as the Factory interface.
   */
  public static Factory<FindXiLieKePresenter> create(
      Provider<FindXiLieKeContract.Model> modelProvider,
      Provider<FindXiLieKeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<FindClassHourEntity.CourseBean>> listProvider,
      Provider<FindCourseAdapter> adapterProvider) {
    return new FindXiLieKePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listProvider, adapterProvider);
  }
}

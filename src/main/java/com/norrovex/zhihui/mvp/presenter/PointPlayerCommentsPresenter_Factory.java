/*
 * Builds PointPlayerCommentsPresenter instances for Dagger. It keeps one Provider for each of the
 * eight constructor arguments and resolves all of them on every request. The constructor and
 * create only store the providers, and nothing is resolved until get is called. Each get call asks
 * every provider again and passes the results, in constructor order, to a new presenter. The
 * static newPointPlayerCommentsPresenter skips the providers entirely and takes arguments that are
 * already resolved.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.PointPlayerCommentsContract;
import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.zhihui.mvp.ui.adapter.PointPlayCommentsAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PointPlayerCommentsPresenter_Factory implements Factory<PointPlayerCommentsPresenter> {
  /**
   * There is one provider per presenter constructor parameter, and the field order matches the
   * argument order used in get.
   */
  private final Provider<PointPlayerCommentsContract.Model> modelProvider;

  private final Provider<PointPlayerCommentsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<PointPlayCommentsAdapter> adapterProvider;

  /**
   * Supplies the comment list that goes to the presenter next to the adapter; whether repeated
   * calls yield the same list depends on how that binding is scoped.
   */
  private final Provider<List<PointPlayCommentsEntity>> listProvider;

  public PointPlayerCommentsPresenter_Factory(
      Provider<PointPlayerCommentsContract.Model> modelProvider,
      Provider<PointPlayerCommentsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PointPlayCommentsAdapter> adapterProvider,
      Provider<List<PointPlayCommentsEntity>> listProvider) {
    // Only stores the providers; none is called here, so creating the factory builds nothing from
    // the graph.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.listProvider = listProvider;
  }

  @Override
  public PointPlayerCommentsPresenter get() {
    // Every provider is resolved again on each call, so each call builds a new presenter from
    // freshly looked-up values in the constructor's parameter order.
    return new PointPlayerCommentsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get(),
        adapterProvider.get(),
        listProvider.get());
  }

  public static Factory<PointPlayerCommentsPresenter> create(
      Provider<PointPlayerCommentsContract.Model> modelProvider,
      Provider<PointPlayerCommentsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<PointPlayCommentsAdapter> adapterProvider,
      Provider<List<PointPlayCommentsEntity>> listProvider) {
    // Static entry point with the same effect as the constructor; the providers are stored, not
    // resolved.
    return new PointPlayerCommentsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, adapterProvider, listProvider);
  }

  /**
   * Proxies {@link PointPlayerCommentsPresenter#PointPlayerCommentsPresenter(PointPlayerCommentsContract.Model, PointPlayerCommentsContract.View, RxErrorHandler, Application, ImageLoader, AppManager, PointPlayCommentsAdapter, List)}.
   */
  public static PointPlayerCommentsPresenter newPointPlayerCommentsPresenter(
      PointPlayerCommentsContract.Model model,
      PointPlayerCommentsContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager,
      PointPlayCommentsAdapter adapter,
      List<PointPlayCommentsEntity> list) {
    // Calls the constructor directly with values the caller has already resolved, so no provider
    // lookup happens.
    return new PointPlayerCommentsPresenter(model, rootView, handler, application, imageLoader, appManager, adapter, list);
  }
}

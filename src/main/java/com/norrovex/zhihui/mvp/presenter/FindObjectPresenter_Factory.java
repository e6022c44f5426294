/*
 * Supplies FindObjectPresenter to Dagger through the Factory interface, keeping one Provider for
 * each of the presenter's eight constructor parameters. The constructor and create only store
 * these providers. get resolves all of them on each call and builds a new presenter from the
 * results, so scoping and sharing come from the providers passed in, not from this class.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.FindObjectContract;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.FindClassHourAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindObjectPresenter_Factory implements Factory<FindObjectPresenter> {
  private final Provider<FindObjectContract.Model> modelProvider;

  private final Provider<FindObjectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Provides the LessionBean list that the presenter fills and that the adapter from
   * adapterProvider is expected to display.
   */
  private final Provider<List<FindClassHourEntity.LessionBean>> listProvider;

  /**
   * Provides the FindClassHourAdapter that the presenter notifies after each page is added.
   */
  private final Provider<FindClassHourAdapter> adapterProvider;

  public FindObjectPresenter_Factory(Provider<FindObjectContract.Model> modelProvider,
      Provider<FindObjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<FindClassHourEntity.LessionBean>> listProvider,
      Provider<FindClassHourAdapter> adapterProvider) {
    // Only references are kept here, and no provider is called until get.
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
  public FindObjectPresenter get() {
    // Providers are called in constructor parameter order, so adding, removing or reordering
    // presenter parameters requires matching edits here, in the fields and in create.
    return new FindObjectPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), listProvider.get(), adapterProvider.get());
  }

  /**
   * Same result as the constructor, returned as the Factory interface type.
   */
  public static Factory<FindObjectPresenter> create(
      Provider<FindObjectContract.Model> modelProvider,
      Provider<FindObjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<FindClassHourEntity.LessionBean>> listProvider,
      Provider<FindClassHourAdapter> adapterProvider) {
    return new FindObjectPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listProvider, adapterProvider);
  }
}

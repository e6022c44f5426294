/*
 * Builds FindLiveHomePresenter instances for Dagger by implementing its Factory interface over
 * eight Providers, one for each constructor argument. The constructor and the static create method
 * only store the providers, so nothing is resolved while the object graph is wired. Each call to
 * get asks every provider for a value at that moment and passes the values, in constructor order,
 * to a new presenter. Whether two presenters share a dependency therefore depends only on the
 * providers handed in.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.FindLiveHomeContract;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.FindLiveHomeAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindLiveHomePresenter_Factory implements Factory<FindLiveHomePresenter> {
  private final Provider<FindLiveHomeContract.Model> modelProvider;

  private final Provider<FindLiveHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list of FindClassHourEntity.TeacherVoBean items passed as the presenter's seventh
   * argument, so its element type must match that constructor parameter.
   */
  private final Provider<List<FindClassHourEntity.TeacherVoBean>> listProvider;

  private final Provider<FindLiveHomeAdapter> adapterProvider;

  public FindLiveHomePresenter_Factory(Provider<FindLiveHomeContract.Model> modelProvider,
      Provider<FindLiveHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<FindClassHourEntity.TeacherVoBean>> listProvider,
      Provider<FindLiveHomeAdapter> adapterProvider) {
    // Holding providers instead of resolved values defers every lookup until get runs.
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
  public FindLiveHomePresenter get() {
    // Argument order mirrors the FindLiveHomePresenter constructor, so any change to that
    // constructor's parameters needs the same change here, in the fields and in create.
    return new FindLiveHomePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), listProvider.get(), adapterProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor but returns the instance typed as the
   * Factory interface.
   */
  public static Factory<FindLiveHomePresenter> create(
      Provider<FindLiveHomeContract.Model> modelProvider,
      Provider<FindLiveHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<FindClassHourEntity.TeacherVoBean>> listProvider,
      Provider<FindLiveHomeAdapter> adapterProvider) {
    return new FindLiveHomePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listProvider, adapterProvider);
  }
}

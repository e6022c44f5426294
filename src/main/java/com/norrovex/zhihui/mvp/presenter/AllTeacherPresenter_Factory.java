/*
 * Dagger factory for AllTeacherPresenter that passes all eight dependencies, including the data
 * list and the adapter, straight into the constructor. Because there is no field injection, get
 * needs no members injector: one constructor call per get yields a complete presenter.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.AllTeacherContract;
import com.norrovex.zhihui.mvp.model.entity.AllTeacherEntity;
import com.norrovex.zhihui.mvp.ui.adapter.AllTecherAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 描述：全部教师
 *
 */
public final class AllTeacherPresenter_Factory implements Factory<AllTeacherPresenter> {
  /**
   * The providers are held unresolved, and nothing is created until get runs.
   */
  private final Provider<AllTeacherContract.Model> modelProvider;

  private final Provider<AllTeacherContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Here the list and the adapter are constructor arguments that come after the app manager. The
   * presenter stores the same list object it receives.
   */
  private final Provider<List<AllTeacherEntity>> listProvider;

  private final Provider<AllTecherAdapter> adapterProvider;

  public AllTeacherPresenter_Factory(
      Provider<AllTeacherContract.Model> modelProvider,
      Provider<AllTeacherContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<AllTeacherEntity>> listProvider,
      Provider<AllTecherAdapter> adapterProvider) {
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
  public AllTeacherPresenter get() {
    // Each call resolves each of the eight providers once, in constructor order, and returns a new
    // presenter. Whether presenters share the list and the adapter depends on how those providers
    // are scoped.
    return new AllTeacherPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), listProvider.get(), adapterProvider.get());
  }

  /**
   * Static entry point that takes the eight providers in the constructor's order and returns them
   * wrapped in a new factory.
   */
  public static Factory<AllTeacherPresenter> create(
      Provider<AllTeacherContract.Model> modelProvider,
      Provider<AllTeacherContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<AllTeacherEntity>> listProvider,
      Provider<AllTecherAdapter> adapterProvider) {
    return new AllTeacherPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listProvider, adapterProvider);
  }
}

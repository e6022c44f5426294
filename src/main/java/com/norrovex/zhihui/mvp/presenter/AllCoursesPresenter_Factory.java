/*
 * Dagger factory for AllCoursesPresenter, which takes six dependencies through its constructor and
 * two as fields: the adapter and the data list. get first builds the presenter through
 * newAllCoursesPresenter and then sets the fields through AllCoursesPresenter_MembersInjector's
 * static methods. The presenter it returns is complete only after both steps.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.AllCoursesContract;
import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.AllCoursesadapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 描述：课时列表
 *
 */
public final class AllCoursesPresenter_Factory implements Factory<AllCoursesPresenter> {
  private final Provider<AllCoursesContract.Model> modelProvider;

  private final Provider<AllCoursesContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * These two providers feed field injection rather than the constructor.
   */
  private final Provider<AllCoursesadapter> mAdapterProvider;

  private final Provider<List<FindClassHourEntity.DataListBean>> mDataProvider;

  public AllCoursesPresenter_Factory(
      Provider<AllCoursesContract.Model> modelProvider,
      Provider<AllCoursesContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AllCoursesadapter> mAdapterProvider,
      Provider<List<FindClassHourEntity.DataListBean>> mDataProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDataProvider = mDataProvider;
  }

  @Override
  public AllCoursesPresenter get() {
    // Each provider is asked once per get call, so each presenter receives whatever those
    // providers return at that moment.
    AllCoursesPresenter instance = newAllCoursesPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    // The fields are set after the constructor returns, so code in the constructor cannot use
    // mAdapter or mData. These steps cannot be reordered, because field injection needs an
    // instance that exists only once the constructor has run.
    AllCoursesPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    AllCoursesPresenter_MembersInjector.injectMData(instance, mDataProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking all eight providers in the same order.
   */
  public static Factory<AllCoursesPresenter> create(
      Provider<AllCoursesContract.Model> modelProvider,
      Provider<AllCoursesContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AllCoursesadapter> mAdapterProvider,
      Provider<List<FindClassHourEntity.DataListBean>> mDataProvider) {
    return new AllCoursesPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, mAdapterProvider, mDataProvider);
  }

  /**
   * Builds the presenter from values that are already resolved and performs no field injection. A
   * presenter made only through this method has null mAdapter and mData until the injector methods
   * are called.
   */
  public static AllCoursesPresenter newAllCoursesPresenter(AllCoursesContract.Model model, AllCoursesContract.View rootView, RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
    return new AllCoursesPresenter(model, rootView, handler, application, image, appManager);
  }
}

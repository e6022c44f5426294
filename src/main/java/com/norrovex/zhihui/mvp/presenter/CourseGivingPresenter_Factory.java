/*
 * Creates CourseGivingPresenter instances by holding one Provider for each constructor argument
 * and calling all of them on every get() call. The providers are set once, through the constructor
 * or the static create method. Here the adapter comes before the list, matching
 * CourseGivingPresenter's constructor, which is the reverse of the class-hour factory. No instance
 * is cached, so sharing between presenters depends on how the providers are scoped.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.CourseGivingContract;
import com.norrovex.zhihui.mvp.model.entity.GivingUserEntity;
import com.norrovex.zhihui.mvp.ui.adapter.GivingUserAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseGivingPresenter_Factory implements Factory<CourseGivingPresenter> {
  private final Provider<CourseGivingContract.Model> modelProvider;
  private final Provider<CourseGivingContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * The adapter and list providers are separate. Any link between them comes from the providers,
   * not from this factory.
   */
  private final Provider<GivingUserAdapter> adapterProvider;
  private final Provider<List<GivingUserEntity>> listProvider;

  public CourseGivingPresenter_Factory(
      Provider<CourseGivingContract.Model> modelProvider,
      Provider<CourseGivingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<GivingUserAdapter> adapterProvider,
      Provider<List<GivingUserEntity>> listProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.adapterProvider = adapterProvider;
    this.listProvider = listProvider;
  }

  /**
   * Builds a new presenter on each call, passing the adapter before the list as the constructor
   * declares.
   */
  @Override
  public CourseGivingPresenter get() {
    return new CourseGivingPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get(),
        adapterProvider.get(),
        listProvider.get());
  }

  /**
   * Equivalent to the constructor, returning the Factory interface type.
   */
  public static Factory<CourseGivingPresenter> create(
      Provider<CourseGivingContract.Model> modelProvider,
      Provider<CourseGivingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<GivingUserAdapter> adapterProvider,
      Provider<List<GivingUserEntity>> listProvider) {
    return new CourseGivingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        adapterProvider,
        listProvider);
  }
}

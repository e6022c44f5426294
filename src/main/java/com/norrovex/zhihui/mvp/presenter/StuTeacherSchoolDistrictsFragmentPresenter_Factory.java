/*
 * Dagger factory that creates StuTeacherSchoolDistrictsFragmentPresenter instances from six
 * providers, one per constructor parameter. The providers are captured at construction, and each
 * call to get() pulls a value from every one of them and passes them to a new presenter.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.StuTeacherSchoolDistrictsFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The class carries no state other than the six final provider fields below.
 */
public final class StuTeacherSchoolDistrictsFragmentPresenter_Factory implements Factory<StuTeacherSchoolDistrictsFragmentPresenter> {
  private final Provider<StuTeacherSchoolDistrictsFragmentContract.Model> modelProvider;

  private final Provider<StuTeacherSchoolDistrictsFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Takes the providers in the same order the presenter's constructor takes its arguments, which
   * get() relies on when forwarding them.
   */
  public StuTeacherSchoolDistrictsFragmentPresenter_Factory(
      Provider<StuTeacherSchoolDistrictsFragmentContract.Model> modelProvider,
      Provider<StuTeacherSchoolDistrictsFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * No instance is cached, so two calls yield two distinct presenters, each built from whatever
   * the providers return at that moment.
   */
  @Override
  public StuTeacherSchoolDistrictsFragmentPresenter get() {
    return new StuTeacherSchoolDistrictsFragmentPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static helper equivalent to the public constructor, returning the factory through its Factory
   * interface.
   */
  public static Factory<StuTeacherSchoolDistrictsFragmentPresenter> create(
      Provider<StuTeacherSchoolDistrictsFragmentContract.Model> modelProvider,
      Provider<StuTeacherSchoolDistrictsFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StuTeacherSchoolDistrictsFragmentPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

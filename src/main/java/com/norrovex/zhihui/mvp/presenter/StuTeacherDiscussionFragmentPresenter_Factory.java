/*
 * Dagger factory for StuTeacherDiscussionFragmentPresenter that holds a provider for each of the
 * presenter's six constructor arguments. On get() it resolves them all and constructs the
 * presenter. The presenter creates its own Gson inside its constructor, so that object needs no
 * provider here.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.StuTeacherDiscussionFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StuTeacherDiscussionFragmentPresenter_Factory implements Factory<StuTeacherDiscussionFragmentPresenter> {
  private final Provider<StuTeacherDiscussionFragmentContract.Model> modelProvider;

  private final Provider<StuTeacherDiscussionFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them; every dependency is resolved later, once per get()
   * call.
   */
  public StuTeacherDiscussionFragmentPresenter_Factory(
      Provider<StuTeacherDiscussionFragmentContract.Model> modelProvider,
      Provider<StuTeacherDiscussionFragmentContract.View> rootViewProvider,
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
   * Returns a new presenter each time it is called, asking each provider for a value in
   * constructor order: model, view, error handler, application, image loader, app manager.
   */
  @Override
  public StuTeacherDiscussionFragmentPresenter get() {
    return new StuTeacherDiscussionFragmentPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static form of the constructor that returns the factory typed as Factory, with the same six
   * providers in the same order.
   */
  public static Factory<StuTeacherDiscussionFragmentPresenter> create(
      Provider<StuTeacherDiscussionFragmentContract.Model> modelProvider,
      Provider<StuTeacherDiscussionFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StuTeacherDiscussionFragmentPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}

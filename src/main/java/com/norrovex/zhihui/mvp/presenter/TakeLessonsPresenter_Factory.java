/*
 * Creates TakeLessonsPresenter objects on demand from eight Dagger providers, one per constructor
 * parameter. Construction and create() only store the providers; get() asks each for a value and
 * passes them to the presenter constructor. The two list providers decide whether the fragment and
 * title lists a presenter fills are fresh or shared, because the presenter adds to them and clears
 * them in place.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.TakeLessonsContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TakeLessonsPresenter_Factory implements Factory<TakeLessonsPresenter> {
  private final Provider<TakeLessonsContract.Model> modelProvider;

  private final Provider<TakeLessonsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Feeds the presenter's fragment list, which the presenter appends tabs to and clears on
   * destroy, so whatever this provider returns is changed after construction.
   */
  private final Provider<List<Fragment>> fragmentListProvider;

  /**
   * Feeds the title list kept parallel to the fragment list; titles only line up with fragments if
   * both lists arrive with the same length, since the presenter adds to each equally.
   */
  private final Provider<List<String>> titleProvider;

  public TakeLessonsPresenter_Factory(
      Provider<TakeLessonsContract.Model> modelProvider,
      Provider<TakeLessonsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<Fragment>> fragmentListProvider,
      Provider<List<String>> titleProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.fragmentListProvider = fragmentListProvider;
    this.titleProvider = titleProvider;
  }

  @Override
  public TakeLessonsPresenter get() {
    // Provider values are fetched in constructor order on every call, so each get() builds a
    // separate presenter from whatever the providers return at that moment.
    return new TakeLessonsPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get(),
        fragmentListProvider.get(),
        titleProvider.get());
  }

  public static Factory<TakeLessonsPresenter> create(
      Provider<TakeLessonsContract.Model> modelProvider,
      Provider<TakeLessonsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<Fragment>> fragmentListProvider,
      Provider<List<String>> titleProvider) {
    return new TakeLessonsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        fragmentListProvider,
        titleProvider);
  }
}

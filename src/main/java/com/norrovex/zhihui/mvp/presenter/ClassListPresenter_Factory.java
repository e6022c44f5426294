/*
 * Builds ClassListPresenter instances from eight providers. Four feed the constructor (model,
 * view, adapter and list), and four fill fields afterwards through the static methods of
 * ClassListPresenter_MembersInjector. Every get() call creates a new presenter and asks every
 * provider again, so any reuse of objects comes from how the providers are scoped, not from this
 * class.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.ClassListContract;
import com.norrovex.zhihui.mvp.model.entity.ClassInfoEntity;
import com.norrovex.zhihui.mvp.ui.adapter.ClassListAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassListPresenter_Factory implements Factory<ClassListPresenter> {
  private final Provider<ClassListContract.Model> modelProvider;

  private final Provider<ClassListContract.View> rootViewProvider;

  private final Provider<ClassListAdapter> mAdapterProvider;

  private final Provider<List<ClassInfoEntity>> dataProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClassListPresenter_Factory(Provider<ClassListContract.Model> modelProvider,
      Provider<ClassListContract.View> rootViewProvider,
      Provider<ClassListAdapter> mAdapterProvider, Provider<List<ClassInfoEntity>> dataProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.dataProvider = dataProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Field injection runs only after the constructor returns. The error handler, application, image
   * loader and app manager are therefore still null inside the ClassListPresenter constructor and
   * must not be used there.
   */
  @Override
  public ClassListPresenter get() {
    ClassListPresenter instance = new ClassListPresenter(modelProvider.get(), rootViewProvider.get(), mAdapterProvider.get(), dataProvider.get());
    ClassListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClassListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClassListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClassListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<ClassListPresenter> create(Provider<ClassListContract.Model> modelProvider,
      Provider<ClassListContract.View> rootViewProvider,
      Provider<ClassListAdapter> mAdapterProvider, Provider<List<ClassInfoEntity>> dataProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Forwards the eight providers unchanged to the constructor and returns the factory typed as
    // Factory, so callers see only the interface.
    return new ClassListPresenter_Factory(modelProvider, rootViewProvider, mAdapterProvider, dataProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter with no field injection, so its four injected fields stay null until
   * something sets them, for example ClassListPresenter_MembersInjector. Until then,
   * getNewStudyClass would pass a null error handler to its subscriber.
   */
  public static ClassListPresenter newClassListPresenter(ClassListContract.Model model,
      ClassListContract.View rootView, ClassListAdapter adapter, List<ClassInfoEntity> list) {
    return new ClassListPresenter(model, rootView, adapter, list);
  }
}

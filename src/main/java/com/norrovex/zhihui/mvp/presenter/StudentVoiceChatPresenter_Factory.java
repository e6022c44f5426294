/*
 * Builds StudentVoiceChatPresenter instances for Dagger by holding one Provider per constructor
 * argument and pulling a value from each only when get() is called. The public constructor and the
 * static create method both just store the eight providers, so no provider is asked for anything
 * while the factory is being set up. Each get() constructs a new presenter, so whether the model,
 * view, adapter or chat list is shared between presenters depends only on what the supplied
 * providers return.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.StudentVoiceChatContract;
import com.norrovex.zhihui.mvp.model.entity.ChatContentEntity;
import com.norrovex.zhihui.mvp.ui.adapter.StudentVoiceChatAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudentVoiceChatPresenter_Factory implements Factory<StudentVoiceChatPresenter> {
  private final Provider<StudentVoiceChatContract.Model> modelProvider;

  private final Provider<StudentVoiceChatContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<StudentVoiceChatAdapter> adapterProvider;

  /**
   * Supplies the ChatContentEntity list passed as the presenter's last constructor argument.
   */
  private final Provider<List<ChatContentEntity>> listProvider;

  public StudentVoiceChatPresenter_Factory(
      Provider<StudentVoiceChatContract.Model> modelProvider,
      Provider<StudentVoiceChatContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<StudentVoiceChatAdapter> adapterProvider,
      Provider<List<ChatContentEntity>> listProvider) {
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
  public StudentVoiceChatPresenter get() {
    // Each provider is read once per call, in the presenter constructor's parameter order: model,
    // view, error handler, application, image loader, app manager, adapter, list.
    return new StudentVoiceChatPresenter(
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
   * Returns the factory through the Factory interface without reading any provider, so a null
   * provider is only noticed when get() dereferences it.
   */
  public static Factory<StudentVoiceChatPresenter> create(
      Provider<StudentVoiceChatContract.Model> modelProvider,
      Provider<StudentVoiceChatContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<StudentVoiceChatAdapter> adapterProvider,
      Provider<List<ChatContentEntity>> listProvider) {
    return new StudentVoiceChatPresenter_Factory(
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

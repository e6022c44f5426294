/*
 * Supplies ChatFragmentPresenter instances for Dagger using constructor injection only. get()
 * reads one value from each of the six providers and passes them to the presenter's constructor in
 * constructor order. Because the presenter receives everything there, no members injector is
 * involved. create() wraps the providers in a new factory, and newChatFragmentPresenter builds a
 * presenter directly from values the caller already has.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.ChatFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatFragmentPresenter_Factory implements Factory<ChatFragmentPresenter> {
  private final Provider<ChatFragmentContract.Model> modelProvider;

  private final Provider<ChatFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatFragmentPresenter_Factory(
      Provider<ChatFragmentContract.Model> modelProvider,
      Provider<ChatFragmentContract.View> rootViewProvider,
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
   * The providers are asked on every call, so each get() yields a new presenter. Whether its
   * dependencies are shared with other presenters depends on how those providers are scoped.
   */
  @Override
  public ChatFragmentPresenter get() {
    return new ChatFragmentPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Only stores the providers; none of them is read until get() is called.
   */
  public static Factory<ChatFragmentPresenter> create(
      Provider<ChatFragmentContract.Model> modelProvider,
      Provider<ChatFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChatFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Passes already-resolved values straight to the constructor with no providers involved, so the
   * caller must supply every argument.
   */
  public static ChatFragmentPresenter newChatFragmentPresenter(
      ChatFragmentContract.Model model,
      ChatFragmentContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new ChatFragmentPresenter(
        model, rootView, handler, application, imageLoader, appManager);
  }
}

/*
 * Builds ChatRoomPresenter instances for Dagger in two steps. First, get() calls the two-argument
 * constructor with a model and view taken from their providers. Then it sets the error handler,
 * application, image loader and app manager through ChatRoomPresenter_MembersInjector's static
 * setters. create() wraps the six providers in a new factory, and newChatRoomPresenter runs only
 * the constructor.
 */
package com.norrovex.zhihui.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.zhihui.mvp.contract.ChatRoomContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatRoomPresenter_Factory implements Factory<ChatRoomPresenter> {
  private final Provider<ChatRoomContract.Model> modelProvider;

  private final Provider<ChatRoomContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChatRoomPresenter_Factory(
      Provider<ChatRoomContract.Model> modelProvider,
      Provider<ChatRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChatRoomPresenter get() {
    // Every get() asks the providers again and builds a new presenter. Whether the model, view or
    // other dependencies are shared depends on how the providers are scoped.
    ChatRoomPresenter instance = new ChatRoomPresenter(modelProvider.get(), rootViewProvider.get());
    // These calls must finish before the presenter makes any request, because getSendMsg builds
    // its subscriber from mErrorHandler.
    ChatRoomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChatRoomPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChatRoomPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChatRoomPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<ChatRoomPresenter> create(
      Provider<ChatRoomContract.Model> modelProvider,
      Provider<ChatRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; none of them is read until get() is called.
    return new ChatRoomPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Proxies {@link ChatRoomPresenter#ChatRoomPresenter(ChatRoomContract.Model, ChatRoomContract.View)}.
   */
  public static ChatRoomPresenter newChatRoomPresenter(
      ChatRoomContract.Model model, ChatRoomContract.View rootView) {
    // The returned presenter still has its four @Inject fields set to null, and the caller must
    // fill them before calling getSendMsg.
    return new ChatRoomPresenter(model, rootView);
  }
}

/*
 * Supplies ChatRoomModel instances for Dagger: it constructs the model with the repository
 * manager, then assigns mGson and mApplication through ChatRoomModel_MembersInjector's static
 * setters.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomModel_Factory implements Factory<ChatRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatRoomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before either field is set, so it cannot use them. Every call reads each
   * provider again and yields a new model.
   */
  @Override
  public ChatRoomModel get() {
    ChatRoomModel instance = new ChatRoomModel(repositoryManagerProvider.get());
    ChatRoomModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatRoomModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<ChatRoomModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatRoomModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);}

  /**
   * Proxies {@link ChatRoomModel#ChatRoomModel(IRepositoryManager)}
   */
  public static ChatRoomModel newChatRoomModel(IRepositoryManager repositoryManager) {
    // Constructs without field injection; mGson and mApplication stay null until
    // ChatRoomModel_MembersInjector sets them.
    return new ChatRoomModel(repositoryManager);}
}

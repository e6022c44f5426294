/*
 * Sets the Gson and Application fields of a ChatRoomModel after its constructor has run.
 * injectMembers takes one value from each provider per call and passes it to the static setters,
 * which ChatRoomModel_Factory also calls right after constructing a model.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomModel_MembersInjector implements MembersInjector<ChatRoomModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatRoomModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatRoomModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatRoomModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(ChatRoomModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so ChatRoomModel must keep mGson non-private and in this package.
   */
  public static void injectMGson(ChatRoomModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChatRoomModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

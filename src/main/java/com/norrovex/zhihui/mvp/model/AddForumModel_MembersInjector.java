/*
 * Sets the injected Gson and Application fields on an already constructed AddForumModel, either
 * from its own providers through injectMembers or from values passed to the static injectors,
 * which the factory calls directly. The fields are package-private, so these assignments work only
 * because this class shares AddForumModel's package.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddForumModel_MembersInjector implements MembersInjector<AddForumModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddForumModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddForumModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddForumModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddForumModel instance) {
    // Each call to injectMembers asks both providers again and overwrites any values already set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddForumModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddForumModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

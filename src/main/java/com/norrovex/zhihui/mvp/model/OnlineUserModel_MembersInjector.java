/*
 * Writes the Gson and Application fields of an existing OnlineUserModel. injectMembers takes one
 * value from each provider and passes it to the static setters. OnlineUserModel_Factory calls the
 * same setters after it constructs the model.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineUserModel_MembersInjector implements MembersInjector<OnlineUserModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OnlineUserModel_MembersInjector(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OnlineUserModel> create(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new OnlineUserModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OnlineUserModel instance) {
    // Each call queries both providers again, so repeated injection may replace values already
    // set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OnlineUserModel instance, Gson mGson) {
    // This assignment needs the field to be non-private and in the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(OnlineUserModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

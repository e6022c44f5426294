/*
 * Fills the Gson and Application fields of a MiniLivePlayBackModel that already exists.
 * injectMembers pulls one value from each provider and writes it through the two static setters.
 * MiniLivePlayBackModel_Factory.get() calls the same setters right after construction.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniLivePlayBackModel_MembersInjector implements MembersInjector<MiniLivePlayBackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MiniLivePlayBackModel_MembersInjector(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MiniLivePlayBackModel> create(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new MiniLivePlayBackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MiniLivePlayBackModel instance) {
    // Each call queries the providers again, so injecting the same model twice can replace the
    // values it already holds.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MiniLivePlayBackModel instance, Gson mGson) {
    // Direct field assignment requires mGson to be visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(MiniLivePlayBackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

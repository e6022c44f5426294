/*
 * Sets the Gson and Application fields of an already built HotSpotModel, reading each value from a
 * stored provider. The static inject methods let HotSpotModel_Factory reuse the same assignments
 * without holding providers itself.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotSpotModel_MembersInjector implements MembersInjector<HotSpotModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HotSpotModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HotSpotModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HotSpotModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HotSpotModel instance) {
    // Each call asks the providers again, so a provider that is not scoped may hand a different
    // object to each injected instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(HotSpotModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HotSpotModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Sets TecherLiveModel's package-private Gson and Application fields on an instance that already
 * exists. It can take the values from its stored providers in injectMembers or from explicit
 * values through the two static helpers, which the factory also calls.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TecherLiveModel_MembersInjector implements MembersInjector<TecherLiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TecherLiveModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TecherLiveModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TecherLiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Each call reads the providers again; whether they return shared objects depends on how those
  // were bound.
  @Override
  public void injectMembers(TecherLiveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A direct assignment with no null check, so passing null leaves the field null.
  public static void injectMGson(TecherLiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TecherLiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

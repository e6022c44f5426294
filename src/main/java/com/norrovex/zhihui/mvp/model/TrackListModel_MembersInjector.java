/*
 * Sets TrackListModel's package-private Gson and Application fields on an existing instance,
 * either from stored providers in injectMembers or from given values through the static helpers
 * that the factory calls.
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
public final class TrackListModel_MembersInjector implements MembersInjector<TrackListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TrackListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TrackListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TrackListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TrackListModel instance) {
    // Each call asks both providers for values again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A plain assignment with no null check.
  public static void injectMGson(TrackListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TrackListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

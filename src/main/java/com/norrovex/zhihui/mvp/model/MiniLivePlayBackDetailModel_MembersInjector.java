/*
 * Fills the Gson and Application fields of an existing MiniLivePlayBackDetailModel. injectMembers
 * takes a fresh value from each provider per call. The static inject methods write the
 * package-private fields directly, and the factory calls them after construction.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniLivePlayBackDetailModel_MembersInjector
    implements MembersInjector<MiniLivePlayBackDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MiniLivePlayBackDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MiniLivePlayBackDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MiniLivePlayBackDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MiniLivePlayBackDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no null check. A second call overwrites the first value.
   */
  public static void injectMGson(MiniLivePlayBackDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MiniLivePlayBackDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

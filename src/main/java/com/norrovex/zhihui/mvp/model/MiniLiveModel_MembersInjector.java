/*
 * Sets the Gson and Application fields of an existing MiniLiveModel from two providers.
 * injectMembers reads both providers on every call. The static methods assign the package-private
 * fields directly and are reused by the factory after construction.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniLiveModel_MembersInjector implements MembersInjector<MiniLiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MiniLiveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MiniLiveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MiniLiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MiniLiveModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored without a null check, replacing any earlier one.
   */
  public static void injectMGson(MiniLiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MiniLiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

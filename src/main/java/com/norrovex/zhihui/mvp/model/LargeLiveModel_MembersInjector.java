/*
 * Sets the Gson and Application fields of an already built LargeLiveModel, either from the two
 * held providers or from values passed to the static setters. It writes the fields directly, so
 * they must be visible from this package.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LargeLiveModel_MembersInjector implements MembersInjector<LargeLiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LargeLiveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LargeLiveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LargeLiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each provider again on every call and overwrites both fields, Gson first, so calling it
   * twice replaces the earlier values.
   */
  @Override
  public void injectMembers(LargeLiveModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(LargeLiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LargeLiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Writes the Gson and Application fields into an existing PlayBackModel. injectMembers reads one
 * value from each provider and hands it to the static setters. PlayBackModel_Factory also calls
 * these setters right after construction.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayBackModel_MembersInjector implements MembersInjector<PlayBackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayBackModel_MembersInjector(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlayBackModel> create(
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    return new PlayBackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlayBackModel instance) {
    // The providers are queried on every call, so a second injection may overwrite earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PlayBackModel instance, Gson mGson) {
    // Direct assignment that needs the field visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlayBackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Injects Gson and Application into an existing TakeLessonsTabsModel. injectMembers uses the
 * stored providers, while the static setters accept the values directly and are shared with the
 * factory.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeLessonsTabsModel_MembersInjector implements MembersInjector<TakeLessonsTabsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TakeLessonsTabsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TakeLessonsTabsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TakeLessonsTabsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TakeLessonsTabsModel instance) {
    // Each call reads both providers again rather than reusing earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TakeLessonsTabsModel instance, Gson mGson) {
    // Direct field write, which works only because the field is package-private and this class is
    // in the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TakeLessonsTabsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Fills the two injected fields of a TakeLessonsModel that has already been built. This happens
 * either from the stored providers through injectMembers or directly through the static setters,
 * which the factory also calls.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeLessonsModel_MembersInjector implements MembersInjector<TakeLessonsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TakeLessonsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TakeLessonsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TakeLessonsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TakeLessonsModel instance) {
    // Both providers are queried again on each call, so an instance injected twice holds whatever
    // they return the second time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TakeLessonsModel instance, Gson mGson) {
    // Writes the package-private field directly, which compiles only because this class shares the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TakeLessonsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

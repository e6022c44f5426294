/*
 * Sets the mGson and mApplication fields on a ForumModel that already exists. injectMembers takes
 * one value from each provider and passes it through the static setters, which ForumModel_Factory
 * also calls directly after construction.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForumModel_MembersInjector implements MembersInjector<ForumModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForumModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ForumModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ForumModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ForumModel instance) {
    // Gson is set before Application, and each provider's get() runs again on every injectMembers
    // call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package. A null argument
   * is stored as it is.
   */
  public static void injectMGson(ForumModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ForumModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

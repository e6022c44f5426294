/*
 * Fills the Gson and Application fields of a SeriesCourseModel that already exists. injectMembers
 * takes a fresh value from each provider on every call and hands it to the static setters. The
 * factory also calls these setters directly after it constructs a model. Sharing the model's
 * package is what lets the setters reach its package-private fields.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesCourseModel_MembersInjector implements MembersInjector<SeriesCourseModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SeriesCourseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SeriesCourseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SeriesCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SeriesCourseModel instance) {
    // Gson is set first, then Application; neither setter checks for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SeriesCourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SeriesCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

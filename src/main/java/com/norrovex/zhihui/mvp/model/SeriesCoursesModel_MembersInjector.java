/*
 * Assigns Gson and Application into a SeriesCoursesModel through its package-private fields.
 * injectMembers asks both providers for a value on each call and routes the values through the
 * static setters. The factory calls the same setters directly after it constructs a model, so
 * either route produces the same field state.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesCoursesModel_MembersInjector implements MembersInjector<SeriesCoursesModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public SeriesCoursesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SeriesCoursesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SeriesCoursesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SeriesCoursesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // Application is injected after Gson; the setters do no null checks.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SeriesCoursesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SeriesCoursesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

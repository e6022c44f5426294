/*
 * Assigns mGson and mApplication on an existing SerialCoursesModel. injectMembers() takes one
 * value from each provider and passes it to the matching static setter. SerialCoursesModel_Factory
 * also calls these setters right after construction. Both setters write the package-visible fields
 * directly, with no other logic.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SerialCoursesModel_MembersInjector implements MembersInjector<SerialCoursesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SerialCoursesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SerialCoursesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SerialCoursesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SerialCoursesModel instance) {
    // Both providers are queried on every call, so injecting twice replaces the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SerialCoursesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SerialCoursesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

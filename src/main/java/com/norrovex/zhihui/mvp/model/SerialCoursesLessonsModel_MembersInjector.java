/*
 * Sets the two injected fields, mGson and mApplication, on an existing SerialCoursesLessonsModel.
 * injectMembers() draws one value from each stored provider and routes it through the matching
 * static setter. SerialCoursesLessonsModel_Factory also calls those setters directly after
 * construction. The setters write the package-visible fields directly.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SerialCoursesLessonsModel_MembersInjector
    implements MembersInjector<SerialCoursesLessonsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SerialCoursesLessonsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SerialCoursesLessonsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SerialCoursesLessonsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SerialCoursesLessonsModel instance) {
    // Each call asks both providers again, so a second injection replaces the earlier values
    // instead of keeping them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SerialCoursesLessonsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SerialCoursesLessonsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

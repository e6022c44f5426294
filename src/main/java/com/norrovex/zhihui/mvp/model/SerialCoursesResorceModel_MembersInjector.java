/*
 * Fills mGson and mApplication on a SerialCoursesResorceModel that already exists. injectMembers()
 * reads one value from each stored provider and hands it to the corresponding static setter.
 * SerialCoursesResorceModel_Factory also calls those setters right after construction. Each setter
 * is a single direct assignment to a package-visible field.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SerialCoursesResorceModel_MembersInjector
    implements MembersInjector<SerialCoursesResorceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SerialCoursesResorceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SerialCoursesResorceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SerialCoursesResorceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SerialCoursesResorceModel instance) {
    // Both providers are read again on each call, so repeating the injection overwrites the
    // earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SerialCoursesResorceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SerialCoursesResorceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

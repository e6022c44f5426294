/*
 * Fills the two field-injected members of CourseDetailsModel. injectMembers pulls values from the
 * stored providers. The static setters take ready values, so a factory can call them without
 * building an injector.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailsModel_MembersInjector implements MembersInjector<CourseDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseDetailsModel instance) {
    // Each provider is queried once per call, Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CourseDetailsModel instance, Gson mGson) {
    // The assignment works because mGson is package-private and this class is in the same package.
    // No null check is made, so a null value is stored as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CourseDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

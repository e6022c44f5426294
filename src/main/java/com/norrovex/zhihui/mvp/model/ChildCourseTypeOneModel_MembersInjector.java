/*
 * Sets the Gson and Application fields of a ChildCourseTypeOneModel that is already constructed.
 * injectMembers fetches one value from each provider per call and delegates to the two static
 * setters, which ChildCourseTypeOneModel_Factory reuses after building an instance.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildCourseTypeOneModel_MembersInjector implements MembersInjector<ChildCourseTypeOneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildCourseTypeOneModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChildCourseTypeOneModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChildCourseTypeOneModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(ChildCourseTypeOneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the model must keep mGson non-private and in this package; a
   * null value is stored as given.
   */
  public static void injectMGson(ChildCourseTypeOneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChildCourseTypeOneModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}

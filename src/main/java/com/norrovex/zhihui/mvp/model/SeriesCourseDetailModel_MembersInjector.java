/*
 * Sets the Gson and Application fields on an already built SeriesCourseDetailModel. injectMembers
 * takes one value from each stored provider and delegates to the two static setters, while the
 * factory calls those setters directly instead. The direct field writes work because the fields
 * are package-visible and this class shares their package.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesCourseDetailModel_MembersInjector
    implements MembersInjector<SeriesCourseDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeriesCourseDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SeriesCourseDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SeriesCourseDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SeriesCourseDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without checks, replacing any earlier value.
   */
  public static void injectMGson(SeriesCourseDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SeriesCourseDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

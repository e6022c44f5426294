/*
 * Writes the Gson and Application dependencies into a SeriesCourseIntroductionModel after it has
 * been constructed. injectMembers reads each provider once per call and passes the values to the
 * static setters. The factory also calls those setters with values it obtained itself. The setters
 * reach the fields directly, which relies on the fields being package-visible.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesCourseIntroductionModel_MembersInjector
    implements MembersInjector<SeriesCourseIntroductionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeriesCourseIntroductionModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SeriesCourseIntroductionModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SeriesCourseIntroductionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SeriesCourseIntroductionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SeriesCourseIntroductionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Like injectMGson, this overwrites whatever the field held; calling it after onDestroy would
   * set the reference again.
   */
  public static void injectMApplication(SeriesCourseIntroductionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

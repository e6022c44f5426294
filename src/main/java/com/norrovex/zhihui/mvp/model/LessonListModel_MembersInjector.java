/*
 * Fills the Gson and Application fields of an existing LessonListModel. It does this either from
 * two held providers via injectMembers, or from given values via the static setters, which the
 * factory calls right after construction.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonListModel_MembersInjector implements MembersInjector<LessonListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LessonListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LessonListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LessonListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider again on every use and overwrites both fields, so a second call replaces
   * the values set before.
   */
  @Override
  public void injectMembers(LessonListModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(LessonListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LessonListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

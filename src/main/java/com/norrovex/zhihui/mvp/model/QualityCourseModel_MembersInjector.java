/*
 * Assigns the injected Gson and Application fields of an existing QualityCourseModel.
 * injectMembers pulls one value from each provider and hands it to the static injectMGson and
 * injectMApplication setters. The factory also calls those setters directly with values it fetched
 * itself. The setters write the package-visible fields directly, which only works from this
 * package.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualityCourseModel_MembersInjector
    implements MembersInjector<QualityCourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QualityCourseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QualityCourseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new QualityCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QualityCourseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites any existing value without checks; passing null leaves the field null.
   */
  public static void injectMGson(QualityCourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QualityCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Fills the Gson and Application fields of an already built ChildCourseTypeTwoModel. injectMembers
 * draws one value from each provider and hands it to the static setters, which
 * ChildCourseTypeTwoModel_Factory also calls directly after construction.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildCourseTypeTwoModel_MembersInjector implements MembersInjector<ChildCourseTypeTwoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildCourseTypeTwoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChildCourseTypeTwoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChildCourseTypeTwoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and both values come from the providers at call time, so a
   * second call can swap in different objects if the providers do not return the same ones.
   */
  @Override
  public void injectMembers(ChildCourseTypeTwoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChildCourseTypeTwoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChildCourseTypeTwoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Fills the two @Inject fields of an existing MiniLiveCourseWareModel from providers.
 * injectMembers reads both providers on each call and writes the fields directly. This works
 * because the injector sits in the same package as the model's package-private fields. The factory
 * also calls the static inject methods right after construction.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniLiveCourseWareModel_MembersInjector
    implements MembersInjector<MiniLiveCourseWareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MiniLiveCourseWareModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MiniLiveCourseWareModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MiniLiveCourseWareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MiniLiveCourseWareModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check. It overwrites any earlier value, so injecting twice
   * leaves the later Gson in place.
   */
  public static void injectMGson(MiniLiveCourseWareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MiniLiveCourseWareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Sets the Gson and Application fields of an existing ClassDetailLectureActivityModel.
 * injectMembers takes one value from each provider and passes it to the static setters, which
 * ClassDetailLectureActivityModel_Factory also uses right after the constructor.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDetailLectureActivityModel_MembersInjector implements MembersInjector<ClassDetailLectureActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassDetailLectureActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassDetailLectureActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClassDetailLectureActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs on an object that is already constructed and does not touch the repository manager, which
   * only the constructor receives.
   */
  @Override
  public void injectMembers(ClassDetailLectureActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClassDetailLectureActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field write with no check, so it also overwrites a field that onDestroy had set back to
   * null.
   */
  public static void injectMApplication(ClassDetailLectureActivityModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}

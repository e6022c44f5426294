/*
 * Sets the Gson and Application fields of a ClassModel after it is built. injectMembers draws one
 * value from each provider and passes it to the static setters, which ClassModel_Factory also
 * calls directly.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassModel_MembersInjector implements MembersInjector<ClassModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClassModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Does not touch the repository manager, which only the constructor receives.
   */
  @Override
  public void injectMembers(ClassModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClassModel instance, Gson mGson) {
    // Assigns the package-private field without any check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

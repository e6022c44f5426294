/*
 * Fills the two @Inject fields of a SerialCoursesHookModel that is already built. injectMembers
 * reads one value from each stored provider and passes it to the static setters. Those setters
 * write the package-private fields directly and accept any value, which is how the factory uses
 * them.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SerialCoursesHookModel_MembersInjector
    implements MembersInjector<SerialCoursesHookModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SerialCoursesHookModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SerialCoursesHookModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SerialCoursesHookModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SerialCoursesHookModel instance) {
    // Gson is set before Application, and each call reads both providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Replaces the current value outright, whatever it was.
   */
  public static void injectMGson(SerialCoursesHookModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SerialCoursesHookModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

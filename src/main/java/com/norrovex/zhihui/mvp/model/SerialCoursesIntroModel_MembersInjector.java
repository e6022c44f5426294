/*
 * Sets the injected fields mGson and mApplication on a SerialCoursesIntroModel that has already
 * been constructed. injectMembers() reads one value from each provider and hands both to the two
 * static setters. The factory also calls those setters directly right after construction. They
 * assign the fields by plain member access, which works because both classes are in the same
 * package.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SerialCoursesIntroModel_MembersInjector
    implements MembersInjector<SerialCoursesIntroModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SerialCoursesIntroModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SerialCoursesIntroModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SerialCoursesIntroModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SerialCoursesIntroModel instance) {
    // Gson is assigned before Application, but neither setter depends on the other, so their order
    // has no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SerialCoursesIntroModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SerialCoursesIntroModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

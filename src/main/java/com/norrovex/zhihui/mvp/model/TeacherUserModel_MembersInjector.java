/*
 * Sets Gson and Application on a TeacherUserModel that already exists. injectMembers draws them
 * from the stored providers, while the static setters take them directly and are also used by the
 * factory.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherUserModel_MembersInjector implements MembersInjector<TeacherUserModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeacherUserModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeacherUserModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeacherUserModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TeacherUserModel instance) {
    // Both providers are read anew on each call, so repeated injection picks up their latest
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TeacherUserModel instance, Gson mGson) {
    // Direct write to a package-private field, possible only because this class is in the model's
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TeacherUserModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

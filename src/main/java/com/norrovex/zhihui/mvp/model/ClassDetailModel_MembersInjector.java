/*
 * Injects Gson and Application into a ClassDetailModel that already exists. injectMembers fetches
 * a value from each provider and forwards it to the matching static setter, and
 * ClassDetailModel_Factory calls those same setters with provider values directly.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDetailModel_MembersInjector implements MembersInjector<ClassDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClassDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClassDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClassDetailModel instance, Gson mGson) {
    // Assigns the package-private field directly with no null check, so whatever the provider
    // gives ends up in the field.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClassDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

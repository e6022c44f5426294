/*
 * Fills in the Gson and Application fields of an existing ClassListModel. This is done either via
 * injectMembers, which asks each provider for a value, or via the static setters that
 * ClassListModel_Factory calls directly after building the model.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassListModel_MembersInjector implements MembersInjector<ClassListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClassListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, each from a provider call made at that moment.
   */
  @Override
  public void injectMembers(ClassListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClassListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct field write that runs no check on the value.
   */
  public static void injectMApplication(ClassListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

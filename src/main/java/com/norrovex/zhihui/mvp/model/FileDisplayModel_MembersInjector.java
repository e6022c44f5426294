/*
 * Fills a FileDisplayModel's Gson and Application fields after it has been built. injectMembers
 * reads the values from stored providers, and the static setters, used by
 * FileDisplayModel_Factory, take them as arguments. The setters need the fields to be
 * package-visible, which they are.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileDisplayModel_MembersInjector
    implements MembersInjector<FileDisplayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FileDisplayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FileDisplayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FileDisplayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FileDisplayModel instance) {
    // Both providers are queried on each call, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FileDisplayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FileDisplayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

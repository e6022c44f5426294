/*
 * Fills the Gson and Application fields of an existing CreativeListModel. injectMembers takes the
 * values from the stored providers, while the static setters take them directly;
 * CreativeListModel_Factory.get() uses the static setters after construction. The setters assign
 * the model's fields without accessors, so those fields must stay visible to this package.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreativeListModel_MembersInjector implements MembersInjector<CreativeListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreativeListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreativeListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreativeListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreativeListModel instance) {
    // Gson is set before Application, and each provider is queried again on every call rather than
    // once at creation.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreativeListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreativeListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Writes the Gson and Application fields of an EditSignModel. injectMembers reads both from the
 * providers given at creation, and the static setters accept the values directly for
 * EditSignModel_Factory. Direct assignment works only because the fields are package-private and
 * this class lives in the same package.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSignModel_MembersInjector implements MembersInjector<EditSignModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditSignModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditSignModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditSignModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditSignModel instance) {
    // A new value is fetched from each provider on every injectMembers call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EditSignModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditSignModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

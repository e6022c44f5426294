/*
 * Assigns HooklCoursesModel's Gson and Application fields on a model that already exists.
 * injectMembers takes one value from each provider and assigns it. The static inject methods let
 * the factory assign values it has already fetched without creating an injector.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HooklCoursesModel_MembersInjector implements MembersInjector<HooklCoursesModel> {
  // Each provider is asked for a value only when injectMembers runs.
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HooklCoursesModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HooklCoursesModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HooklCoursesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HooklCoursesModel instance) {
    // Gson is assigned before Application, the same order the factory uses.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the package-private field directly, which works only because this class is in the
  // model's package.
  public static void injectMGson(HooklCoursesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Replaces any earlier value; passing null leaves the field empty.
  public static void injectMApplication(HooklCoursesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

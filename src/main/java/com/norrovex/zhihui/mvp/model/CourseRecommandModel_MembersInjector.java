/*
 * Fills the two field-injected members of CourseRecommandModel. injectMembers draws from the
 * stored providers, while the static setters accept ready values so that the factory can use them
 * directly.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseRecommandModel_MembersInjector implements MembersInjector<CourseRecommandModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseRecommandModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseRecommandModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseRecommandModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseRecommandModel instance) {
    // Each provider is asked once per call, Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CourseRecommandModel instance, Gson mGson) {
    // A direct field write that depends on mGson being package-private in the same package. A null
    // argument is stored without any check.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CourseRecommandModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Sets the two injected fields of an InteractiveLiveModel after it has been built. injectMembers
 * reads each provider once per call and passes the values through the static setters, which the
 * factory also calls.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveLiveModel_MembersInjector implements MembersInjector<InteractiveLiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InteractiveLiveModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InteractiveLiveModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InteractiveLiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InteractiveLiveModel instance) {
    // Gson is set before Application. Neither value is checked, so a provider that returns null
    // leaves that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InteractiveLiveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the package-private field directly from within the same package.
   */
  public static void injectMApplication(InteractiveLiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

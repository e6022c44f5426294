/*
 * Assigns TechnicalListModel's package-private Gson and Application fields on an existing
 * instance. injectMembers takes the values from the stored providers, while the static helpers
 * take them directly and are the path the factory uses.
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
public final class TechnicalListModel_MembersInjector implements MembersInjector<TechnicalListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TechnicalListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TechnicalListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TechnicalListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Reads both providers on every call, so injecting twice fetches the values twice.
  @Override
  public void injectMembers(TechnicalListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A direct field write with no null check.
  public static void injectMGson(TechnicalListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TechnicalListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Assigns Gson and Application to a CreativePlayModel that already exists. It works either through
 * injectMembers, using stored providers, or through the static setters that
 * CreativePlayModel_Factory calls. The setters write the package-private fields directly, which is
 * why this class shares the model's package.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreativePlayModel_MembersInjector
    implements MembersInjector<CreativePlayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreativePlayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreativePlayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreativePlayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreativePlayModel instance) {
    // Each call pulls fresh values from both providers, Gson first and Application second.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreativePlayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreativePlayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

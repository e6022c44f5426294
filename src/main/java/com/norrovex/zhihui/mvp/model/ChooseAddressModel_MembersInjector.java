/*
 * Assigns the Gson and Application fields of a ChooseAddressModel that already exists. This
 * happens either through injectMembers, which pulls both values from its providers, or through the
 * static setters that ChooseAddressModel_Factory calls right after construction.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAddressModel_MembersInjector implements MembersInjector<ChooseAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChooseAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseAddressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChooseAddressModel instance, Gson mGson) {
    // Writes the package-private field directly with no null check, so a null argument simply
    // leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChooseAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

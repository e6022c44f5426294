/*
 * Fills the package-private Gson and Application fields of PointPlayResourceModel. injectMembers
 * pulls a value from each stored provider and hands it to the static setters, which the factory
 * also calls directly with values it has already fetched. Setting is by plain assignment, so
 * calling again replaces earlier values.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointPlayResourceModel_MembersInjector
    implements MembersInjector<PointPlayResourceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PointPlayResourceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PointPlayResourceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PointPlayResourceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PointPlayResourceModel instance) {
    // Gson is set before Application, but the two assignments are independent, so the order has no
    // effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PointPlayResourceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PointPlayResourceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Sets the Gson and Application fields on a TechnicalAddModel that has already been built.
 * injectMembers takes one value from each provider and passes it to the static setters, which the
 * factory also calls directly right after construction. The setters write whatever they are given
 * without checks, so a null from a provider is stored as is.
 */
package com.norrovex.zhihui.mvp.model.entity;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechnicalAddModel_MembersInjector implements MembersInjector<TechnicalAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TechnicalAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TechnicalAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TechnicalAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TechnicalAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the model's field must be visible from this package for this to
   * compile.
   */
  public static void injectMGson(TechnicalAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TechnicalAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

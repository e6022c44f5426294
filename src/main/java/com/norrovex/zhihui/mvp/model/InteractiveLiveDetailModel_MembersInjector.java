/*
 * Injects Gson and Application into an InteractiveLiveDetailModel that already exists. The
 * instance methods take values from the stored providers. The static setters take plain values and
 * are also what InteractiveLiveDetailModel_Factory.get uses.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveLiveDetailModel_MembersInjector implements MembersInjector<InteractiveLiveDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InteractiveLiveDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InteractiveLiveDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InteractiveLiveDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InteractiveLiveDetailModel instance) {
    // Calling this again on the same model overwrites both fields, for example after onDestroy has
    // set them to null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InteractiveLiveDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns straight to the field, which works only because the field is package-private and this
   * class is in the same package.
   */
  public static void injectMApplication(InteractiveLiveDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}

/*
 * Sets the Gson and Application fields on an AudioBookDetailModel whose constructor has already
 * run. injectMembers reads one value from each provider per call, and the static setters are
 * shared with AudioBookDetailModel_Factory, so both paths write the fields the same way.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioBookDetailModel_MembersInjector implements MembersInjector<AudioBookDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AudioBookDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AudioBookDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AudioBookDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(AudioBookDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The direct field write needs the model's mGson to stay non-private and in this package.
   */
  public static void injectMGson(AudioBookDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AudioBookDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

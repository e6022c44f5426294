/*
 * Assigns the Gson and Application fields of an AudioBookModel that already exists. injectMembers
 * takes a fresh value from each provider on every call and delegates to the two static setters,
 * which AudioBookModel_Factory also uses after it constructs a model.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioBookModel_MembersInjector implements MembersInjector<AudioBookModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AudioBookModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AudioBookModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AudioBookModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(AudioBookModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writing instance.mGson directly requires that field to be non-private and in this package.
   */
  public static void injectMGson(AudioBookModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AudioBookModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

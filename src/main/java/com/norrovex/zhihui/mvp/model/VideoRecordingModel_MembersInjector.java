/*
 * Sets the two injected fields of an existing VideoRecordingModel. This happens either from the
 * stored providers through injectMembers or directly through the static helpers, which the factory
 * also calls.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoRecordingModel_MembersInjector implements MembersInjector<VideoRecordingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoRecordingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoRecordingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoRecordingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoRecordingModel instance) {
    // Each call fetches fresh values from the providers and overwrites whatever the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoRecordingModel instance, Gson mGson) {
    // Direct assignment works only because the field is package-private and this class shares its
    // package; making it private breaks compilation here.
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoRecordingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

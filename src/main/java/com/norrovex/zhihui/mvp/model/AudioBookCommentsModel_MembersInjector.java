/*
 * Fills the two field-injected dependencies of AudioBookCommentsModel, a Gson and the Application,
 * from providers kept since construction. injectMembers takes one value from each provider on
 * every call and hands it to the static setters, which can also be called directly on an instance
 * that is already built.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioBookCommentsModel_MembersInjector implements MembersInjector<AudioBookCommentsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AudioBookCommentsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AudioBookCommentsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AudioBookCommentsModel_MembersInjector(mGsonProvider, mApplicationProvider);}

  @Override
  public void injectMembers(AudioBookCommentsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson on the model must stay non-private and in this package; a
   * null argument is stored as given.
   */
  public static void injectMGson(AudioBookCommentsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AudioBookCommentsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}

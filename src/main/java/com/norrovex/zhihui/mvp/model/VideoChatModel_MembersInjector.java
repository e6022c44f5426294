/*
 * Writes the Gson and Application fields of an existing VideoChatModel. injectMembers takes a
 * value from each provider and assigns it, while the static injectMGson and injectMApplication
 * assign values the caller already holds. That lets the factory inject fields without creating an
 * injector instance.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoChatModel_MembersInjector implements MembersInjector<VideoChatModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VideoChatModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VideoChatModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VideoChatModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VideoChatModel instance) {
    // Each call fetches new provider values, so injecting the same instance twice overwrites the
    // earlier fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VideoChatModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      VideoChatModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

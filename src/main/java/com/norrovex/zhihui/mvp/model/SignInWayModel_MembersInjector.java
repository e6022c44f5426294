/*
 * Fills SignInWayModel's two @Inject fields. injectMembers takes one value from each provider and
 * writes it through the static setters, and the factory calls those setters directly as well.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInWayModel_MembersInjector implements MembersInjector<SignInWayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignInWayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SignInWayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SignInWayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call gets new values from the providers and overwrites whatever the fields held,
   * including values set before.
   */
  @Override
  public void injectMembers(SignInWayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This works only because the target field is package-private and this class is in the same
   * package.
   */
  public static void injectMGson(SignInWayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SignInWayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

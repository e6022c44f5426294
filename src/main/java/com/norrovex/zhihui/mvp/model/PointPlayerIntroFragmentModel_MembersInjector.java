/*
 * Sets the two @Inject fields of a PointPlayerIntroFragmentModel that already exists.
 * injectMembers reads one value from each provider and hands it to the static setters, which write
 * the package-private fields directly. The factory calls those setters with its own providers and
 * does not use this class's providers.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointPlayerIntroFragmentModel_MembersInjector
    implements MembersInjector<PointPlayerIntroFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PointPlayerIntroFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PointPlayerIntroFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PointPlayerIntroFragmentModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PointPlayerIntroFragmentModel instance) {
    // Gson is set first, then Application; each call asks both providers again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites whatever the field held, including null after onDestroy.
   */
  public static void injectMGson(PointPlayerIntroFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      PointPlayerIntroFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}

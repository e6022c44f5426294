/*
 * Fills the two @Inject fields of an existing InteractiveLiveCourseWareModel. create wraps the
 * providers and injectMembers reads from them. The static setters are shared with the factory, so
 * both paths assign the same fields in the same order.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveLiveCourseWareModel_MembersInjector implements MembersInjector<InteractiveLiveCourseWareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InteractiveLiveCourseWareModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InteractiveLiveCourseWareModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InteractiveLiveCourseWareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InteractiveLiveCourseWareModel instance) {
    // Runs after construction. The model's onDestroy later sets both fields back to null, and
    // injecting again is the only way shown here to restore them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InteractiveLiveCourseWareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment to the package-private field, with no check on the value.
   */
  public static void injectMApplication(InteractiveLiveCourseWareModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}

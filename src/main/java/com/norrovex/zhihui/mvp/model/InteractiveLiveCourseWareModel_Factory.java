/*
 * Supplies InteractiveLiveCourseWareModel objects: get() runs the public constructor with the
 * repository manager, which passes it on to BaseModel, then sets mGson and mApplication through
 * InteractiveLiveCourseWareModel_MembersInjector. The providers are read on each get(), so every
 * call gives a new model.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractiveLiveCourseWareModel_Factory implements Factory<InteractiveLiveCourseWareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InteractiveLiveCourseWareModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InteractiveLiveCourseWareModel get() {
    // The repository manager is the only input to the constructor. The courseware requests later
    // call obtainRetrofitService on it to reach Api_Service.
    InteractiveLiveCourseWareModel instance = new InteractiveLiveCourseWareModel(repositoryManagerProvider.get());
    InteractiveLiveCourseWareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InteractiveLiveCourseWareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<InteractiveLiveCourseWareModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InteractiveLiveCourseWareModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null, because the class gives them no
   * initial value.
   */
  public static InteractiveLiveCourseWareModel newInteractiveLiveCourseWareModel(
      IRepositoryManager repositoryManager) {
    return new InteractiveLiveCourseWareModel(repositoryManager);
  }
}

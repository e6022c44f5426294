/*
 * Dagger factory for HooklCoursesModel that builds the model in two steps. First it constructs the
 * model with the repository manager, then it assigns Gson and Application through the members
 * injector's static methods. Each get() returns a new model with both fields already set.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HooklCoursesModel_Factory implements Factory<HooklCoursesModel> {
  // Three providers are held: one for the constructor argument and two for the fields set after
  // construction.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HooklCoursesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HooklCoursesModel get() {
    // The model must exist before its fields can be assigned. Returning before the two inject
    // calls would hand out a model with null Gson and Application.
    HooklCoursesModel instance = newHooklCoursesModel(repositoryManagerProvider.get());
    HooklCoursesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HooklCoursesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Wraps the providers into a factory; none of them is called until get().
  public static Factory<HooklCoursesModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HooklCoursesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor, so callers of this method must set mGson and mApplication
  // themselves.
  public static HooklCoursesModel newHooklCoursesModel(IRepositoryManager repositoryManager) {
    return new HooklCoursesModel(repositoryManager);
  }
}

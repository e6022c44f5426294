/*
 * Builds a LessonListModel for Dagger: get() constructs the model with the repository manager,
 * then sets its Gson and Application fields through LessonListModel_MembersInjector. Each provider
 * is asked once per get() call and no instance is kept, so every call returns a new model.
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
public final class LessonListModel_Factory implements Factory<LessonListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LessonListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LessonListModel get() {
    // The constructor takes only the repository manager, so both injected fields stay null until
    // the next two lines run.
    LessonListModel instance = new LessonListModel(repositoryManagerProvider.get());
    LessonListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LessonListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LessonListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LessonListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor, so mGson and mApplication stay null unless the caller sets them.
  public static LessonListModel newLessonListModel(IRepositoryManager repositoryManager) {
    return new LessonListModel(repositoryManager);
  }
}

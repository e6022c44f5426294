/*
 * Builds AudioBookModel instances for Dagger: the repository manager goes to the constructor, then
 * the members injector's static setters assign mGson and mApplication.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioBookModel_Factory implements Factory<AudioBookModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AudioBookModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fields are written after construction, so nothing in the constructor can rely on them. A new
   * instance is built per call; any sharing within the activity scope is not done here.
   */
  @Override
  public AudioBookModel get() {
    AudioBookModel instance = new AudioBookModel(repositoryManagerProvider.get());
    AudioBookModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AudioBookModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<AudioBookModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AudioBookModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);}

  /**
   * Proxies {@link AudioBookModel#AudioBookModel(IRepositoryManager)}
   */
  public static AudioBookModel newAudioBookModel(IRepositoryManager repositoryManager) {
    // Builds the model without setting mGson or mApplication, which stay null until they are
    // injected separately.
    return new AudioBookModel(repositoryManager);}
}

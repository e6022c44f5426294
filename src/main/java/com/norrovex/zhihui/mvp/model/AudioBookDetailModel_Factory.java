/*
 * Builds AudioBookDetailModel instances for Dagger in two steps: the constructor receives the
 * repository manager, then the members injector's static setters fill mGson and mApplication.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioBookDetailModel_Factory implements Factory<AudioBookDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AudioBookDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Order matters: the fields are set only after the constructor returns, so the constructor
   * cannot use mGson or mApplication. Each call asks every provider again and returns a new
   * instance.
   */
  @Override
  public AudioBookDetailModel get() {
    AudioBookDetailModel instance = new AudioBookDetailModel(repositoryManagerProvider.get());
    AudioBookDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AudioBookDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<AudioBookDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AudioBookDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);}

  /**
   * Proxies {@link AudioBookDetailModel#AudioBookDetailModel(IRepositoryManager)}
   */
  public static AudioBookDetailModel newAudioBookDetailModel(IRepositoryManager repositoryManager) {
    // Unlike get(), this leaves mGson and mApplication null; a caller must inject them before use.
    return new AudioBookDetailModel(repositoryManager);}
}

/*
 * Dagger factory for AudioBookCommentsModel: get() constructs the model with the repository
 * manager from its provider, then sets Gson and Application through
 * AudioBookCommentsModel_MembersInjector's static injectors. Each get() queries all three
 * providers and returns a new instance; this class keeps no instance itself.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioBookCommentsModel_Factory implements Factory<AudioBookCommentsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AudioBookCommentsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AudioBookCommentsModel get() {
    AudioBookCommentsModel instance = new AudioBookCommentsModel(repositoryManagerProvider.get());
    // Field values are written only after the constructor has produced the instance they go into.
    AudioBookCommentsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AudioBookCommentsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<AudioBookCommentsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // create only wraps the three providers; nothing is built until get() is called.
    return new AudioBookCommentsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link AudioBookCommentsModel#AudioBookCommentsModel(IRepositoryManager)}.
   */
  public static AudioBookCommentsModel newAudioBookCommentsModel(
      IRepositoryManager repositoryManager) {
    // Constructor only: the returned model keeps null mGson and mApplication unless they are
    // injected later.
    return new AudioBookCommentsModel(repositoryManager);
  }
}

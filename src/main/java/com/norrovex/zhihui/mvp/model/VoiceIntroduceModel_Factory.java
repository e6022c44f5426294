/*
 * Supplies VoiceIntroduceModel instances: the three providers are stored by create or the
 * constructor. Every get() call draws one value from each and constructs a new model, with no
 * field injection afterwards.
 */
package com.norrovex.zhihui.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceIntroduceModel_Factory implements Factory<VoiceIntroduceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VoiceIntroduceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VoiceIntroduceModel get() {
    // Argument order follows the VoiceIntroduceModel constructor: repository manager, Gson,
    // Application. Since the three types differ, a wrong order fails to compile rather than
    // binding the wrong object.
    return new VoiceIntroduceModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<VoiceIntroduceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VoiceIntroduceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}

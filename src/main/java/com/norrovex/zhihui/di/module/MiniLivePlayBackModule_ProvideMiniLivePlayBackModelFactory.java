/*
 * Turns a MiniLivePlayBackModel from its provider into the Model binding by passing it through the
 * module's provide method; create() builds the factory and the proxy calls the method directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MiniLivePlayBackContract;
import com.norrovex.zhihui.mvp.model.MiniLivePlayBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiniLivePlayBackModule_ProvideMiniLivePlayBackModelFactory
    implements Factory<MiniLivePlayBackContract.Model> {
  private final MiniLivePlayBackModule module;

  private final Provider<MiniLivePlayBackModel> modelProvider;

  public MiniLivePlayBackModule_ProvideMiniLivePlayBackModelFactory(
      MiniLivePlayBackModule module, Provider<MiniLivePlayBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MiniLivePlayBackContract.Model get() {
    // The provider and the module are both asked again on each call, so any scope caching must
    // wrap this factory; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMiniLivePlayBackModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MiniLivePlayBackContract.Model> create(
      MiniLivePlayBackModule module, Provider<MiniLivePlayBackModel> modelProvider) {
    return new MiniLivePlayBackModule_ProvideMiniLivePlayBackModelFactory(module, modelProvider);
  }

  /**
   * Unlike get(), this skips the null check.
   */
  public static MiniLivePlayBackContract.Model proxyProvideMiniLivePlayBackModel(
      MiniLivePlayBackModule instance, MiniLivePlayBackModel model) {
    return instance.provideMiniLivePlayBackModel(model);
  }
}

/*
 * Supplies MiniLivePlayBackDetailContract.Model. The get() method takes a
 * MiniLivePlayBackDetailModel from modelProvider, passes it through the module's
 * provideMiniLivePlayBackDetailModel, which returns it unchanged, and rejects null. The create()
 * method wraps a module and provider in a new factory, while the static proxy calls the module
 * method with a model the caller already holds.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MiniLivePlayBackDetailContract;
import com.norrovex.zhihui.mvp.model.MiniLivePlayBackDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiniLivePlayBackDetailModule_ProvideMiniLivePlayBackDetailModelFactory implements Factory<MiniLivePlayBackDetailContract.Model> {
  private final MiniLivePlayBackDetailModule module;
  /**
   * Read on every get(); this factory stores no model itself, so any reuse of instances comes from
   * the provider.
   */
  private final Provider<MiniLivePlayBackDetailModel> modelProvider;

  public MiniLivePlayBackDetailModule_ProvideMiniLivePlayBackDetailModelFactory(
      MiniLivePlayBackDetailModule module,
      Provider<MiniLivePlayBackDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MiniLivePlayBackDetailContract.Model get() {
    // A null result makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
      module.provideMiniLivePlayBackDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MiniLivePlayBackDetailContract.Model> create(
      MiniLivePlayBackDetailModule module,
      Provider<MiniLivePlayBackDetailModel> modelProvider) {
    return new MiniLivePlayBackDetailModule_ProvideMiniLivePlayBackDetailModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MiniLivePlayBackDetailModule#provideMiniLivePlayBackDetailModel(MiniLivePlayBackDetailModel)}.
   */
  public static MiniLivePlayBackDetailContract.Model proxyProvideMiniLivePlayBackDetailModel(
      MiniLivePlayBackDetailModule instance, MiniLivePlayBackDetailModel model) {
    // Returns the module's result without the null check.
    return instance.provideMiniLivePlayBackDetailModel(model);
  }
}

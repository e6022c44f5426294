/*
 * Supplies MiniLiveContract.Model by giving the MiniLiveModel from modelProvider to the module's
 * provideMiniLiveModel, which returns it unchanged, and then null-checking the result. The
 * create() method and the static proxy build the factory or call the module directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MiniLiveContract;
import com.norrovex.zhihui.mvp.model.MiniLiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiniLiveModule_ProvideMiniLiveModelFactory implements Factory<MiniLiveContract.Model> {
  private final MiniLiveModule module;
  private final Provider<MiniLiveModel> modelProvider;

  public MiniLiveModule_ProvideMiniLiveModelFactory(MiniLiveModule module,
      Provider<MiniLiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MiniLiveContract.Model get() {
    // The provider is consulted on each call, and a null result throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
      module.provideMiniLiveModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MiniLiveContract.Model> create(MiniLiveModule module,
      Provider<MiniLiveModel> modelProvider) {
    return new MiniLiveModule_ProvideMiniLiveModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MiniLiveModule#provideMiniLiveModel(MiniLiveModel)}.
   */
  public static MiniLiveContract.Model proxyProvideMiniLiveModel(MiniLiveModule instance,
      MiniLiveModel model) {
    // Unlike get(), this returns the module's result with no null check.
    return instance.provideMiniLiveModel(model);
  }
}

/*
 * Supplies FindLiveHomeContract.Model by taking a FindLiveHomeModel from its provider and passing
 * it through FindLiveHomeModule.provideFindLiveHomeModel. get() runs this on each call and rejects
 * null. create() builds the factory. proxyProvideFindLiveHomeModel applies the module method to a
 * model the caller already holds.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.FindLiveHomeContract;
import com.norrovex.zhihui.mvp.model.FindLiveHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindLiveHomeModule_ProvideFindLiveHomeModelFactory implements Factory<FindLiveHomeContract.Model> {
  private final FindLiveHomeModule module;

  /**
   * Source of the concrete model; queried only when get() runs.
   */
  private final Provider<FindLiveHomeModel> modelProvider;

  public FindLiveHomeModule_ProvideFindLiveHomeModelFactory(FindLiveHomeModule module,
      Provider<FindLiveHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FindLiveHomeContract.Model get() {
    // Resolves the concrete model first, then returns it under the contract type; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.provideFindLiveHomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindLiveHomeContract.Model> create(FindLiveHomeModule module,
      Provider<FindLiveHomeModel> modelProvider) {
    return new FindLiveHomeModule_ProvideFindLiveHomeModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link FindLiveHomeModule#provideFindLiveHomeModel(FindLiveHomeModel)}.
   */
  public static FindLiveHomeContract.Model proxyProvideFindLiveHomeModel(FindLiveHomeModule instance,
      FindLiveHomeModel model) {
    return instance.provideFindLiveHomeModel(model);
  }
}

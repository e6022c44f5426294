/*
 * Provides the interactive live contract model by fetching an InteractiveLiveModel from the
 * provider and returning it through the module's pass-through method.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.InteractiveLiveContract;
import com.norrovex.zhihui.mvp.model.InteractiveLiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractiveLiveModule_ProvideInteractiveLiveModelFactory implements Factory<InteractiveLiveContract.Model> {
  private final InteractiveLiveModule module;

  /**
   * Asked anew on every get.
   */
  private final Provider<InteractiveLiveModel> modelProvider;

  public InteractiveLiveModule_ProvideInteractiveLiveModelFactory(InteractiveLiveModule module, Provider<InteractiveLiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InteractiveLiveContract.Model get() {
    // The provider is asked first, then the module. A null at either step ends in a
    // NullPointerException from checkNotNull carrying the message below.
    return Preconditions.checkNotNull(
        module.provideInteractiveLiveModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractiveLiveContract.Model> create(InteractiveLiveModule module, Provider<InteractiveLiveModel> modelProvider) {
    return new InteractiveLiveModule_ProvideInteractiveLiveModelFactory(module, modelProvider);
  }

  /** Proxies {@link InteractiveLiveModule#provideInteractiveLiveModel(InteractiveLiveModel)}. */
  public static InteractiveLiveContract.Model proxyProvideInteractiveLiveModel(InteractiveLiveModule instance, InteractiveLiveModel model) {
    // A direct call with a caller-supplied model, with no provider lookup and no null check.
    return instance.provideInteractiveLiveModel(model);
  }
}

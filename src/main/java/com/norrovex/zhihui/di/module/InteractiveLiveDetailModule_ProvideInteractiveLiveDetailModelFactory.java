/*
 * Supplies the detail contract model. get obtains a concrete InteractiveLiveDetailModel from the
 * provider, passes it through the module, and rejects a null result.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.InteractiveLiveDetailContract;
import com.norrovex.zhihui.mvp.model.InteractiveLiveDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractiveLiveDetailModule_ProvideInteractiveLiveDetailModelFactory implements Factory<InteractiveLiveDetailContract.Model> {
  private final InteractiveLiveDetailModule module;

  /**
   * Asked once per get call. Whether instances are shared is decided by this provider, not by this
   * factory.
   */
  private final Provider<InteractiveLiveDetailModel> modelProvider;

  public InteractiveLiveDetailModule_ProvideInteractiveLiveDetailModelFactory(InteractiveLiveDetailModule module, Provider<InteractiveLiveDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InteractiveLiveDetailContract.Model get() {
    // Because the module returns its argument unchanged, a null here means the provider produced
    // null. checkNotNull then throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideInteractiveLiveDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractiveLiveDetailContract.Model> create(InteractiveLiveDetailModule module, Provider<InteractiveLiveDetailModel> modelProvider) {
    return new InteractiveLiveDetailModule_ProvideInteractiveLiveDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link InteractiveLiveDetailModule#provideInteractiveLiveDetailModel(InteractiveLiveDetailModel)}. */
  public static InteractiveLiveDetailContract.Model proxyProvideInteractiveLiveDetailModel(InteractiveLiveDetailModule instance, InteractiveLiveDetailModel model) {
    // Runs the module method on an explicit model, bypassing the provider and the null check.
    return instance.provideInteractiveLiveDetailModel(model);
  }
}

/*
 * Supplies MiniLiveIntroContract.Model by handing the MiniLiveIntroModel from modelProvider to the
 * module's provideMiniLiveIntroModel and returning it after a null check. The create() method
 * wraps a module and provider, and the static proxy reaches the module method with a model the
 * caller supplies.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MiniLiveIntroContract;
import com.norrovex.zhihui.mvp.model.MiniLiveIntroModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiniLiveIntroModule_ProvideMiniLiveIntroModelFactory implements Factory<MiniLiveIntroContract.Model> {
  private final MiniLiveIntroModule module;
  private final Provider<MiniLiveIntroModel> modelProvider;

  public MiniLiveIntroModule_ProvideMiniLiveIntroModelFactory(MiniLiveIntroModule module,
      Provider<MiniLiveIntroModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MiniLiveIntroContract.Model get() {
    // The modelProvider is asked each time get() runs, and a null from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
      module.provideMiniLiveIntroModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MiniLiveIntroContract.Model> create(MiniLiveIntroModule module,
      Provider<MiniLiveIntroModel> modelProvider) {
    return new MiniLiveIntroModule_ProvideMiniLiveIntroModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MiniLiveIntroModule#provideMiniLiveIntroModel(MiniLiveIntroModel)}.
   */
  public static MiniLiveIntroContract.Model proxyProvideMiniLiveIntroModel(
      MiniLiveIntroModule instance, MiniLiveIntroModel model) {
    // Unlike get(), this does no null check.
    return instance.provideMiniLiveIntroModel(model);
  }
}

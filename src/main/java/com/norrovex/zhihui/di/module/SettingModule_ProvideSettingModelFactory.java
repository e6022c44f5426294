/*
 * Lets Dagger obtain a SettingContract.Model. Get asks the provider for a SettingModel, hands it
 * to the SettingModule's provide method, and rejects a null return with a NullPointerException.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SettingContract;
import com.norrovex.zhihui.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  /**
   * Queried once per get call, before the module method runs.
   */
  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(SettingModule module,
      Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    // If the provider itself throws, the module method is never reached.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.Model> create(SettingModule module,
      Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link SettingModule#provideSettingModel(SettingModel)}. */
  public static SettingContract.Model proxyProvideSettingModel(SettingModule instance,
      SettingModel model) {
    // Calls the module directly with a caller-supplied model and does no null check.
    return instance.provideSettingModel(model);
  }
}

/*
 * Supplies VoiceContract.Model for injection by taking a VoiceModel from its provider and passing
 * it through the module's provideVoiceModel. The static create builds the factory, and the proxy
 * calls the module method with a model it is given.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.VoiceContract;
import com.norrovex.zhihui.mvp.model.VoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoiceModule_ProvideVoiceModelFactory implements Factory<VoiceContract.Model> {
  private final VoiceModule module;

  private final Provider<VoiceModel> modelProvider;

  public VoiceModule_ProvideVoiceModelFactory(
      VoiceModule module, Provider<VoiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VoiceContract.Model get() {
    // Throws with the message below on a null result. The provider is asked on every call, and any
    // caching comes from that provider.
    return Preconditions.checkNotNull(
        module.provideVoiceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoiceContract.Model> create(
      VoiceModule module, Provider<VoiceModel> modelProvider) {
    return new VoiceModule_ProvideVoiceModelFactory(module, modelProvider);
  }

  /** Proxies {@link VoiceModule#provideVoiceModel(VoiceModel)}. */
  public static VoiceContract.Model proxyProvideVoiceModel(VoiceModule instance, VoiceModel model) {
    // Bypasses the provider and the null check used by get().
    return instance.provideVoiceModel(model);
  }
}

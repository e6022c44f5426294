/*
 * Adapts VoiceIntroduceModule.provideVoiceIntroduceModel into a Dagger Factory. Each get() pulls a
 * VoiceIntroduceModel from modelProvider, passes it through the module and checks the result for
 * null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.VoiceIntroduceContract;
import com.norrovex.zhihui.mvp.model.VoiceIntroduceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoiceIntroduceModule_ProvideVoiceIntroduceModelFactory implements Factory<VoiceIntroduceContract.Model> {
  private final VoiceIntroduceModule module;

  /**
   * Source of the concrete model, asked once per get() call, so any caching is up to this
   * provider.
   */
  private final Provider<VoiceIntroduceModel> modelProvider;

  public VoiceIntroduceModule_ProvideVoiceIntroduceModelFactory(VoiceIntroduceModule module,
      Provider<VoiceIntroduceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VoiceIntroduceContract.Model get() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideVoiceIntroduceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor used when wiring the graph; it stores both arguments without checking them.
   */
  public static Factory<VoiceIntroduceContract.Model> create(VoiceIntroduceModule module,
      Provider<VoiceIntroduceModel> modelProvider) {
    return new VoiceIntroduceModule_ProvideVoiceIntroduceModelFactory(module, modelProvider);
  }

  /** Proxies {@link VoiceIntroduceModule#provideVoiceIntroduceModel(VoiceIntroduceModel)}. */
  public static VoiceIntroduceContract.Model proxyProvideVoiceIntroduceModel(
      VoiceIntroduceModule instance, VoiceIntroduceModel model) {
    // Skips both the provider and the null check, because the caller supplies the model.
    return instance.provideVoiceIntroduceModel(model);
  }
}

/*
 * Adapts VoiceUserModule.provideVoiceUserModel into a Dagger Factory. Each get() pulls a
 * VoiceUserModel from modelProvider, passes it through the module and checks the result for null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.VoiceUserContract;
import com.norrovex.zhihui.mvp.model.VoiceUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoiceUserModule_ProvideVoiceUserModelFactory implements Factory<VoiceUserContract.Model> {
  private final VoiceUserModule module;

  /**
   * Asked once per get() call, so any caching is up to this provider.
   */
  private final Provider<VoiceUserModel> modelProvider;

  public VoiceUserModule_ProvideVoiceUserModelFactory(VoiceUserModule module,
      Provider<VoiceUserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VoiceUserContract.Model get() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideVoiceUserModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor used when wiring the graph; it stores both arguments without checking them.
   */
  public static Factory<VoiceUserContract.Model> create(VoiceUserModule module,
      Provider<VoiceUserModel> modelProvider) {
    return new VoiceUserModule_ProvideVoiceUserModelFactory(module, modelProvider);
  }

  /** Proxies {@link VoiceUserModule#provideVoiceUserModel(VoiceUserModel)}. */
  public static VoiceUserContract.Model proxyProvideVoiceUserModel(VoiceUserModule instance,
      VoiceUserModel model) {
    // Skips both the provider and the null check, because the caller supplies the model.
    return instance.provideVoiceUserModel(model);
  }
}

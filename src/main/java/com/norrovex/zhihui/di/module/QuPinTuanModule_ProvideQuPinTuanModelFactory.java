/*
 * Supplies QuPinTuanContract.Model by fetching a QuPinTuanModel from modelProvider and running it
 * through QuPinTuanModule.provideQuPinTuanModel. get() adds a null check. The static proxy takes
 * the module and the model directly and skips that check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.QuPinTuanContract;
import com.norrovex.zhihui.mvp.model.QuPinTuanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuPinTuanModule_ProvideQuPinTuanModelFactory implements Factory<QuPinTuanContract.Model> {
  private final QuPinTuanModule module;

  // Read once per get() call; this class caches nothing.
  private final Provider<QuPinTuanModel> modelProvider;

  public QuPinTuanModule_ProvideQuPinTuanModelFactory(QuPinTuanModule module,
      Provider<QuPinTuanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuPinTuanContract.Model get() {
    // A null returned by the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideQuPinTuanModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuPinTuanContract.Model> create(QuPinTuanModule module,
      Provider<QuPinTuanModel> modelProvider) {
    return new QuPinTuanModule_ProvideQuPinTuanModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link QuPinTuanModule#provideQuPinTuanModel(QuPinTuanModel)}.
   */
  public static QuPinTuanContract.Model proxyProvideQuPinTuanModel(QuPinTuanModule instance,
      QuPinTuanModel model) {
    return instance.provideQuPinTuanModel(model);
  }
}

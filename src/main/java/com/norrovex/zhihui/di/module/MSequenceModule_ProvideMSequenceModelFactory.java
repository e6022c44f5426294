/*
 * Supplies MSequenceContract.Model by handing the MSequenceModel from modelProvider to the
 * module's provideMSequenceModel and returning the result. The get() method null-checks that
 * result, while create() and the static proxy build the factory or call the module directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MSequenceContract;
import com.norrovex.zhihui.mvp.model.MSequenceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MSequenceModule_ProvideMSequenceModelFactory implements Factory<MSequenceContract.Model> {
  private final MSequenceModule module;
  private final Provider<MSequenceModel> modelProvider;

  public MSequenceModule_ProvideMSequenceModelFactory(MSequenceModule module,
      Provider<MSequenceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MSequenceContract.Model get() {
    // The model is fetched from modelProvider on every call, and checkNotNull throws a
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
      module.provideMSequenceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MSequenceContract.Model> create(MSequenceModule module,
      Provider<MSequenceModel> modelProvider) {
    return new MSequenceModule_ProvideMSequenceModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MSequenceModule#provideMSequenceModel(MSequenceModel)}.
   */
  public static MSequenceContract.Model proxyProvideMSequenceModel(MSequenceModule instance,
      MSequenceModel model) {
    // Unlike get(), this passes the module's return value straight back with no null check.
    return instance.provideMSequenceModel(model);
  }
}

/*
 * Supplies RecommendationContract.Model by taking a RecommendationModel from modelProvider and
 * passing it through RecommendationModule.provideRecommendationModel, which returns the same
 * object typed as the contract interface. get enforces a non-null result; the static proxy does
 * the same forwarding for a caller-supplied model without that check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.RecommendationContract;
import com.norrovex.zhihui.mvp.model.RecommendationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendationModule_ProvideRecommendationModelFactory implements Factory<RecommendationContract.Model> {
  private final RecommendationModule module;

  private final Provider<RecommendationModel> modelProvider;

  public RecommendationModule_ProvideRecommendationModelFactory(RecommendationModule module,
      Provider<RecommendationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecommendationContract.Model get() {
    // No instance is kept here, so repeated get calls yield whatever modelProvider returns each
    // time, which may be a new model per call.
    return Preconditions.checkNotNull(
        module.provideRecommendationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendationContract.Model> create(RecommendationModule module,
      Provider<RecommendationModel> modelProvider) {
    return new RecommendationModule_ProvideRecommendationModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecommendationModule#provideRecommendationModel(RecommendationModel)}. */
  public static RecommendationContract.Model proxyProvideRecommendationModel(RecommendationModule instance,
      RecommendationModel model) {
    return instance.provideRecommendationModel(model);
  }
}

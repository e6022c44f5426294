/*
 * Supplies GraphicDetailsContract.Model to Dagger by resolving a GraphicDetailsModel from its
 * provider and passing it through GraphicDetailsModule.provideGraphicDetailsModel, which returns
 * the same object typed as the contract. create() builds the factory for the generated component.
 * proxyProvideGraphicDetailsModel makes the module call directly with a model already in hand,
 * skipping both the provider and the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.GraphicDetailsContract;
import com.norrovex.zhihui.mvp.model.GraphicDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GraphicDetailsModule_ProvideGraphicDetailsModelFactory implements Factory<GraphicDetailsContract.Model> {
  private final GraphicDetailsModule module;

  private final Provider<GraphicDetailsModel> modelProvider;

  public GraphicDetailsModule_ProvideGraphicDetailsModelFactory(GraphicDetailsModule module,
      Provider<GraphicDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GraphicDetailsContract.Model get() {
    // The provider is resolved on each call, and nothing is cached in this factory between calls.
    return Preconditions.checkNotNull(module.provideGraphicDetailsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GraphicDetailsContract.Model> create(GraphicDetailsModule module,
      Provider<GraphicDetailsModel> modelProvider) {
    return new GraphicDetailsModule_ProvideGraphicDetailsModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link GraphicDetailsModule#provideGraphicDetailsModel(GraphicDetailsModel)}.
   */
  public static GraphicDetailsContract.Model proxyProvideGraphicDetailsModel(
      GraphicDetailsModule instance, GraphicDetailsModel model) {
    return instance.provideGraphicDetailsModel(model);
  }
}

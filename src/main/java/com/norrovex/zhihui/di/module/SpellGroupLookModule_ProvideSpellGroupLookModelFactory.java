/*
 * Provides SpellGroupLookContract.Model to the graph. It takes a SpellGroupLookModel from its
 * provider and passes it through the module's binding method, so the presenter sees only the
 * interface.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SpellGroupLookContract;
import com.norrovex.zhihui.mvp.model.SpellGroupLookModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpellGroupLookModule_ProvideSpellGroupLookModelFactory implements Factory<SpellGroupLookContract.Model> {
  private final SpellGroupLookModule module;

  /**
   * Supplies the concrete model. It is queried once for each get() call.
   */
  private final Provider<SpellGroupLookModel> modelProvider;

  public SpellGroupLookModule_ProvideSpellGroupLookModelFactory(SpellGroupLookModule module,
      Provider<SpellGroupLookModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SpellGroupLookContract.Model get() {
    // The provider runs first and the module maps its result. If the module returns null, an
    // exception is thrown at this point instead of the presenter receiving an empty model.
    return Preconditions.checkNotNull(module.provideSpellGroupLookModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Pairs a module with the provider it will draw models from.
   */
  public static Factory<SpellGroupLookContract.Model> create(SpellGroupLookModule module,
      Provider<SpellGroupLookModel> modelProvider) {
    return new SpellGroupLookModule_ProvideSpellGroupLookModelFactory(module, modelProvider);
  }

  /** Proxies {@link SpellGroupLookModule#provideSpellGroupLookModel(SpellGroupLookModel)}. */
  public static SpellGroupLookContract.Model proxyProvideSpellGroupLookModel(
      SpellGroupLookModule instance, SpellGroupLookModel model) {
    // Callers that already hold a model can apply the binding directly, with no provider and no
    // null check.
    return instance.provideSpellGroupLookModel(model);
  }
}

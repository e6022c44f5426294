/*
 * Provides TextContract.Model by asking its provider for a TextModel and passing it through the
 * module's binding method.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.TextContract;
import com.norrovex.zhihui.mvp.model.TextModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextModule_ProvideTextModelFactory implements Factory<TextContract.Model> {
  private final TextModule module;

  /**
   * Supplies the concrete model, and is queried once for each get() call.
   */
  private final Provider<TextModel> modelProvider;

  public TextModule_ProvideTextModelFactory(TextModule module, Provider<TextModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TextContract.Model get() {
    // The model is fetched before the module method is called. A null result throws here and is
    // not injected.
    return Preconditions.checkNotNull(module.provideTextModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory keeps the module and the provider for its whole lifetime.
   */
  public static Factory<TextContract.Model> create(TextModule module,
      Provider<TextModel> modelProvider) {
    return new TextModule_ProvideTextModelFactory(module, modelProvider);
  }

  /** Proxies {@link TextModule#provideTextModel(TextModel)}. */
  public static TextContract.Model proxyProvideTextModel(TextModule instance, TextModel model) {
    // Applies the binding directly, without the provider or the null check.
    return instance.provideTextModel(model);
  }
}

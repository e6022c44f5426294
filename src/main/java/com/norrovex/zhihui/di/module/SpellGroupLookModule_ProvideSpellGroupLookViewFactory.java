/*
 * Makes the view stored in SpellGroupLookModule available to the injection graph as a Factory of
 * SpellGroupLookContract.View.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SpellGroupLookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpellGroupLookModule_ProvideSpellGroupLookViewFactory implements Factory<SpellGroupLookContract.View> {
  private final SpellGroupLookModule module;

  public SpellGroupLookModule_ProvideSpellGroupLookViewFactory(SpellGroupLookModule module) {
    this.module = module;
  }

  @Override
  public SpellGroupLookContract.View get() {
    // Each call reads the module's stored view. It fails with an exception if the view is null,
    // because the binding does not allow null.
    return Preconditions.checkNotNull(module.provideSpellGroupLookView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The returned factory stays tied to this single module instance.
   */
  public static Factory<SpellGroupLookContract.View> create(SpellGroupLookModule module) {
    return new SpellGroupLookModule_ProvideSpellGroupLookViewFactory(module);
  }

  /** Proxies {@link SpellGroupLookModule#provideSpellGroupLookView()}. */
  public static SpellGroupLookContract.View proxyProvideSpellGroupLookView(
      SpellGroupLookModule instance) {
    // Returns the module's view directly, without the null check that get() applies.
    return instance.provideSpellGroupLookView();
  }
}

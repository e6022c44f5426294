/*
 * Exposes the view stored in TextModule to the graph as a Factory of TextContract.View.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.TextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextModule_ProvideTextViewFactory implements Factory<TextContract.View> {
  private final TextModule module;

  public TextModule_ProvideTextViewFactory(TextModule module) {
    this.module = module;
  }

  @Override
  public TextContract.View get() {
    // Reads the module on each call. A null view throws here, because the binding is non-nullable.
    return Preconditions.checkNotNull(module.provideTextView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory tied to a single module.
   */
  public static Factory<TextContract.View> create(TextModule module) {
    return new TextModule_ProvideTextViewFactory(module);
  }

  /** Proxies {@link TextModule#provideTextView()}. */
  public static TextContract.View proxyProvideTextView(TextModule instance) {
    // Returns the view directly, skipping the null check in get().
    return instance.provideTextView();
  }
}

/*
 * Provides the List<String> from TakeLessonsModule to Dagger, with a null check on each get.
 */
package com.norrovex.zhihui.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TakeLessonsModule_ProvideTitleListFactory implements Factory<List<String>> {
  private final TakeLessonsModule module;

  public TakeLessonsModule_ProvideTitleListFactory(TakeLessonsModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // Each call reaches the module, which creates a new empty ArrayList, so separate gets never
    // share a list.
    return Preconditions.checkNotNull(module.provideTitleList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<String>> create(TakeLessonsModule module) {
    return new TakeLessonsModule_ProvideTitleListFactory(module);
  }

  /** Proxies {@link TakeLessonsModule#provideTitleList()}. */
  public static List<String> proxyProvideTitleList(TakeLessonsModule instance) {
    // Creates the same empty list without the null check.
    return instance.provideTitleList();
  }
}

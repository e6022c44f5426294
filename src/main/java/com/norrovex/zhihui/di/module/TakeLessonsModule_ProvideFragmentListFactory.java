/*
 * Provides the List<Fragment> from TakeLessonsModule to Dagger. It calls the module on each get
 * and throws a NullPointerException if the module returns null.
 */
package com.norrovex.zhihui.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TakeLessonsModule_ProvideFragmentListFactory implements Factory<List<Fragment>> {
  private final TakeLessonsModule module;

  public TakeLessonsModule_ProvideFragmentListFactory(TakeLessonsModule module) {
    this.module = module;
  }

  @Override
  public List<Fragment> get() {
    // The module builds a fresh empty ArrayList per call, so every get here returns a distinct
    // list.
    return Preconditions.checkNotNull(module.provideFragmentList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Fragment>> create(TakeLessonsModule module) {
    return new TakeLessonsModule_ProvideFragmentListFactory(module);
  }

  /** Proxies {@link TakeLessonsModule#provideFragmentList()}. */
  public static List<Fragment> proxyProvideFragmentList(TakeLessonsModule instance) {
    // Creates the same list without the null check.
    return instance.provideFragmentList();
  }
}

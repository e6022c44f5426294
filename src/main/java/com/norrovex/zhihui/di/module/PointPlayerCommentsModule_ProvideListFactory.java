/*
 * Serves the comment list binding by calling the module's provideList, null-checked in get() and
 * unchecked in the static proxy.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PointPlayerCommentsModule_ProvideListFactory
    implements Factory<List<PointPlayCommentsEntity>> {
  private final PointPlayerCommentsModule module;

  public PointPlayerCommentsModule_ProvideListFactory(PointPlayerCommentsModule module) {
    this.module = module;
  }

  @Override
  public List<PointPlayCommentsEntity> get() {
    // Each call returns a fresh empty ArrayList, so sharing one list across injection sites
    // depends on scope caching outside this factory.
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<PointPlayCommentsEntity>> create(PointPlayerCommentsModule module) {
    return new PointPlayerCommentsModule_ProvideListFactory(module);
  }

  /**
   * Also returns a new list on each call.
   */
  public static List<PointPlayCommentsEntity> proxyProvideList(PointPlayerCommentsModule instance) {
    return instance.provideList();
  }
}

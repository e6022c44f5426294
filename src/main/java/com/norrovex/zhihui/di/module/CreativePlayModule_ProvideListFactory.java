/*
 * Provides the List<CreativeOpusDetailEntity> binding from CreativePlayModule, null-checked on
 * each get. create and the static proxy mirror the constructor and the module call.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CreativePlayModule_ProvideListFactory
    implements Factory<List<CreativeOpusDetailEntity>> {
  private final CreativePlayModule module;

  public CreativePlayModule_ProvideListFactory(CreativePlayModule module) {
    this.module = module;
  }

  /**
   * provideList creates a new ArrayList, so two calls to get return two distinct empty lists.
   */
  @Override
  public List<CreativeOpusDetailEntity> get() {
    return Preconditions.checkNotNull(
        module.provideList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<CreativeOpusDetailEntity>> create(CreativePlayModule module) {
    return new CreativePlayModule_ProvideListFactory(module);
  }

  /**
   * This skips the null check, and the list it returns is likewise new and empty.
   */
  public static List<CreativeOpusDetailEntity> proxyProvideList(CreativePlayModule instance) {
    return instance.provideList();
  }
}

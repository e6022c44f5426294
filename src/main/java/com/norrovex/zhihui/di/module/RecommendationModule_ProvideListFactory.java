/*
 * Supplies the list of RecomentRecyclerEntity items from RecommendationModule.provideList, checked
 * for null in get and unchecked in the static proxy.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.RecomentRecyclerEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class RecommendationModule_ProvideListFactory implements Factory<List<RecomentRecyclerEntity>> {
  private final RecommendationModule module;

  public RecommendationModule_ProvideListFactory(RecommendationModule module) {
    this.module = module;
  }

  @Override
  public List<RecomentRecyclerEntity> get() {
    // Each call here returns a new empty ArrayList, because provideList creates one every time and
    // get stores nothing. The scope annotation on provideList does not change what this class
    // does.
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<RecomentRecyclerEntity>> create(RecommendationModule module) {
    return new RecommendationModule_ProvideListFactory(module);
  }

  /** Proxies {@link RecommendationModule#provideList()}. */
  public static List<RecomentRecyclerEntity> proxyProvideList(RecommendationModule instance) {
    return instance.provideList();
  }
}

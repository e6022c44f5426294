/*
 * Builds a RecomentRecyclerAdapter by pulling a List<RecomentRecyclerEntity> from dataProvider and
 * handing it to RecommendationModule.provideAdapter. get checks that the result is not null; the
 * static proxy takes a list supplied by the caller and skips that check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.RecomentRecyclerEntity;
import com.norrovex.zhihui.mvp.ui.adapter.RecomentRecyclerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RecommendationModule_ProvideAdapterFactory implements Factory<RecomentRecyclerAdapter> {
  private final RecommendationModule module;

  /**
   * Source of the list the adapter is built on; which list object comes back depends on how this
   * provider was created.
   */
  private final Provider<List<RecomentRecyclerEntity>> dataProvider;

  public RecommendationModule_ProvideAdapterFactory(
      RecommendationModule module, Provider<List<RecomentRecyclerEntity>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public RecomentRecyclerAdapter get() {
    // get holds no instance: each call asks dataProvider for a list and runs provideAdapter again,
    // which creates a new adapter every time.
    return Preconditions.checkNotNull(
        module.provideAdapter(dataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecomentRecyclerAdapter> create(
      RecommendationModule module, Provider<List<RecomentRecyclerEntity>> dataProvider) {
    return new RecommendationModule_ProvideAdapterFactory(module, dataProvider);
  }

  /** Proxies {@link RecommendationModule#provideAdapter(List)}. */
  public static RecomentRecyclerAdapter proxyProvideAdapter(
      RecommendationModule instance, List<RecomentRecyclerEntity> data) {
    return instance.provideAdapter(data);
  }
}

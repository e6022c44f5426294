/*
 * Builds a PointPlayCommentsAdapter by taking a comment list from its provider and passing it to
 * the module's provideAdapter, with create() and an unchecked static proxy as alternatives to
 * get().
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.zhihui.mvp.ui.adapter.PointPlayCommentsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PointPlayerCommentsModule_ProvideAdapterFactory
    implements Factory<PointPlayCommentsAdapter> {
  private final PointPlayerCommentsModule module;

  /**
   * A scoped provider makes the adapter share its list with other injection sites.
   */
  private final Provider<List<PointPlayCommentsEntity>> listProvider;

  public PointPlayerCommentsModule_ProvideAdapterFactory(
      PointPlayerCommentsModule module, Provider<List<PointPlayCommentsEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public PointPlayCommentsAdapter get() {
    // Each call builds a new adapter through the module, so having one adapter per scope relies on
    // caching outside this factory; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PointPlayCommentsAdapter> create(
      PointPlayerCommentsModule module, Provider<List<PointPlayCommentsEntity>> listProvider) {
    return new PointPlayerCommentsModule_ProvideAdapterFactory(module, listProvider);
  }

  public static PointPlayCommentsAdapter proxyProvideAdapter(
      PointPlayerCommentsModule instance, List<PointPlayCommentsEntity> list) {
    return instance.provideAdapter(list);
  }
}

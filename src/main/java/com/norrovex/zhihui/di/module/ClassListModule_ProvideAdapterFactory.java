/*
 * Builds the ClassListAdapter binding by taking a List of ClassInfoEntity from listProvider and
 * passing it to ClassListModule.provideAdapter, which wraps that list in a new ClassListAdapter.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.ClassInfoEntity;
import com.norrovex.zhihui.mvp.ui.adapter.ClassListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ClassListModule_ProvideAdapterFactory implements Factory<ClassListAdapter> {
  private final ClassListModule module;

  private final Provider<List<ClassInfoEntity>> listProvider;

  public ClassListModule_ProvideAdapterFactory(ClassListModule module, Provider<List<ClassInfoEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public ClassListAdapter get() {
    // Each call creates a new adapter around whatever list listProvider returns. A null result
    // would throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassListAdapter> create(ClassListModule module, Provider<List<ClassInfoEntity>> listProvider) {
    return new ClassListModule_ProvideAdapterFactory(module, listProvider);
  }

  /** Proxies {@link ClassListModule#provideAdapter(List)}. */
  public static ClassListAdapter proxyProvideAdapter(ClassListModule instance, List<ClassInfoEntity> list) {
    // Builds the adapter from the given list, with no provider and no null check.
    return instance.provideAdapter(list);
  }
}

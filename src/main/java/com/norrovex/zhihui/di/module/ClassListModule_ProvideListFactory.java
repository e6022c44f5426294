/*
 * Supplies the List of ClassInfoEntity binding by calling ClassListModule.provideList, which
 * returns a new empty ArrayList.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.ClassInfoEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ClassListModule_ProvideListFactory implements Factory<List<ClassInfoEntity>> {
  private final ClassListModule module;

  public ClassListModule_ProvideListFactory(ClassListModule module) {
    this.module = module;
  }

  @Override
  public List<ClassInfoEntity> get() {
    // Each call yields a new list, so sharing one list needs caching outside this class.
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ClassInfoEntity>> create(ClassListModule module) {
    return new ClassListModule_ProvideListFactory(module);
  }

  /** Proxies {@link ClassListModule#provideList()}. */
  public static List<ClassInfoEntity> proxyProvideList(ClassListModule instance) {
    // Returns the module's new list directly.
    return instance.provideList();
  }
}

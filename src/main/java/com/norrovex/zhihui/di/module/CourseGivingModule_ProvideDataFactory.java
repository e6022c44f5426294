/*
 * Supplies the List<GivingUserEntity> that the adapter factory consumes, by calling
 * CourseGivingModule.provideData. get() calls the module on every request and rejects a null list;
 * proxyProvideData makes the same call without the check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.GivingUserEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CourseGivingModule_ProvideDataFactory implements Factory<List<GivingUserEntity>> {
  private final CourseGivingModule module;

  public CourseGivingModule_ProvideDataFactory(CourseGivingModule module) {
    this.module = module;
  }

  @Override
  public List<GivingUserEntity> get() {
    // A null list from the module throws NullPointerException here rather than reaching the
    // adapter.
    return Preconditions.checkNotNull(module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<GivingUserEntity>> create(CourseGivingModule module) {
    return new CourseGivingModule_ProvideDataFactory(module);
  }

  /**
   * Proxies {@link CourseGivingModule#provideData()}.
   */
  public static List<GivingUserEntity> proxyProvideData(CourseGivingModule instance) {
    return instance.provideData();
  }
}

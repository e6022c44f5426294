/*
 * Supplies the List<CourseWareEntity> from the module's providerCourseWare. The get() method
 * checks that the list is not null, create() wraps a module, and the static proxy calls the module
 * without that check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.CourseWareEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MiniLiveIntroModule_ProviderCourseWareFactory implements Factory<List<CourseWareEntity>> {
  private final MiniLiveIntroModule module;

  public MiniLiveIntroModule_ProviderCourseWareFactory(MiniLiveIntroModule module) {
    this.module = module;
  }

  @Override
  public List<CourseWareEntity> get() {
    // The module builds a new ArrayList on each call, so this factory on its own hands out a fresh
    // empty list every time.
    return Preconditions.checkNotNull(
      module.providerCourseWare(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<CourseWareEntity>> create(MiniLiveIntroModule module) {
    return new MiniLiveIntroModule_ProviderCourseWareFactory(module);
  }

  /**
   * Proxies {@link MiniLiveIntroModule#providerCourseWare()}.
   */
  public static List<CourseWareEntity> proxyProviderCourseWare(MiniLiveIntroModule instance) {
    return instance.providerCourseWare();
  }
}

/*
 * Supplies the list of PointPlayCommentsEntity items from SerialCoursesCommentsModule.provideList,
 * with a null check in get and none in the static proxy.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SerialCoursesCommentsModule_ProvideListFactory implements Factory<List<PointPlayCommentsEntity>> {
  private final SerialCoursesCommentsModule module;

  public SerialCoursesCommentsModule_ProvideListFactory(SerialCoursesCommentsModule module) {
    this.module = module;
  }

  @Override
  public List<PointPlayCommentsEntity> get() {
    // Returns a new empty ArrayList on every call, because provideList creates one each time and
    // this class keeps no reference to it.
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<PointPlayCommentsEntity>> create(SerialCoursesCommentsModule module) {
    return new SerialCoursesCommentsModule_ProvideListFactory(module);
  }

  /** Proxies {@link SerialCoursesCommentsModule#provideList()}. */
  public static List<PointPlayCommentsEntity> proxyProvideList(SerialCoursesCommentsModule instance) {
    return instance.provideList();
  }
}

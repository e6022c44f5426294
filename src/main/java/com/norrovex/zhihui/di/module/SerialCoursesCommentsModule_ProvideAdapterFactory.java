/*
 * Builds a PointPlayCommentsAdapter by taking a list of PointPlayCommentsEntity from listProvider
 * and passing it to SerialCoursesCommentsModule.provideAdapter. get refuses a null result; the
 * static proxy uses a list the caller passes in and has no null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.zhihui.mvp.ui.adapter.PointPlayCommentsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SerialCoursesCommentsModule_ProvideAdapterFactory implements Factory<PointPlayCommentsAdapter> {
  private final SerialCoursesCommentsModule module;

  /**
   * Queried once per get call; the adapter is built on whatever list it returns at that moment.
   */
  private final Provider<List<PointPlayCommentsEntity>> listProvider;

  public SerialCoursesCommentsModule_ProvideAdapterFactory(SerialCoursesCommentsModule module,
      Provider<List<PointPlayCommentsEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public PointPlayCommentsAdapter get() {
    // Each call runs provideAdapter anew, which always creates a new adapter. A null result throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PointPlayCommentsAdapter> create(SerialCoursesCommentsModule module,
      Provider<List<PointPlayCommentsEntity>> listProvider) {
    return new SerialCoursesCommentsModule_ProvideAdapterFactory(module, listProvider);
  }

  /** Proxies {@link SerialCoursesCommentsModule#provideAdapter(List)}. */
  public static PointPlayCommentsAdapter proxyProvideAdapter(
      SerialCoursesCommentsModule instance, List<PointPlayCommentsEntity> list) {
    return instance.provideAdapter(list);
  }
}

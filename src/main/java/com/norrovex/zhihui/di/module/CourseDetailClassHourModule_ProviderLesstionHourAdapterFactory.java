/*
 * Builds a LesstionHourAdapter by drawing a layout id and a LessonHourEntity list from two
 * providers and handing both to CourseDetailClassHourModule.providerLesstionHourAdapter, which
 * constructs the adapter from them.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.LessonHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.LesstionHourAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CourseDetailClassHourModule_ProviderLesstionHourAdapterFactory implements Factory<LesstionHourAdapter> {
  private final CourseDetailClassHourModule module;

  /**
   * Yields a boxed Integer that is unboxed into the module method's int parameter, so a null here
   * would throw NullPointerException before the adapter is built.
   */
  private final Provider<Integer> layoutResIdProvider;

  private final Provider<List<LessonHourEntity>> listProvider;

  public CourseDetailClassHourModule_ProviderLesstionHourAdapterFactory(
      CourseDetailClassHourModule module,
      Provider<Integer> layoutResIdProvider,
      Provider<List<LessonHourEntity>> listProvider) {
    this.module = module;
    this.layoutResIdProvider = layoutResIdProvider;
    this.listProvider = listProvider;
  }

  @Override
  public LesstionHourAdapter get() {
    // Arguments are evaluated left to right, layout id first and then the list; the module creates
    // a new adapter on each call, and a null result would fail with this message.
    return Preconditions.checkNotNull(module.providerLesstionHourAdapter(layoutResIdProvider.get(), listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LesstionHourAdapter> create(
      CourseDetailClassHourModule module,
      Provider<Integer> layoutResIdProvider,
      Provider<List<LessonHourEntity>> listProvider) {
    return new CourseDetailClassHourModule_ProviderLesstionHourAdapterFactory(module, layoutResIdProvider, listProvider);
  }

  /** Proxies {@link CourseDetailClassHourModule#providerLesstionHourAdapter(int,List)}. */
  public static LesstionHourAdapter proxyProviderLesstionHourAdapter(
      CourseDetailClassHourModule instance, int layoutResId, List<LessonHourEntity> hours) {
    return instance.providerLesstionHourAdapter(layoutResId, hours);
  }
}

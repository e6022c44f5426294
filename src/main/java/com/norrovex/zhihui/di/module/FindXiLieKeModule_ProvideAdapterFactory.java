/*
 * Builds the FindCourseAdapter binding for Dagger. get() resolves the layout id provider first,
 * then the CourseBean list provider, and passes both to FindXiLieKeModule.provideAdapter, which
 * constructs a new FindCourseAdapter from them. create() wires the module and the providers.
 * proxyProvideAdapter makes the same call with values already resolved and without the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.FindCourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FindXiLieKeModule_ProvideAdapterFactory implements Factory<FindCourseAdapter> {
  private final FindXiLieKeModule module;

  private final Provider<Integer> layoutResIdProvider;

  private final Provider<List<FindClassHourEntity.CourseBean>> dataProvider;

  public FindXiLieKeModule_ProvideAdapterFactory(FindXiLieKeModule module,
      Provider<Integer> layoutResIdProvider,
      Provider<List<FindClassHourEntity.CourseBean>> dataProvider) {
    this.module = module;
    this.layoutResIdProvider = layoutResIdProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public FindCourseAdapter get() {
    // Arguments go layout first and data second, the reverse of the FindObject adapter factory. A
    // null Integer from the layout provider throws on intValue().
    return Preconditions.checkNotNull(module.provideAdapter(layoutResIdProvider.get().intValue(), dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindCourseAdapter> create(FindXiLieKeModule module,
      Provider<Integer> layoutResIdProvider,
      Provider<List<FindClassHourEntity.CourseBean>> dataProvider) {
    return new FindXiLieKeModule_ProvideAdapterFactory(module, layoutResIdProvider, dataProvider);
  }

  /**
   * Proxies {@link FindXiLieKeModule#provideAdapter(int, List)}.
   */
  public static FindCourseAdapter proxyProvideAdapter(FindXiLieKeModule instance, int layoutResId,
      List<FindClassHourEntity.CourseBean> data) {
    return instance.provideAdapter(layoutResId, data);
  }
}

/*
 * Supplies the QualityCourseAdapter binding for SeriesCourseModule. get fetches the list from
 * dataProvider and the layout id from layoutResProvider, passes both to provideAdapter and rejects
 * a null result with NullPointerException. create wires the module and the two providers. The
 * static proxy calls provideAdapter directly with caller-supplied arguments and no null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.ui.adapter.QualityCourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SeriesCourseModule_ProvideAdapterFactory implements Factory<QualityCourseAdapter> {
  private final SeriesCourseModule module;

  private final Provider<List<Object>> dataProvider;

  private final Provider<Integer> layoutResProvider;

  public SeriesCourseModule_ProvideAdapterFactory(SeriesCourseModule module, Provider<List<Object>> dataProvider, Provider<Integer> layoutResProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.layoutResProvider = layoutResProvider;
  }

  @Override
  public QualityCourseAdapter get() {
    // layoutResProvider yields a boxed Integer that is unboxed for the int parameter, so a null
    // from it would throw before provideAdapter runs.
    return Preconditions.checkNotNull(module.provideAdapter(dataProvider.get(), layoutResProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QualityCourseAdapter> create(SeriesCourseModule module, Provider<List<Object>> dataProvider, Provider<Integer> layoutResProvider) {
    return new SeriesCourseModule_ProvideAdapterFactory(module, dataProvider, layoutResProvider);
  }

  /** Proxies {@link SeriesCourseModule#provideAdapter(List, int)}. */
  public static QualityCourseAdapter proxyProvideAdapter(SeriesCourseModule instance, List<Object> list, int res) {
    return instance.provideAdapter(list, res);
  }
}

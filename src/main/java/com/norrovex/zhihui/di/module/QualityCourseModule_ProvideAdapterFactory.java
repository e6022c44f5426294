/*
 * Builds the QualityCourseAdapter binding from two inputs: the data list from datasProvider and
 * the layout id from layoutResProvider. get() fetches both on each call, passes them to
 * QualityCourseModule.provideAdapter and rejects a null result. The static proxy takes the list
 * and an int layout id directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.ui.adapter.QualityCourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QualityCourseModule_ProvideAdapterFactory implements Factory<QualityCourseAdapter> {
  private final QualityCourseModule module;

  // Supplies the adapter's backing list; which instance comes back depends on this provider.
  private final Provider<List<Object>> datasProvider;

  // Typed as Integer because providers hold objects; the value is unboxed to int when
  // provideAdapter is called.
  private final Provider<Integer> layoutResProvider;

  public QualityCourseModule_ProvideAdapterFactory(QualityCourseModule module,
      Provider<List<Object>> datasProvider, Provider<Integer> layoutResProvider) {
    this.module = module;
    this.datasProvider = datasProvider;
    this.layoutResProvider = layoutResProvider;
  }

  @Override
  public QualityCourseAdapter get() {
    // The list is fetched before the layout id. A null Integer from layoutResProvider would throw
    // NullPointerException on unboxing, and a null adapter throws with the message shown.
    return Preconditions.checkNotNull(module.provideAdapter(datasProvider.get(), layoutResProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QualityCourseAdapter> create(QualityCourseModule module,
      Provider<List<Object>> datasProvider, Provider<Integer> layoutResProvider) {
    return new QualityCourseModule_ProvideAdapterFactory(module, datasProvider, layoutResProvider);
  }

  /**
   * Proxies {@link QualityCourseModule#provideAdapter(List, int)}.
   */
  public static QualityCourseAdapter proxyProvideAdapter(QualityCourseModule instance,
      List<Object> datas, int layoutRes) {
    return instance.provideAdapter(datas, layoutRes);
  }
}

/*
 * Builds AllCoursesadapter instances for injection: get() takes the course list from dataProvider,
 * hands it to AllCoursesModule.provideAdapter and rejects a null result. With the module's list
 * binding, that list is the empty ArrayList from provideList.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.AllCoursesadapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AllCoursesModule_ProvideAdapterFactory
    implements Factory<AllCoursesadapter> {
  private final AllCoursesModule module;

  private final Provider<List<FindClassHourEntity.DataListBean>> dataProvider;

  public AllCoursesModule_ProvideAdapterFactory(
      AllCoursesModule module, Provider<List<FindClassHourEntity.DataListBean>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public AllCoursesadapter get() {
    // Every call makes a new adapter, because neither this factory nor provideAdapter, which
    // always calls new, keeps one; it also calls dataProvider.get() before the module runs.
    return Preconditions.checkNotNull(
        module.provideAdapter(dataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllCoursesadapter> create(
      AllCoursesModule module, Provider<List<FindClassHourEntity.DataListBean>> dataProvider) {
    return new AllCoursesModule_ProvideAdapterFactory(module, dataProvider);
  }

  /** Proxies {@link AllCoursesModule#provideAdapter(List)}. */
  public static AllCoursesadapter proxyProvideAdapter(
      AllCoursesModule instance, List<FindClassHourEntity.DataListBean> data) {
    // Takes the list as given and skips both the provider and the null check.
    return instance.provideAdapter(data);
  }
}

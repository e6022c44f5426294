/*
 * Supplies Dagger with the List of FindClassHourEntity.LessionBean from
 * FindObjectModule.provideList. This is the list the adapter factory receives through its data
 * provider. create() wires in the module, and proxyProvideList calls it directly without the null
 * check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FindObjectModule_ProvideListFactory implements Factory<List<FindClassHourEntity.LessionBean>> {
  private final FindObjectModule module;

  public FindObjectModule_ProvideListFactory(FindObjectModule module) {
    this.module = module;
  }

  @Override
  public List<FindClassHourEntity.LessionBean> get() {
    // The module is asked again on each get(). Whether callers share one list depends on the
    // binding's scope, not on this factory.
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<FindClassHourEntity.LessionBean>> create(FindObjectModule module) {
    return new FindObjectModule_ProvideListFactory(module);
  }

  /**
   * Proxies {@link FindObjectModule#provideList()}.
   */
  public static List<FindClassHourEntity.LessionBean> proxyProvideList(FindObjectModule instance) {
    return instance.provideList();
  }
}

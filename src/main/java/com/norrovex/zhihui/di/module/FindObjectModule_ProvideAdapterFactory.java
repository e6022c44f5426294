/*
 * Builds the FindClassHourAdapter binding for Dagger. Each get() call pulls the lesson list and
 * then the layout resource id from the two injected providers, and hands both to
 * FindObjectModule.provideAdapter. create() is the factory method the generated component uses to
 * wire the module and the providers together. proxyProvideAdapter calls the module directly with
 * values already resolved and skips the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.FindClassHourAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FindObjectModule_ProvideAdapterFactory implements Factory<FindClassHourAdapter> {
  private final FindObjectModule module;

  private final Provider<List<FindClassHourEntity.LessionBean>> dataProvider;

  private final Provider<Integer> layoutResProvider;

  public FindObjectModule_ProvideAdapterFactory(FindObjectModule module,
      Provider<List<FindClassHourEntity.LessionBean>> dataProvider,
      Provider<Integer> layoutResProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.layoutResProvider = layoutResProvider;
  }

  @Override
  public FindClassHourAdapter get() {
    // The Integer from layoutResProvider is unboxed with intValue(), so a null there throws before
    // the module is reached. A null adapter returned by the module fails with the message below.
    return Preconditions.checkNotNull(module.provideAdapter(dataProvider.get(), layoutResProvider.get().intValue()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindClassHourAdapter> create(FindObjectModule module,
      Provider<List<FindClassHourEntity.LessionBean>> dataProvider,
      Provider<Integer> layoutResProvider) {
    return new FindObjectModule_ProvideAdapterFactory(module, dataProvider, layoutResProvider);
  }

  /**
   * Proxies {@link FindObjectModule#provideAdapter(List, int)}.
   */
  public static FindClassHourAdapter proxyProvideAdapter(FindObjectModule instance,
      List<FindClassHourEntity.LessionBean> data, int layoutResId) {
    return instance.provideAdapter(data, layoutResId);
  }
}

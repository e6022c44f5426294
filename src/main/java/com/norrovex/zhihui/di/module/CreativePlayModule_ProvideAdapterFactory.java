/*
 * Builds a Tiktok2Adapter for the graph. get pulls a list from listProvider, passes it to
 * CreativePlayModule.provideAdapter and refuses a null result with NullPointerException. create
 * only calls the constructor, and proxyProvideAdapter calls the module method with a list the
 * caller supplies.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.CreativeOpusDetailEntity;
import com.norrovex.zhihui.mvp.ui.adapter.Tiktok2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CreativePlayModule_ProvideAdapterFactory implements Factory<Tiktok2Adapter> {
  private final CreativePlayModule module;

  private final Provider<List<CreativeOpusDetailEntity>> listProvider;

  public CreativePlayModule_ProvideAdapterFactory(
      CreativePlayModule module, Provider<List<CreativeOpusDetailEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  /**
   * get holds no adapter of its own, so each call constructs a new Tiktok2Adapter. Whether the
   * list is shared depends on what listProvider returns.
   */
  @Override
  public Tiktok2Adapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tiktok2Adapter> create(
      CreativePlayModule module, Provider<List<CreativeOpusDetailEntity>> listProvider) {
    return new CreativePlayModule_ProvideAdapterFactory(module, listProvider);
  }

  public static Tiktok2Adapter proxyProvideAdapter(
      CreativePlayModule instance, List<CreativeOpusDetailEntity> list) {
    return instance.provideAdapter(list);
  }
}

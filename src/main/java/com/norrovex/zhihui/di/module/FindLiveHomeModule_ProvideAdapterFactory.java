/*
 * Supplies a FindLiveHomeAdapter by reading a layout id from resProvider and a TeacherVoBean list
 * from listProvider, then calling FindLiveHomeModule.provideAdapter. get() does this per call and
 * rejects null. create() wires the three inputs. proxyProvideAdapter takes an already-resolved id
 * and list and calls the module directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.FindClassHourEntity;
import com.norrovex.zhihui.mvp.ui.adapter.FindLiveHomeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FindLiveHomeModule_ProvideAdapterFactory implements Factory<FindLiveHomeAdapter> {
  private final FindLiveHomeModule module;

  /**
   * Boxed source of the layout id; its value is unboxed to int when passed to provideAdapter.
   */
  private final Provider<Integer> resProvider;

  /**
   * Source of the list the adapter is built over.
   */
  private final Provider<List<FindClassHourEntity.TeacherVoBean>> listProvider;

  public FindLiveHomeModule_ProvideAdapterFactory(FindLiveHomeModule module,
      Provider<Integer> resProvider, Provider<List<FindClassHourEntity.TeacherVoBean>> listProvider) {
    this.module = module;
    this.resProvider = resProvider;
    this.listProvider = listProvider;
  }

  @Override
  public FindLiveHomeAdapter get() {
    // The id is fetched before the list, matching the module's parameter order; a null adapter
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.provideAdapter(resProvider.get(), listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FindLiveHomeAdapter> create(FindLiveHomeModule module,
      Provider<Integer> resProvider,
      Provider<List<FindClassHourEntity.TeacherVoBean>> listProvider) {
    return new FindLiveHomeModule_ProvideAdapterFactory(module, resProvider, listProvider);
  }

  /**
   * Proxies {@link FindLiveHomeModule#provideAdapter(int, List)}.
   */
  public static FindLiveHomeAdapter proxyProvideAdapter(FindLiveHomeModule instance, int res,
      List<FindClassHourEntity.TeacherVoBean> list) {
    // Skips the null check and the providers, passing the caller's values unchanged.
    return instance.provideAdapter(res, list);
  }
}

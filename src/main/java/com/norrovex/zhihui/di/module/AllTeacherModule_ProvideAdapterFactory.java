/*
 * Creates AllTecherAdapter instances: get() pulls the teacher list from listProvider, passes it to
 * AllTeacherModule.provideAdapter and checks that the adapter is non-null. The create method and
 * the static proxy expose the same step without a constructor call.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.AllTeacherEntity;
import com.norrovex.zhihui.mvp.ui.adapter.AllTecherAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AllTeacherModule_ProvideAdapterFactory implements Factory<AllTecherAdapter> {
  private final AllTeacherModule module;

  private final Provider<List<AllTeacherEntity>> listProvider;

  public AllTeacherModule_ProvideAdapterFactory(
      AllTeacherModule module, Provider<List<AllTeacherEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public AllTecherAdapter get() {
    // listProvider is asked first and the module second; provideAdapter always calls new, so the
    // check never fails and each get() yields a distinct adapter.
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllTecherAdapter> create(
      AllTeacherModule module, Provider<List<AllTeacherEntity>> listProvider) {
    return new AllTeacherModule_ProvideAdapterFactory(module, listProvider);
  }

  /** Proxies {@link AllTeacherModule#provideAdapter(List)}. */
  public static AllTecherAdapter proxyProvideAdapter(
      AllTeacherModule instance, List<AllTeacherEntity> list) {
    // Uses the given list directly, with no provider lookup or null check.
    return instance.provideAdapter(list);
  }
}

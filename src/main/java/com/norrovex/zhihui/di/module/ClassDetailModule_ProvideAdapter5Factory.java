/*
 * Supplies RecommendAdapter instances by taking a List of StudyOpusRecommendBean from listProvider
 * and passing it to ClassDetailModule.provideAdapter5. The module and the list provider are fixed
 * at construction. Each get() repeats both calls, so this class keeps no adapter between calls.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;
import com.norrovex.zhihui.mvp.ui.adapter.RecommendAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ClassDetailModule_ProvideAdapter5Factory implements Factory<RecommendAdapter> {
  private final ClassDetailModule module;

  private final Provider<List<ClassDetailInfoEntity.StudyOpusRecommendBean>> listProvider;

  public ClassDetailModule_ProvideAdapter5Factory(ClassDetailModule module, Provider<List<ClassDetailInfoEntity.StudyOpusRecommendBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public RecommendAdapter get() {
    // If the module method returns null, this throws a NullPointerException with this message, so
    // a null adapter is never injected.
    return Preconditions.checkNotNull(module.provideAdapter5(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendAdapter> create(ClassDetailModule module, Provider<List<ClassDetailInfoEntity.StudyOpusRecommendBean>> listProvider) {
    return new ClassDetailModule_ProvideAdapter5Factory(module, listProvider);
  }

  /** Proxies {@link ClassDetailModule#provideAdapter5(List)}. */
  public static RecommendAdapter proxyProvideAdapter5(ClassDetailModule instance, List<ClassDetailInfoEntity.StudyOpusRecommendBean> list) {
    // Calls the module with a list the caller supplies, bypassing listProvider and the null check.
    return instance.provideAdapter5(list);
  }
}

/*
 * Supplies the List of StudyOpusRecommendBean binding through ClassDetailModule.provideList5. Its
 * output type matches the list that ClassDetailModule_ProvideAdapter5Factory takes, so this
 * factory can serve as that factory's listProvider.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.ClassDetailInfoEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ClassDetailModule_ProvideList5Factory
    implements Factory<List<ClassDetailInfoEntity.StudyOpusRecommendBean>> {
  private final ClassDetailModule module;

  public ClassDetailModule_ProvideList5Factory(ClassDetailModule module) {
    this.module = module;
  }

  @Override
  public List<ClassDetailInfoEntity.StudyOpusRecommendBean> get() {
    // Calls the module on every get(). A null list raises a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideList5(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ClassDetailInfoEntity.StudyOpusRecommendBean>> create(
      ClassDetailModule module) {
    return new ClassDetailModule_ProvideList5Factory(module);
  }

  /** Proxies {@link ClassDetailModule#provideList5()}. */
  public static List<ClassDetailInfoEntity.StudyOpusRecommendBean> proxyProvideList5(
      ClassDetailModule instance) {
    // Returns the module's list without the null check.
    return instance.provideList5();
  }
}

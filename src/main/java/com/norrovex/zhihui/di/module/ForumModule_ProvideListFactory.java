/*
 * Supplies the forum entry list to Dagger by calling provideList on the ForumModule it holds, and
 * rejects a null result.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.ForumListEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ForumModule_ProvideListFactory implements Factory<List<ForumListEntity>> {
  private final ForumModule module;

  public ForumModule_ProvideListFactory(ForumModule module) {
    this.module = module;
  }

  @Override
  public List<ForumListEntity> get() {
    // Each get calls provideList again, so this factory keeps no list of its own. If the module
    // returns null, checkNotNull throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ForumListEntity>> create(ForumModule module) {
    return new ForumModule_ProvideListFactory(module);
  }

  /** Proxies {@link ForumModule#provideList()}. */
  public static List<ForumListEntity> proxyProvideList(ForumModule instance) {
    return instance.provideList();
  }
}

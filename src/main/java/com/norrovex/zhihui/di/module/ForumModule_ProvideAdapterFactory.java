/*
 * Produces a FriendCircleAdapter for the graph. get takes a list from listProvider, passes it to
 * ForumModule.provideAdapter and throws NullPointerException on a null result. create only calls
 * the constructor, and proxyProvideAdapter takes the list from its caller.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.model.entity.ForumListEntity;
import com.norrovex.zhihui.mvp.ui.adapter.FriendCircleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ForumModule_ProvideAdapterFactory implements Factory<FriendCircleAdapter> {
  private final ForumModule module;

  private final Provider<List<ForumListEntity>> listProvider;

  public ForumModule_ProvideAdapterFactory(
      ForumModule module, Provider<List<ForumListEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  /**
   * Each call constructs a fresh adapter, and whether it gets a shared list depends on
   * listProvider.
   */
  @Override
  public FriendCircleAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FriendCircleAdapter> create(
      ForumModule module, Provider<List<ForumListEntity>> listProvider) {
    return new ForumModule_ProvideAdapterFactory(module, listProvider);
  }

  /**
   * There is no null check on this path.
   */
  public static FriendCircleAdapter proxyProvideAdapter(
      ForumModule instance, List<ForumListEntity> list) {
    return instance.provideAdapter(list);
  }
}

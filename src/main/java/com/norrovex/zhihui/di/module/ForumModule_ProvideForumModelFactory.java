/*
 * Wraps ForumModule.provideForumModel as a Provider. get pulls a ForumModel from modelProvider,
 * passes it through the module and throws NullPointerException if the result is null. create
 * matches the constructor, and the static proxy calls the module directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ForumContract;
import com.norrovex.zhihui.mvp.model.ForumModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForumModule_ProvideForumModelFactory implements Factory<ForumContract.Model> {
  private final ForumModule module;

  private final Provider<ForumModel> modelProvider;

  public ForumModule_ProvideForumModelFactory(
      ForumModule module, Provider<ForumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * No instance is kept, so each call goes back to modelProvider.
   */
  @Override
  public ForumContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideForumModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForumContract.Model> create(
      ForumModule module, Provider<ForumModel> modelProvider) {
    return new ForumModule_ProvideForumModelFactory(module, modelProvider);
  }

  /**
   * Skips the null check applied in get.
   */
  public static ForumContract.Model proxyProvideForumModel(
      ForumModule instance, ForumModel model) {
    return instance.provideForumModel(model);
  }
}

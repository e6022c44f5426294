/*
 * Serves the View stored in a ForumModule and rejects null on every get. create and the static
 * proxy forward to the constructor and to provideForumView.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ForumContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForumModule_ProvideForumViewFactory implements Factory<ForumContract.View> {
  private final ForumModule module;

  public ForumModule_ProvideForumViewFactory(ForumModule module) {
    this.module = module;
  }

  /**
   * A ForumModule built with a null View makes this throw on every call.
   */
  @Override
  public ForumContract.View get() {
    return Preconditions.checkNotNull(
        module.provideForumView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForumContract.View> create(ForumModule module) {
    return new ForumModule_ProvideForumViewFactory(module);
  }

  public static ForumContract.View proxyProvideForumView(ForumModule instance) {
    return instance.provideForumView();
  }
}

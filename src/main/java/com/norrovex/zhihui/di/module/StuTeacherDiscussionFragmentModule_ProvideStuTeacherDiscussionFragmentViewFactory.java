/*
 * Exposes the fragment view held by StuTeacherDiscussionFragmentModule as a Factory of
 * StuTeacherDiscussionFragmentContract.View, so the graph can hand it to the presenter.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.StuTeacherDiscussionFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StuTeacherDiscussionFragmentModule_ProvideStuTeacherDiscussionFragmentViewFactory implements Factory<StuTeacherDiscussionFragmentContract.View> {
  private final StuTeacherDiscussionFragmentModule module;

  public StuTeacherDiscussionFragmentModule_ProvideStuTeacherDiscussionFragmentViewFactory(StuTeacherDiscussionFragmentModule module) {
    this.module = module;
  }

  @Override
  public StuTeacherDiscussionFragmentContract.View get() {
    // The module is read on each request. A null view throws immediately, because the binding is
    // not declared @Nullable and dependents are not expected to handle null.
    return Preconditions.checkNotNull(module.provideStuTeacherDiscussionFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory is bound to this one module, so every get() returns whatever view that module was
   * built with.
   */
  public static Factory<StuTeacherDiscussionFragmentContract.View> create(
      StuTeacherDiscussionFragmentModule module) {
    return new StuTeacherDiscussionFragmentModule_ProvideStuTeacherDiscussionFragmentViewFactory(module);
  }

  /** Proxies {@link StuTeacherDiscussionFragmentModule#provideStuTeacherDiscussionFragmentView()}. */
  public static StuTeacherDiscussionFragmentContract.View proxyProvideStuTeacherDiscussionFragmentView(
      StuTeacherDiscussionFragmentModule instance) {
    // Returns the module's stored view directly. The null check in get() is bypassed.
    return instance.provideStuTeacherDiscussionFragmentView();
  }
}

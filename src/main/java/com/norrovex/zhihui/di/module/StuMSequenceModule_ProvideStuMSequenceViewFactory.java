/*
 * Makes the view held in StuMSequenceModule available to the graph as a Factory of
 * StuMSequenceContract.View.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.StuMSequenceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StuMSequenceModule_ProvideStuMSequenceViewFactory implements Factory<StuMSequenceContract.View> {
  private final StuMSequenceModule module;

  public StuMSequenceModule_ProvideStuMSequenceViewFactory(StuMSequenceModule module) {
    this.module = module;
  }

  @Override
  public StuMSequenceContract.View get() {
    // The module is asked on every call. A null view causes an exception here, because the binding
    // is non-nullable.
    return Preconditions.checkNotNull(module.provideStuMSequenceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory that keeps reading from this module instance.
   */
  public static Factory<StuMSequenceContract.View> create(StuMSequenceModule module) {
    return new StuMSequenceModule_ProvideStuMSequenceViewFactory(module);
  }

  /** Proxies {@link StuMSequenceModule#provideStuMSequenceView()}. */
  public static StuMSequenceContract.View proxyProvideStuMSequenceView(StuMSequenceModule instance) {
    // Returns the module's view as-is, without the check in get().
    return instance.provideStuMSequenceView();
  }
}

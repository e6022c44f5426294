/*
 * Supplies MSequenceContract.View by returning whatever the module's provideMSequenceView gives,
 * with no other dependency.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MSequenceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MSequenceModule_ProvideMSequenceViewFactory implements Factory<MSequenceContract.View> {
  private final MSequenceModule module;

  public MSequenceModule_ProvideMSequenceViewFactory(MSequenceModule module) {
    this.module = module;
  }

  @Override
  public MSequenceContract.View get() {
    // Each call asks the module again, and a null result makes checkNotNull throw a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
      module.provideMSequenceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MSequenceContract.View> create(MSequenceModule module) {
    return new MSequenceModule_ProvideMSequenceViewFactory(module);
  }

  /**
   * Proxies {@link MSequenceModule#provideMSequenceView()}.
   */
  public static MSequenceContract.View proxyProvideMSequenceView(MSequenceModule instance) {
    // Returns the module's view without the null check that get() applies.
    return instance.provideMSequenceView();
  }
}

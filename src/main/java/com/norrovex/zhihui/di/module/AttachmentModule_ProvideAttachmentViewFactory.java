/*
 * Supplies the AttachmentContract.View binding from the view stored in AttachmentModule, and
 * throws NullPointerException if that view is null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AttachmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachmentModule_ProvideAttachmentViewFactory
    implements Factory<AttachmentContract.View> {
  private final AttachmentModule module;

  public AttachmentModule_ProvideAttachmentViewFactory(AttachmentModule module) {
    this.module = module;
  }

  @Override
  public AttachmentContract.View get() {
    // The module hands back its constructor argument, so repeated calls return one object.
    return Preconditions.checkNotNull(
        module.provideAttachmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachmentContract.View> create(AttachmentModule module) {
    return new AttachmentModule_ProvideAttachmentViewFactory(module);
  }

  /** Proxies {@link AttachmentModule#provideAttachmentView()}. */
  public static AttachmentContract.View proxyProvideAttachmentView(AttachmentModule instance) {
    // Bypasses the null check that get() applies.
    return instance.provideAttachmentView();
  }
}

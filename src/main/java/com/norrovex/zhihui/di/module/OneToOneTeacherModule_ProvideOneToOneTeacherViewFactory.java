/*
 * Exposes the OneToOneTeacherContract.View held by an OneToOneTeacherModule as an injectable
 * value. get() checks for null and create() builds an instance for wiring. The static proxy reads
 * the module directly with no check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.OneToOneTeacherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OneToOneTeacherModule_ProvideOneToOneTeacherViewFactory implements Factory<OneToOneTeacherContract.View> {
  private final OneToOneTeacherModule module;

  public OneToOneTeacherModule_ProvideOneToOneTeacherViewFactory(OneToOneTeacherModule module) {
    this.module = module;
  }

  @Override
  public OneToOneTeacherContract.View get() {
    // The module returns the view it was constructed with. If that view was null, this throws
    // NullPointerException with the message below instead of handing null to the consumer.
    return Preconditions.checkNotNull(module.provideOneToOneTeacherView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OneToOneTeacherContract.View> create(OneToOneTeacherModule module) {
    return new OneToOneTeacherModule_ProvideOneToOneTeacherViewFactory(module);
  }

  /**
   * Proxies {@link OneToOneTeacherModule#provideOneToOneTeacherView()}.
   */
  public static OneToOneTeacherContract.View proxyProvideOneToOneTeacherView(
      OneToOneTeacherModule instance) {
    return instance.provideOneToOneTeacherView();
  }
}

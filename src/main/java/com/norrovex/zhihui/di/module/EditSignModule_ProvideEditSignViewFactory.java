/*
 * Serves the View stored in an EditSignModule and rejects null on every get. create and the static
 * proxy forward to the constructor and to the module method.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.EditSignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditSignModule_ProvideEditSignViewFactory
    implements Factory<EditSignContract.View> {
  private final EditSignModule module;

  public EditSignModule_ProvideEditSignViewFactory(EditSignModule module) {
    this.module = module;
  }

  /**
   * Null here means the module was built with a null View.
   */
  @Override
  public EditSignContract.View get() {
    return Preconditions.checkNotNull(
        module.provideEditSignView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditSignContract.View> create(EditSignModule module) {
    return new EditSignModule_ProvideEditSignViewFactory(module);
  }

  /**
   * The proxy returns whatever the module holds, null included.
   */
  public static EditSignContract.View proxyProvideEditSignView(EditSignModule instance) {
    return instance.provideEditSignView();
  }
}

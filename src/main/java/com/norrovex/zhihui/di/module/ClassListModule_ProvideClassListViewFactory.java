/*
 * Returns the ClassListContract.View that ClassListModule received in its constructor, through
 * provideClassListView.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ClassListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassListModule_ProvideClassListViewFactory implements Factory<ClassListContract.View> {
  private final ClassListModule module;

  public ClassListModule_ProvideClassListViewFactory(ClassListModule module) {
    this.module = module;
  }

  @Override
  public ClassListContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with this
    // message at injection time instead of passing null on.
    return Preconditions.checkNotNull(module.provideClassListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassListContract.View> create(ClassListModule module) {
    return new ClassListModule_ProvideClassListViewFactory(module);
  }

  /** Proxies {@link ClassListModule#provideClassListView()}. */
  public static ClassListContract.View proxyProvideClassListView(ClassListModule instance) {
    // Returns the module's view without checking for null.
    return instance.provideClassListView();
  }
}

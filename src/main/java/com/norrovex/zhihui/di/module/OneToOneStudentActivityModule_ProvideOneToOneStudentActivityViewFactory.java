/*
 * Factory that returns the OneToOneStudentActivityContract.View stored in a
 * OneToOneStudentActivityModule through provideOneToOneStudentActivityView and refuses null.
 * create() builds it, and the proxy returns the View unchecked.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.OneToOneStudentActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneToOneStudentActivityModule_ProvideOneToOneStudentActivityViewFactory implements Factory<OneToOneStudentActivityContract.View> {
  private final OneToOneStudentActivityModule module;

  public OneToOneStudentActivityModule_ProvideOneToOneStudentActivityViewFactory(OneToOneStudentActivityModule module) {  
    this.module = module;
  }

  @Override
  public OneToOneStudentActivityContract.View get() {  
    // The module returns the field set in its constructor, so every get() yields that same View
    // object; a module built with a null View makes each call throw NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideOneToOneStudentActivityView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OneToOneStudentActivityContract.View> create(OneToOneStudentActivityModule module) {  
    return new OneToOneStudentActivityModule_ProvideOneToOneStudentActivityViewFactory(module);
  }

  /** Proxies {@link OneToOneStudentActivityModule#provideOneToOneStudentActivityView()}. */
  public static OneToOneStudentActivityContract.View proxyProvideOneToOneStudentActivityView(OneToOneStudentActivityModule instance) {
    return instance.provideOneToOneStudentActivityView();
  }
}

/*
 * Factory that returns the NickNameUploadContract.View a NickNameUploadModule holds, via
 * provideNickNameUploadView, and throws instead of handing out null. create() builds it, and the
 * proxy reads the View with no check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.NickNameUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NickNameUploadModule_ProvideNickNameUploadViewFactory implements Factory<NickNameUploadContract.View> {
  private final NickNameUploadModule module;

  public NickNameUploadModule_ProvideNickNameUploadViewFactory(NickNameUploadModule module) {  
    this.module = module;
  }

  @Override
  public NickNameUploadContract.View get() {  
    // The module returns its stored field, so every get() yields the same View, and a module built
    // with a null View fails every time.
    return Preconditions.checkNotNull(
        module.provideNickNameUploadView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NickNameUploadContract.View> create(NickNameUploadModule module) {  
    return new NickNameUploadModule_ProvideNickNameUploadViewFactory(module);
  }

  /** Proxies {@link NickNameUploadModule#provideNickNameUploadView()}. */
  public static NickNameUploadContract.View proxyProvideNickNameUploadView(NickNameUploadModule instance) {
    return instance.provideNickNameUploadView();
  }
}

/*
 * Factory that supplies NickNameUploadContract.Model by pulling a NickNameUploadModel from its
 * provider and passing it through the module's provideNickNameUploadModel, which returns it
 * unchanged. A null result raises NullPointerException. create() builds the factory, and the proxy
 * calls the module method with a model the caller passes in.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.NickNameUploadContract;
import com.norrovex.zhihui.mvp.model.NickNameUploadModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NickNameUploadModule_ProvideNickNameUploadModelFactory implements Factory<NickNameUploadContract.Model> {
  private final NickNameUploadModule module;

  private final Provider<NickNameUploadModel> modelProvider;

  public NickNameUploadModule_ProvideNickNameUploadModelFactory(
      NickNameUploadModule module, Provider<NickNameUploadModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NickNameUploadContract.Model get() {  
    // The provider is asked on each call, so any reuse of one model across injections comes from
    // the provider's scoping, not from this class.
    return Preconditions.checkNotNull(
        module.provideNickNameUploadModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NickNameUploadContract.Model> create(
      NickNameUploadModule module, Provider<NickNameUploadModel> modelProvider) {  
    return new NickNameUploadModule_ProvideNickNameUploadModelFactory(module, modelProvider);
  }

  /** Proxies {@link NickNameUploadModule#provideNickNameUploadModel(NickNameUploadModel)}. */
  public static NickNameUploadContract.Model proxyProvideNickNameUploadModel(
      NickNameUploadModule instance, NickNameUploadModel model) {
    // The returned model is not checked for null here, unlike in get().
    return instance.provideNickNameUploadModel(model);
  }
}

/*
 * Factory that supplies NetSearchClassContract.Model by taking a NetSearchClassModel from its
 * provider and passing it through the module's provideNetSearchClassModel, which returns it
 * unchanged. A null result throws NullPointerException. create() builds the factory, and the proxy
 * calls the module method with a caller-supplied model.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.NetSearchClassContract;
import com.norrovex.zhihui.mvp.model.NetSearchClassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetSearchClassModule_ProvideNetSearchClassModelFactory implements Factory<NetSearchClassContract.Model> {
  private final NetSearchClassModule module;

  private final Provider<NetSearchClassModel> modelProvider;

  public NetSearchClassModule_ProvideNetSearchClassModelFactory(
      NetSearchClassModule module, Provider<NetSearchClassModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NetSearchClassContract.Model get() {  
    // modelProvider.get() is called afresh each time, so whether instances are shared depends on
    // how that provider is scoped, not on this class.
    return Preconditions.checkNotNull(
        module.provideNetSearchClassModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetSearchClassContract.Model> create(
      NetSearchClassModule module, Provider<NetSearchClassModel> modelProvider) {  
    return new NetSearchClassModule_ProvideNetSearchClassModelFactory(module, modelProvider);
  }

  /** Proxies {@link NetSearchClassModule#provideNetSearchClassModel(NetSearchClassModel)}. */
  public static NetSearchClassContract.Model proxyProvideNetSearchClassModel(
      NetSearchClassModule instance, NetSearchClassModel model) {
    // This path does not check the returned model for null.
    return instance.provideNetSearchClassModel(model);
  }
}

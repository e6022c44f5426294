/*
 * Factory that supplies MySubscriptionContract.Model by asking the MySubscriptionModel provider
 * for an instance and handing it to the module's provideMySubscriptionModel, which returns it
 * unchanged. A null from either step ends in a NullPointerException. create() builds the factory,
 * while the proxy calls the module method directly with a model the caller passes in.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MySubscriptionContract;
import com.norrovex.zhihui.mvp.model.MySubscriptionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySubscriptionModule_ProvideMySubscriptionModelFactory implements Factory<MySubscriptionContract.Model> {
  private final MySubscriptionModule module;

  private final Provider<MySubscriptionModel> modelProvider;

  public MySubscriptionModule_ProvideMySubscriptionModelFactory(
      MySubscriptionModule module, Provider<MySubscriptionModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MySubscriptionContract.Model get() {  
    // The provider runs on every get(), so any sharing of the model between injections depends on
    // the scoping wrapped around this factory, not on this class.
    return Preconditions.checkNotNull(
        module.provideMySubscriptionModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySubscriptionContract.Model> create(
      MySubscriptionModule module, Provider<MySubscriptionModel> modelProvider) {  
    return new MySubscriptionModule_ProvideMySubscriptionModelFactory(module, modelProvider);
  }

  /** Proxies {@link MySubscriptionModule#provideMySubscriptionModel(MySubscriptionModel)}. */
  public static MySubscriptionContract.Model proxyProvideMySubscriptionModel(
      MySubscriptionModule instance, MySubscriptionModel model) {
    // The result here is not checked for null, unlike in get().
    return instance.provideMySubscriptionModel(model);
  }
}

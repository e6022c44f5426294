/*
 * Supplies WebContract.Model for injection by taking a WebModel from its provider and passing it
 * to the module's provideWebModel. The static create builds the factory, and the proxy calls the
 * module method with a model it is given.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.WebContract;
import com.norrovex.zhihui.mvp.model.WebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebModule_ProvideWebModelFactory implements Factory<WebContract.Model> {
  private final WebModule module;

  private final Provider<WebModel> modelProvider;

  public WebModule_ProvideWebModelFactory(WebModule module, Provider<WebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebContract.Model get() {
    // A null result throws with the message below. The provider is asked once per call, so the
    // same model comes back only if the provider returns it.
    return Preconditions.checkNotNull(
        module.provideWebModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebContract.Model> create(
      WebModule module, Provider<WebModel> modelProvider) {
    return new WebModule_ProvideWebModelFactory(module, modelProvider);
  }

  /** Proxies {@link WebModule#provideWebModel(WebModel)}. */
  public static WebContract.Model proxyProvideWebModel(WebModule instance, WebModel model) {
    // Uses no provider and performs no null check.
    return instance.provideWebModel(model);
  }
}

/*
 * Supplies the About screen's contract model: get() asks modelProvider for an AboutModel, passes
 * it through AboutModule.provideAboutModel and refuses a null result. create builds the same
 * factory as the constructor, and the static proxy calls the module method directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.AboutContract;
import com.norrovex.zhihui.mvp.model.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideAboutModelFactory implements Factory<AboutContract.Model> {
  private final AboutModule module;

  private final Provider<AboutModel> modelProvider;

  public AboutModule_ProvideAboutModelFactory(
      AboutModule module, Provider<AboutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutContract.Model get() {
    // Nothing is cached here, so each call queries modelProvider again and re-invokes the module;
    // a null from either ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAboutModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutContract.Model> create(
      AboutModule module, Provider<AboutModel> modelProvider) {
    return new AboutModule_ProvideAboutModelFactory(module, modelProvider);
  }

  /** Proxies {@link AboutModule#provideAboutModel(AboutModel)}. */
  public static AboutContract.Model proxyProvideAboutModel(
      AboutModule instance, AboutModel model) {
    // Unlike get(), this path skips the null check and returns whatever the module yields.
    return instance.provideAboutModel(model);
  }
}

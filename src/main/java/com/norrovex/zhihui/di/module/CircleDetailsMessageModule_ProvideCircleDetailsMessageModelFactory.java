/*
 * Binds CircleDetailsMessageModel as the CircleDetailsMessageContract.Model. get() takes the
 * concrete model from modelProvider, passes it through
 * CircleDetailsMessageModule.provideCircleDetailsMessageModel, which returns it unchanged, and
 * rejects a null result. create builds the same factory as the constructor; the static proxy
 * invokes the module method directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.CircleDetailsMessageContract;
import com.norrovex.zhihui.mvp.model.CircleDetailsMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleDetailsMessageModule_ProvideCircleDetailsMessageModelFactory
    implements Factory<CircleDetailsMessageContract.Model> {
  private final CircleDetailsMessageModule module;

  private final Provider<CircleDetailsMessageModel> modelProvider;

  public CircleDetailsMessageModule_ProvideCircleDetailsMessageModelFactory(
      CircleDetailsMessageModule module, Provider<CircleDetailsMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CircleDetailsMessageContract.Model get() {
    // Each call asks the provider and the module again with no caching; as the module only returns
    // its argument, a null from modelProvider is the case that fails here.
    return Preconditions.checkNotNull(
        module.provideCircleDetailsMessageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleDetailsMessageContract.Model> create(
      CircleDetailsMessageModule module, Provider<CircleDetailsMessageModel> modelProvider) {
    // Equivalent to calling the public constructor with the same two arguments.
    return new CircleDetailsMessageModule_ProvideCircleDetailsMessageModelFactory(
        module, modelProvider);
  }

  /** Proxies {@link CircleDetailsMessageModule#provideCircleDetailsMessageModel(CircleDetailsMessageModel)}. */
  public static CircleDetailsMessageContract.Model proxyProvideCircleDetailsMessageModel(
      CircleDetailsMessageModule instance, CircleDetailsMessageModel model) {
    // Skips the null check that get() performs.
    return instance.provideCircleDetailsMessageModel(model);
  }
}

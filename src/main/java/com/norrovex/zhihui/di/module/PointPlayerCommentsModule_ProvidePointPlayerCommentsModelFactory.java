/*
 * Produces the PointPlayerCommentsContract.Model binding by fetching a PointPlayerCommentsModel
 * from its provider and passing it through the module's provide method; create() builds the
 * factory, and the static proxy calls the method directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.PointPlayerCommentsContract;
import com.norrovex.zhihui.mvp.model.PointPlayerCommentsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointPlayerCommentsModule_ProvidePointPlayerCommentsModelFactory
    implements Factory<PointPlayerCommentsContract.Model> {
  private final PointPlayerCommentsModule module;

  /**
   * Source of the concrete model; whether repeated gets return one model or several depends on how
   * this provider is bound.
   */
  private final Provider<PointPlayerCommentsModel> modelProvider;

  public PointPlayerCommentsModule_ProvidePointPlayerCommentsModelFactory(
      PointPlayerCommentsModule module, Provider<PointPlayerCommentsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PointPlayerCommentsContract.Model get() {
    // Nothing is cached here; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePointPlayerCommentsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PointPlayerCommentsContract.Model> create(
      PointPlayerCommentsModule module, Provider<PointPlayerCommentsModel> modelProvider) {
    return new PointPlayerCommentsModule_ProvidePointPlayerCommentsModelFactory(
        module, modelProvider);
  }

  /**
   * Skips get()'s null check.
   */
  public static PointPlayerCommentsContract.Model proxyProvidePointPlayerCommentsModel(
      PointPlayerCommentsModule instance, PointPlayerCommentsModel model) {
    return instance.providePointPlayerCommentsModel(model);
  }
}

/*
 * Supplies the course-ware contract model on demand. get first pulls a concrete
 * InteractiveLiveCourseWareModel from the injected provider, then passes it through the module's
 * provide method, which returns it unchanged as the contract type.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.InteractiveLiveCourseWareContract;
import com.norrovex.zhihui.mvp.model.InteractiveLiveCourseWareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractiveLiveCourseWareModule_ProvideInteractiveLiveCourseWareModelFactory implements Factory<InteractiveLiveCourseWareContract.Model> {
  private final InteractiveLiveCourseWareModule module;

  /**
   * Source of the concrete model. Whether each get yields a new instance depends on how this
   * provider is scoped, not on this factory.
   */
  private final Provider<InteractiveLiveCourseWareModel> modelProvider;

  public InteractiveLiveCourseWareModule_ProvideInteractiveLiveCourseWareModelFactory(InteractiveLiveCourseWareModule module, Provider<InteractiveLiveCourseWareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InteractiveLiveCourseWareContract.Model get() {
    // If the module returns null, checkNotNull throws a NullPointerException carrying the message
    // below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideInteractiveLiveCourseWareModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteractiveLiveCourseWareContract.Model> create(InteractiveLiveCourseWareModule module, Provider<InteractiveLiveCourseWareModel> modelProvider) {
    return new InteractiveLiveCourseWareModule_ProvideInteractiveLiveCourseWareModelFactory(module, modelProvider);
  }

  /** Proxies {@link InteractiveLiveCourseWareModule#provideInteractiveLiveCourseWareModel(InteractiveLiveCourseWareModel)}. */
  public static InteractiveLiveCourseWareContract.Model proxyProvideInteractiveLiveCourseWareModel(InteractiveLiveCourseWareModule instance, InteractiveLiveCourseWareModel model) {
    // Calls the module method directly with a model the caller supplies, skipping both the
    // provider and the null check.
    return instance.provideInteractiveLiveCourseWareModel(model);
  }
}

/*
 * Supplies MiniLiveCourseWareContract.Model. The get() method pulls a MiniLiveCourseWareModel from
 * modelProvider, passes it to the module's provideMiniLiveCourseWareModel and rejects a null
 * result. The create() method wraps a module and provider in a new factory, and the static proxy
 * calls the module method on a model the caller already has.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.MiniLiveCourseWareContract;
import com.norrovex.zhihui.mvp.model.MiniLiveCourseWareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiniLiveCourseWareModule_ProvideMiniLiveCourseWareModelFactory implements Factory<MiniLiveCourseWareContract.Model> {
  private final MiniLiveCourseWareModule module;
  /**
   * Queried on every get(), so this factory keeps no model instance of its own between calls.
   */
  private final Provider<MiniLiveCourseWareModel> modelProvider;

  public MiniLiveCourseWareModule_ProvideMiniLiveCourseWareModelFactory(MiniLiveCourseWareModule module,
      Provider<MiniLiveCourseWareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MiniLiveCourseWareContract.Model get() {
    // The checkNotNull call throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(
      module.provideMiniLiveCourseWareModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MiniLiveCourseWareContract.Model> create(MiniLiveCourseWareModule module,
      Provider<MiniLiveCourseWareModel> modelProvider) {
    return new MiniLiveCourseWareModule_ProvideMiniLiveCourseWareModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link MiniLiveCourseWareModule#provideMiniLiveCourseWareModel(MiniLiveCourseWareModel)}.
   */
  public static MiniLiveCourseWareContract.Model proxyProvideMiniLiveCourseWareModel(
      MiniLiveCourseWareModule instance, MiniLiveCourseWareModel model) {
    // Skips the null check that get() performs.
    return instance.provideMiniLiveCourseWareModel(model);
  }
}

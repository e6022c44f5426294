/*
 * Supplies the ChildCourseTypeTwoContract.Model binding on request. Each get() pulls a
 * ChildCourseTypeTwoModel from the held provider, hands it to
 * ChildCourseTypeTwoModule.provideChildCourseTypeTwoModel, and rejects a null result. The static
 * create builds the factory. The static proxy calls the module directly with a model the caller
 * supplies.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ChildCourseTypeTwoContract;
import com.norrovex.zhihui.mvp.model.ChildCourseTypeTwoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildCourseTypeTwoModule_ProvideChildCourseTypeTwoModelFactory implements Factory<ChildCourseTypeTwoContract.Model> {
  private final ChildCourseTypeTwoModule module;

  /**
   * Asked for a model on every get(); its scoping decides whether successive calls see the same
   * instance.
   */
  private final Provider<ChildCourseTypeTwoModel> modelProvider;

  public ChildCourseTypeTwoModule_ProvideChildCourseTypeTwoModelFactory(
      ChildCourseTypeTwoModule module, Provider<ChildCourseTypeTwoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChildCourseTypeTwoContract.Model get() {
    // The provider is called before the module method, and the module's result is then checked; a
    // null return raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideChildCourseTypeTwoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChildCourseTypeTwoContract.Model> create(ChildCourseTypeTwoModule module,
      Provider<ChildCourseTypeTwoModel> modelProvider) {
    return new ChildCourseTypeTwoModule_ProvideChildCourseTypeTwoModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChildCourseTypeTwoModule#provideChildCourseTypeTwoModel(ChildCourseTypeTwoModel)}. */
  public static ChildCourseTypeTwoContract.Model proxyProvideChildCourseTypeTwoModel(
      ChildCourseTypeTwoModule instance, ChildCourseTypeTwoModel model) {
    // Skips the null check that get() applies.
    return instance.provideChildCourseTypeTwoModel(model);
  }
}

/*
 * Supplies the ChildCourseTypeOneContract.Model binding on request. Each get() pulls a
 * ChildCourseTypeOneModel from the held provider, passes it to the module's
 * provideChildCourseTypeOneModel, and rejects a null result. The static create builds the same
 * factory from a module and a provider. The static proxy calls the module method directly with a
 * model the caller supplies.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ChildCourseTypeOneContract;
import com.norrovex.zhihui.mvp.model.ChildCourseTypeOneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildCourseTypeOneModule_ProvideChildCourseTypeOneModelFactory implements Factory<ChildCourseTypeOneContract.Model> {
  private final ChildCourseTypeOneModule module;

  /**
   * Queried once per get() call, so whether callers share one model or get a fresh one depends on
   * this provider's own scoping.
   */
  private final Provider<ChildCourseTypeOneModel> modelProvider;

  public ChildCourseTypeOneModule_ProvideChildCourseTypeOneModelFactory(
      ChildCourseTypeOneModule module, Provider<ChildCourseTypeOneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChildCourseTypeOneContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so a null model fails at injection time rather than inside the presenter.
    return Preconditions.checkNotNull(module.provideChildCourseTypeOneModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChildCourseTypeOneContract.Model> create(ChildCourseTypeOneModule module,
      Provider<ChildCourseTypeOneModel> modelProvider) {
    return new ChildCourseTypeOneModule_ProvideChildCourseTypeOneModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChildCourseTypeOneModule#provideChildCourseTypeOneModel(ChildCourseTypeOneModel)}. */
  public static ChildCourseTypeOneContract.Model proxyProvideChildCourseTypeOneModel(
      ChildCourseTypeOneModule instance, ChildCourseTypeOneModel model) {
    // Unlike get(), no null check runs here; whatever the module returns is passed straight back.
    return instance.provideChildCourseTypeOneModel(model);
  }
}

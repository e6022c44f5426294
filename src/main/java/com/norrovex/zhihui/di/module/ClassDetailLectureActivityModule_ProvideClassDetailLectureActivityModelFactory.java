/*
 * Supplies ClassDetailLectureActivityContract.Model on request. Each get() fetches a
 * ClassDetailLectureActivityModel from the held provider, hands it to the module's
 * provideClassDetailLectureActivityModel, and rejects a null result. The static create builds the
 * factory from a module and a provider. The static proxy calls the module method directly with a
 * model the caller supplies, skipping the check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ClassDetailLectureActivityContract;
import com.norrovex.zhihui.mvp.model.ClassDetailLectureActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassDetailLectureActivityModule_ProvideClassDetailLectureActivityModelFactory implements Factory<ClassDetailLectureActivityContract.Model> {
  private final ClassDetailLectureActivityModule module;

  /**
   * Queried once per get(); sharing of the model across calls depends on this provider's scoping,
   * not on this factory.
   */
  private final Provider<ClassDetailLectureActivityModel> modelProvider;

  public ClassDetailLectureActivityModule_ProvideClassDetailLectureActivityModelFactory(
      ClassDetailLectureActivityModule module,
      Provider<ClassDetailLectureActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassDetailLectureActivityContract.Model get() {
    // The provider is called first, the module passes the model through, and
    // Preconditions.checkNotNull throws NullPointerException with this message if the result is
    // null.
    return Preconditions.checkNotNull(module.provideClassDetailLectureActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassDetailLectureActivityContract.Model> create(
      ClassDetailLectureActivityModule module,
      Provider<ClassDetailLectureActivityModel> modelProvider) {
    return new ClassDetailLectureActivityModule_ProvideClassDetailLectureActivityModelFactory(module, modelProvider);
  }

  /** Proxies {@link ClassDetailLectureActivityModule#provideClassDetailLectureActivityModel(ClassDetailLectureActivityModel)}. */
  public static ClassDetailLectureActivityContract.Model proxyProvideClassDetailLectureActivityModel(
      ClassDetailLectureActivityModule instance, ClassDetailLectureActivityModel model) {
    // Returns the module's result without the null check that get() performs.
    return instance.provideClassDetailLectureActivityModel(model);
  }
}

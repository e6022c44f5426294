/*
 * Supplies QualityCourseContract.Model by asking modelProvider for a QualityCourseModel and
 * passing it through QualityCourseModule.provideQualityCourseModel, rejecting a null result.
 * Callers either build an instance with create and then call get, or call the static proxy
 * directly with a ready model, which skips the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.QualityCourseContract;
import com.norrovex.zhihui.mvp.model.QualityCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QualityCourseModule_ProvideQualityCourseModelFactory implements Factory<QualityCourseContract.Model> {
  private final QualityCourseModule module;

  private final Provider<QualityCourseModel> modelProvider;

  public QualityCourseModule_ProvideQualityCourseModelFactory(QualityCourseModule module,
      Provider<QualityCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QualityCourseContract.Model get() {
    // Each call asks modelProvider again and keeps nothing here. A null from the module method
    // ends in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideQualityCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QualityCourseContract.Model> create(QualityCourseModule module,
      Provider<QualityCourseModel> modelProvider) {
    return new QualityCourseModule_ProvideQualityCourseModelFactory(module, modelProvider);
  }

  /** Proxies {@link QualityCourseModule#provideQualityCourseModel(QualityCourseModel)}. */
  public static QualityCourseContract.Model proxyProvideQualityCourseModel(QualityCourseModule instance,
      QualityCourseModel model) {
    return instance.provideQualityCourseModel(model);
  }
}

/*
 * Supplies QualityCourseContract.View by reading it from
 * QualityCourseModule.provideQualityCourseView, with no other inputs. The static proxy makes the
 * same call without the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.QualityCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QualityCourseModule_ProvideQualityCourseViewFactory implements Factory<QualityCourseContract.View> {
  private final QualityCourseModule module;

  public QualityCourseModule_ProvideQualityCourseViewFactory(QualityCourseModule module) {
    this.module = module;
  }

  @Override
  public QualityCourseContract.View get() {
    // A null from the module method is turned into a NullPointerException with this message, so
    // nothing downstream receives a null view. Nothing is cached, so each get repeats the call.
    return Preconditions.checkNotNull(
        module.provideQualityCourseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QualityCourseContract.View> create(QualityCourseModule module) {
    return new QualityCourseModule_ProvideQualityCourseViewFactory(module);
  }

  /** Proxies {@link QualityCourseModule#provideQualityCourseView()}. */
  public static QualityCourseContract.View proxyProvideQualityCourseView(QualityCourseModule instance) {
    return instance.provideQualityCourseView();
  }
}

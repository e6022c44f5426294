/*
 * Supplies ClassDetailLectureActivityContract.View by asking the held module on each get(), and
 * fails on null. Since the module returns its stored view field, repeated calls yield the same
 * reference unless that field changes.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.ClassDetailLectureActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassDetailLectureActivityModule_ProvideClassDetailLectureActivityViewFactory implements Factory<ClassDetailLectureActivityContract.View> {
  private final ClassDetailLectureActivityModule module;

  public ClassDetailLectureActivityModule_ProvideClassDetailLectureActivityViewFactory(
      ClassDetailLectureActivityModule module) {
    this.module = module;
  }

  @Override
  public ClassDetailLectureActivityContract.View get() {
    // A null view raises NullPointerException with this message at injection time.
    return Preconditions.checkNotNull(module.provideClassDetailLectureActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassDetailLectureActivityContract.View> create(
      ClassDetailLectureActivityModule module) {
    return new ClassDetailLectureActivityModule_ProvideClassDetailLectureActivityViewFactory(module);
  }

  /** Proxies {@link ClassDetailLectureActivityModule#provideClassDetailLectureActivityView()}. */
  public static ClassDetailLectureActivityContract.View proxyProvideClassDetailLectureActivityView(
      ClassDetailLectureActivityModule instance) {
    // Passes through whatever the module returns, null included.
    return instance.provideClassDetailLectureActivityView();
  }
}

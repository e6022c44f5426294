/*
 * Hands Dagger the StudentLiveContract.View from a StudentLiveModule. It asks the module on each
 * get and throws a NullPointerException if the answer is null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.StudentLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentLiveModule_ProvideStudentLiveViewFactory implements Factory<StudentLiveContract.View> {
  private final StudentLiveModule module;

  public StudentLiveModule_ProvideStudentLiveViewFactory(StudentLiveModule module) {
    this.module = module;
  }

  @Override
  public StudentLiveContract.View get() {
    // The module returns its constructor argument, so this fails only when that argument was null.
    return Preconditions.checkNotNull(module.provideStudentLiveView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudentLiveContract.View> create(StudentLiveModule module) {
    return new StudentLiveModule_ProvideStudentLiveViewFactory(module);
  }

  /** Proxies {@link StudentLiveModule#provideStudentLiveView()}. */
  public static StudentLiveContract.View proxyProvideStudentLiveView(StudentLiveModule instance) {
    // Returns the module's view as is, null included.
    return instance.provideStudentLiveView();
  }
}

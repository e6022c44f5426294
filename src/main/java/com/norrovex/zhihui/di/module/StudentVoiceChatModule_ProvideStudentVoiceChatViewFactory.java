/*
 * Makes the view held by StudentVoiceChatModule available to the graph as a Factory of
 * StudentVoiceChatContract.View.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.StudentVoiceChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentVoiceChatModule_ProvideStudentVoiceChatViewFactory implements Factory<StudentVoiceChatContract.View> {
  private final StudentVoiceChatModule module;

  public StudentVoiceChatModule_ProvideStudentVoiceChatViewFactory(StudentVoiceChatModule module) {
    this.module = module;
  }

  @Override
  public StudentVoiceChatContract.View get() {
    // The module is read on every call. A null view raises an exception here, because the binding
    // does not permit null.
    return Preconditions.checkNotNull(module.provideStudentVoiceChatView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * All views from the returned factory come from this one module instance.
   */
  public static Factory<StudentVoiceChatContract.View> create(StudentVoiceChatModule module) {
    return new StudentVoiceChatModule_ProvideStudentVoiceChatViewFactory(module);
  }

  /** Proxies {@link StudentVoiceChatModule#provideStudentVoiceChatView()}. */
  public static StudentVoiceChatContract.View proxyProvideStudentVoiceChatView(
      StudentVoiceChatModule instance) {
    // Returns the module's view directly. Unlike get(), it does not check for null.
    return instance.provideStudentVoiceChatView();
  }
}

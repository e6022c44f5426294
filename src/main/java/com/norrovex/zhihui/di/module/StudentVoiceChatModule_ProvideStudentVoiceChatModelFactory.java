/*
 * Provides StudentVoiceChatContract.Model to the graph. It draws a StudentVoiceChatModel from its
 * provider and passes it through the module's binding, so the presenter receives the interface
 * type.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.StudentVoiceChatContract;
import com.norrovex.zhihui.mvp.model.StudentVoiceChatModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentVoiceChatModule_ProvideStudentVoiceChatModelFactory implements Factory<StudentVoiceChatContract.Model> {
  private final StudentVoiceChatModule module;

  /**
   * The concrete model source. Each get() asks it once.
   */
  private final Provider<StudentVoiceChatModel> modelProvider;

  public StudentVoiceChatModule_ProvideStudentVoiceChatModelFactory(
      StudentVoiceChatModule module, Provider<StudentVoiceChatModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudentVoiceChatContract.Model get() {
    // The provider resolves before the module runs. A null returned by the module throws here and
    // is never passed on to the presenter.
    return Preconditions.checkNotNull(module.provideStudentVoiceChatModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Binds the factory to a module and a model provider, and both are kept for its lifetime.
   */
  public static Factory<StudentVoiceChatContract.Model> create(StudentVoiceChatModule module,
      Provider<StudentVoiceChatModel> modelProvider) {
    return new StudentVoiceChatModule_ProvideStudentVoiceChatModelFactory(module, modelProvider);
  }

  /** Proxies {@link StudentVoiceChatModule#provideStudentVoiceChatModel(StudentVoiceChatModel)}. */
  public static StudentVoiceChatContract.Model proxyProvideStudentVoiceChatModel(
      StudentVoiceChatModule instance, StudentVoiceChatModel model) {
    // Applies the binding to a model the caller already holds. The provider and the null check are
    // skipped.
    return instance.provideStudentVoiceChatModel(model);
  }
}

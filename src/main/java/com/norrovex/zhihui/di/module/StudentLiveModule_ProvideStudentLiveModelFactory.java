/*
 * Creates StudentLiveContract.Model values for Dagger from a StudentLiveModule and a provider of
 * StudentLiveModel, both stored at construction. A get call first draws a model from the provider
 * and then passes it through the module's provide method. A null result raises a
 * NullPointerException carrying the message shown.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.StudentLiveContract;
import com.norrovex.zhihui.mvp.model.StudentLiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentLiveModule_ProvideStudentLiveModelFactory implements Factory<StudentLiveContract.Model> {
  private final StudentLiveModule module;

  /**
   * Whether get sees a new model or a shared one depends on this provider's own binding.
   */
  private final Provider<StudentLiveModel> modelProvider;

  public StudentLiveModule_ProvideStudentLiveModelFactory(StudentLiveModule module,
      Provider<StudentLiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StudentLiveContract.Model get() {
    // If the provider throws, the module method is never called.
    return Preconditions.checkNotNull(module.provideStudentLiveModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudentLiveContract.Model> create(StudentLiveModule module,
      Provider<StudentLiveModel> modelProvider) {
    return new StudentLiveModule_ProvideStudentLiveModelFactory(module, modelProvider);
  }

  /** Proxies {@link StudentLiveModule#provideStudentLiveModel(StudentLiveModel)}. */
  public static StudentLiveContract.Model proxyProvideStudentLiveModel(StudentLiveModule instance,
      StudentLiveModel model) {
    // Applies the module method to a caller-supplied model, with no null check.
    return instance.provideStudentLiveModel(model);
  }
}

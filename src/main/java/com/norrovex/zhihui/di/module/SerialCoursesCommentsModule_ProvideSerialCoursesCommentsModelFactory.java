/*
 * Supplies SerialCoursesCommentsContract.Model by getting a SerialCoursesCommentsModel from
 * modelProvider and passing it through
 * SerialCoursesCommentsModule.provideSerialCoursesCommentsModel, which returns that object
 * unchanged as the contract type. create wires a module and a provider for repeated get calls. The
 * static proxy makes one direct call with a caller-supplied model and skips the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SerialCoursesCommentsContract;
import com.norrovex.zhihui.mvp.model.SerialCoursesCommentsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SerialCoursesCommentsModule_ProvideSerialCoursesCommentsModelFactory implements Factory<SerialCoursesCommentsContract.Model> {
  private final SerialCoursesCommentsModule module;

  /**
   * Asked once on every get; this class does not hold the model it returns.
   */
  private final Provider<SerialCoursesCommentsModel> modelProvider;

  public SerialCoursesCommentsModule_ProvideSerialCoursesCommentsModelFactory(SerialCoursesCommentsModule module,
      Provider<SerialCoursesCommentsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SerialCoursesCommentsContract.Model get() {
    // A null coming back from the module method is reported as a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideSerialCoursesCommentsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SerialCoursesCommentsContract.Model> create(SerialCoursesCommentsModule module,
      Provider<SerialCoursesCommentsModel> modelProvider) {
    return new SerialCoursesCommentsModule_ProvideSerialCoursesCommentsModelFactory(module, modelProvider);
  }

  /** Proxies {@link SerialCoursesCommentsModule#provideSerialCoursesCommentsModel(SerialCoursesCommentsModel)}. */
  public static SerialCoursesCommentsContract.Model proxyProvideSerialCoursesCommentsModel(
      SerialCoursesCommentsModule instance, SerialCoursesCommentsModel model) {
    return instance.provideSerialCoursesCommentsModel(model);
  }
}

/*
 * Produces the SerialCoursesResorceContract.Model for Dagger by first taking a
 * SerialCoursesResorceModel from the supplied provider and then passing it through the module's
 * provide method. The module and the provider are fixed at construction. Each get repeats both
 * steps and fails with a NullPointerException if the module returns null.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.SerialCoursesResorceContract;
import com.norrovex.zhihui.mvp.model.SerialCoursesResorceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SerialCoursesResorceModule_ProvideSerialCoursesResorceModelFactory implements Factory<SerialCoursesResorceContract.Model> {
  private final SerialCoursesResorceModule module;

  /**
   * Source of the concrete model. Its own binding decides whether get receives a fresh instance or
   * a shared one.
   */
  private final Provider<SerialCoursesResorceModel> modelProvider;

  public SerialCoursesResorceModule_ProvideSerialCoursesResorceModelFactory(SerialCoursesResorceModule module,
      Provider<SerialCoursesResorceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SerialCoursesResorceContract.Model get() {
    // The provider runs first, so if it throws, the module method is never reached.
    return Preconditions.checkNotNull(module.provideSerialCoursesResorceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SerialCoursesResorceContract.Model> create(SerialCoursesResorceModule module,
      Provider<SerialCoursesResorceModel> modelProvider) {
    return new SerialCoursesResorceModule_ProvideSerialCoursesResorceModelFactory(module, modelProvider);
  }

  /** Proxies {@link SerialCoursesResorceModule#provideSerialCoursesResorceModel(SerialCoursesResorceModel)}. */
  public static SerialCoursesResorceContract.Model proxyProvideSerialCoursesResorceModel(
      SerialCoursesResorceModule instance, SerialCoursesResorceModel model) {
    // Skips the provider and the null check, and uses the model passed in.
    return instance.provideSerialCoursesResorceModel(model);
  }
}

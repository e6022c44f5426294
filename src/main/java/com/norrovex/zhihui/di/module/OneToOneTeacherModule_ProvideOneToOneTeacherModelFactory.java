/*
 * Builds the OneToOneTeacherContract.Model binding. It takes a concrete OneToOneTeacherModel from
 * modelProvider and passes it through OneToOneTeacherModule.provideOneToOneTeacherModel. get() is
 * the path used once create() has wired the factory in. The static proxy calls the same module
 * method with a model the caller already holds, and it skips the null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.OneToOneTeacherContract;
import com.norrovex.zhihui.mvp.model.OneToOneTeacherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OneToOneTeacherModule_ProvideOneToOneTeacherModelFactory implements Factory<OneToOneTeacherContract.Model> {
  private final OneToOneTeacherModule module;

  // Supplies the concrete model. It is read anew on every get() call, so whether callers share one
  // model depends on this provider, not on this class.
  private final Provider<OneToOneTeacherModel> modelProvider;

  public OneToOneTeacherModule_ProvideOneToOneTeacherModelFactory(OneToOneTeacherModule module,
      Provider<OneToOneTeacherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OneToOneTeacherContract.Model get() {
    // A null from the module throws NullPointerException with this message, so a missing model
    // fails here rather than inside whatever consumes the Model.
    return Preconditions.checkNotNull(module.provideOneToOneTeacherModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OneToOneTeacherContract.Model> create(OneToOneTeacherModule module,
      Provider<OneToOneTeacherModel> modelProvider) {
    return new OneToOneTeacherModule_ProvideOneToOneTeacherModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link OneToOneTeacherModule#provideOneToOneTeacherModel(OneToOneTeacherModel)}.
   */
  public static OneToOneTeacherContract.Model proxyProvideOneToOneTeacherModel(
      OneToOneTeacherModule instance, OneToOneTeacherModel model) {
    return instance.provideOneToOneTeacherModel(model);
  }
}

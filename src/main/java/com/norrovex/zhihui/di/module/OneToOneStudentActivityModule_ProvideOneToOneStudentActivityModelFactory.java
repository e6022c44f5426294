/*
 * Factory that supplies OneToOneStudentActivityContract.Model. get() takes a
 * OneToOneStudentActivityModel from the provider, passes it to the module's
 * provideOneToOneStudentActivityModel, which returns it unchanged, and throws NullPointerException
 * on a null result. create() builds the factory from a module and a provider, and the proxy calls
 * the module method directly with a caller-supplied model.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.OneToOneStudentActivityContract;
import com.norrovex.zhihui.mvp.model.OneToOneStudentActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OneToOneStudentActivityModule_ProvideOneToOneStudentActivityModelFactory implements Factory<OneToOneStudentActivityContract.Model> {
  private final OneToOneStudentActivityModule module;

  /**
   * Source of the concrete model instances that get() hands to the module.
   */
  private final Provider<OneToOneStudentActivityModel> modelProvider;

  public OneToOneStudentActivityModule_ProvideOneToOneStudentActivityModelFactory(
      OneToOneStudentActivityModule module, Provider<OneToOneStudentActivityModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OneToOneStudentActivityContract.Model get() {  
    // A fresh provider call happens each time, so repeated get() calls return the same model only
    // if the provider is scoped; a null from the provider passes through the module and fails
    // here.
    return Preconditions.checkNotNull(
        module.provideOneToOneStudentActivityModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OneToOneStudentActivityContract.Model> create(
      OneToOneStudentActivityModule module, Provider<OneToOneStudentActivityModel> modelProvider) {  
    return new OneToOneStudentActivityModule_ProvideOneToOneStudentActivityModelFactory(module, modelProvider);
  }

  /** Proxies {@link OneToOneStudentActivityModule#provideOneToOneStudentActivityModel(OneToOneStudentActivityModel)}. */
  public static OneToOneStudentActivityContract.Model proxyProvideOneToOneStudentActivityModel(
      OneToOneStudentActivityModule instance, OneToOneStudentActivityModel model) {
    // No null check is applied on this path.
    return instance.provideOneToOneStudentActivityModel(model);
  }
}

/*
 * Turns EditSignModule.provideEditSignModel into a Provider. get asks modelProvider for an
 * EditSignModel, hands it to the module and throws NullPointerException on a null result. create
 * matches the constructor, and the static proxy calls the module directly.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.EditSignContract;
import com.norrovex.zhihui.mvp.model.EditSignModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditSignModule_ProvideEditSignModelFactory
    implements Factory<EditSignContract.Model> {
  private final EditSignModule module;

  private final Provider<EditSignModel> modelProvider;

  public EditSignModule_ProvideEditSignModelFactory(
      EditSignModule module, Provider<EditSignModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * No instance is kept, so repeated calls repeat both steps.
   */
  @Override
  public EditSignContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideEditSignModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditSignContract.Model> create(
      EditSignModule module, Provider<EditSignModel> modelProvider) {
    return new EditSignModule_ProvideEditSignModelFactory(module, modelProvider);
  }

  /**
   * Returns the module's value without the null check.
   */
  public static EditSignContract.Model proxyProvideEditSignModel(
      EditSignModule instance, EditSignModel model) {
    return instance.provideEditSignModel(model);
  }
}

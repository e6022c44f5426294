/*
 * Supplies PersonalHomePageContract.Model. It asks modelProvider for a PersonalHomePageModel and
 * runs it through PersonalHomePageModule.providePersonalHomePageModel. get() is the checked path
 * used after create(). The static proxy takes a module and a model directly and returns the
 * module's result without a null check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.PersonalHomePageContract;
import com.norrovex.zhihui.mvp.model.PersonalHomePageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalHomePageModule_ProvidePersonalHomePageModelFactory implements Factory<PersonalHomePageContract.Model> {
  // Module whose provide method does the mapping; the same instance serves every get() call.
  private final PersonalHomePageModule module;

  // Asked for a fresh value on each get(); any sharing of models comes from this provider's own
  // behaviour.
  private final Provider<PersonalHomePageModel> modelProvider;

  public PersonalHomePageModule_ProvidePersonalHomePageModelFactory(PersonalHomePageModule module,
      Provider<PersonalHomePageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalHomePageContract.Model get() {
    // The model is fetched first and then handed to the module. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePersonalHomePageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalHomePageContract.Model> create(PersonalHomePageModule module,
      Provider<PersonalHomePageModel> modelProvider) {
    return new PersonalHomePageModule_ProvidePersonalHomePageModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PersonalHomePageModule#providePersonalHomePageModel(PersonalHomePageModel)}.
   */
  public static PersonalHomePageContract.Model proxyProvidePersonalHomePageModel(
      PersonalHomePageModule instance, PersonalHomePageModel model) {
    return instance.providePersonalHomePageModel(model);
  }
}

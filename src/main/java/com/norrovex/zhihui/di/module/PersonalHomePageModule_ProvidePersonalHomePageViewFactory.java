/*
 * Exposes the PersonalHomePageContract.View stored in a PersonalHomePageModule as an injectable
 * value. get() rejects null. The static proxy reads the module straight through, with no check.
 */
package com.norrovex.zhihui.di.module;

import com.norrovex.zhihui.mvp.contract.PersonalHomePageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalHomePageModule_ProvidePersonalHomePageViewFactory implements Factory<PersonalHomePageContract.View> {
  private final PersonalHomePageModule module;

  public PersonalHomePageModule_ProvidePersonalHomePageViewFactory(PersonalHomePageModule module) {
    this.module = module;
  }

  @Override
  public PersonalHomePageContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // rather than returning null to the dependent object.
    return Preconditions.checkNotNull(module.providePersonalHomePageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalHomePageContract.View> create(PersonalHomePageModule module) {
    return new PersonalHomePageModule_ProvidePersonalHomePageViewFactory(module);
  }

  /**
   * Proxies {@link PersonalHomePageModule#providePersonalHomePageView()}.
   */
  public static PersonalHomePageContract.View proxyProvidePersonalHomePageView(
      PersonalHomePageModule instance) {
    return instance.providePersonalHomePageView();
  }
}

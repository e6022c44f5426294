/*
 * Injects PersonalHomePageActivity's presenter. The provider passed to create or to the
 * constructor is queried on each injectMembers call, and the presenter it returns is stored
 * through the base activity's injector.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.PersonalHomePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalHomePageActivity_MembersInjector implements MembersInjector<PersonalHomePageActivity> {
  private final Provider<PersonalHomePagePresenter> mPresenterProvider;

  public PersonalHomePageActivity_MembersInjector(Provider<PersonalHomePagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalHomePageActivity> create(Provider<PersonalHomePagePresenter> mPresenterProvider) {
    return new PersonalHomePageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalHomePageActivity instance) {
    // Calls get() once per injection, so whether a new presenter is made depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Dagger members injector for UserAgreementActivity: it holds a presenter provider, and
 * injectMembers takes one instance from it and stores it through the base activity's presenter
 * injector.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.UserAgreementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAgreementActivity_MembersInjector implements MembersInjector<UserAgreementActivity> {
  private final Provider<UserAgreementPresenter> mPresenterProvider;

  public UserAgreementActivity_MembersInjector(Provider<UserAgreementPresenter> mPresenterProvider
      ) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserAgreementActivity> create(
      Provider<UserAgreementPresenter> mPresenterProvider) {
    return new UserAgreementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserAgreementActivity instance) {
    // Each call asks the provider for a presenter, so it does not cache the instance between
    // injections.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Dagger members injector that keeps a provider for the presenter and, in injectMembers, takes one
 * presenter from it and passes it to the base activity's presenter injection; create is a static
 * factory for the same object.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.SignInWayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInWayActivity_MembersInjector implements MembersInjector<SignInWayActivity> {
  private final Provider<SignInWayPresenter> mPresenterProvider;

  public SignInWayActivity_MembersInjector(Provider<SignInWayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignInWayActivity> create(
      Provider<SignInWayPresenter> mPresenterProvider) {
    return new SignInWayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignInWayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

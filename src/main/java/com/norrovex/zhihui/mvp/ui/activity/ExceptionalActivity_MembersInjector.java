/*
 * Dagger member injector for ExceptionalActivity. It holds a provider for ExceptionalPresenter,
 * and on each injectMembers call it asks that provider for a presenter and stores it in the
 * activity's mPresenter through the BaseActivity injector helper. create is a static factory that
 * does the same as the constructor.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.ExceptionalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ExceptionalActivity_MembersInjector implements MembersInjector<ExceptionalActivity> {
  private final Provider<ExceptionalPresenter> mPresenterProvider;

  public ExceptionalActivity_MembersInjector(Provider<ExceptionalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExceptionalActivity> create(
      Provider<ExceptionalPresenter> mPresenterProvider) {
    return new ExceptionalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExceptionalActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

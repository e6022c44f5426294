/*
 * Dagger injector for the activity: it keeps a presenter Provider and, in injectMembers, takes one
 * presenter from it and stores it in the activity's base-class presenter field through
 * BaseActivity_MembersInjector.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.QuPinTuanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuPinTuanActivity_MembersInjector implements MembersInjector<QuPinTuanActivity> {
  private final Provider<QuPinTuanPresenter> mPresenterProvider;

  public QuPinTuanActivity_MembersInjector(Provider<QuPinTuanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<QuPinTuanActivity> create(
      Provider<QuPinTuanPresenter> mPresenterProvider) {
    return new QuPinTuanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuPinTuanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

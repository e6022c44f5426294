/*
 * Sets the presenter of a CreaiveAddActivity. The Provider passed to create is kept, and each
 * injectMembers call pulls one presenter from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.CreaiveAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"UnnecessaryQualifiedReference","AccessStaticViaInstance"})
public final class CreaiveAddActivity_MembersInjector implements MembersInjector<CreaiveAddActivity> {
  private final Provider<CreaiveAddPresenter> mPresenterProvider;

  public CreaiveAddActivity_MembersInjector(Provider<CreaiveAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreaiveAddActivity> create(
      Provider<CreaiveAddPresenter> mPresenterProvider) {
    return new CreaiveAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreaiveAddActivity instance) {
    // get runs once per call, so each injected activity gets whatever the provider supplies at
    // that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

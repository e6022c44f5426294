/*
 * Supplies an UploadPasswordActivity with its presenter through Dagger's MembersInjector contract:
 * create wraps a Provider, and each injectMembers call takes one presenter from it and passes it
 * to the base activity's injector.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.UploadPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadPasswordActivity_MembersInjector implements MembersInjector<UploadPasswordActivity> {
  private final Provider<UploadPasswordPresenter> mPresenterProvider;

  public UploadPasswordActivity_MembersInjector(
      Provider<UploadPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadPasswordActivity> create(
      Provider<UploadPasswordPresenter> mPresenterProvider) {
    return new UploadPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadPasswordActivity instance) {
    // Fetching here rather than in the constructor lets the Provider decide, per injection,
    // whether the presenter is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

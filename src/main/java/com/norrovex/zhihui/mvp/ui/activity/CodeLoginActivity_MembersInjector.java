/*
 * Fills the presenter field of a CodeLoginActivity. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.CodeLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"UnnecessaryQualifiedReference","AccessStaticViaInstance"})
public final class CodeLoginActivity_MembersInjector implements MembersInjector<CodeLoginActivity> {
  private final Provider<CodeLoginPresenter> mPresenterProvider;

  public CodeLoginActivity_MembersInjector(Provider<CodeLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CodeLoginActivity> create(
      Provider<CodeLoginPresenter> mPresenterProvider) {
    return new CodeLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CodeLoginActivity instance) {
    // get runs on every injection, so each activity receives whatever instance the provider
    // returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Sets the presenter on a CompileActivity from a Dagger provider, passing it to the base
 * activity's injector.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.CompilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileActivity_MembersInjector implements MembersInjector<CompileActivity> {
  private final Provider<CompilePresenter> mPresenterProvider;

  /**
   * Keeps the provider and fetches nothing yet, so a new presenter is obtained only when members
   * are injected.
   */
  public CompileActivity_MembersInjector(Provider<CompilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompileActivity> create(
      Provider<CompilePresenter> mPresenterProvider) {
    return new CompileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompileActivity instance) {
    // Calls get once for each injection, so whether activities share a presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

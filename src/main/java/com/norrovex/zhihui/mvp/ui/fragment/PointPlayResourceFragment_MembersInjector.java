/*
 * Injects a PointPlayResourceFragment: each injectMembers call gets a presenter from the provider
 * and has the base-fragment injector store it in the presenter field that BaseFragment declares.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.PointPlayResourcePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointPlayResourceFragment_MembersInjector implements MembersInjector<PointPlayResourceFragment> {
  private final Provider<PointPlayResourcePresenter> mPresenterProvider;

  public PointPlayResourceFragment_MembersInjector(
      Provider<PointPlayResourcePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the provider. Nothing is resolved until injectMembers is
   * called.
   */
  public static MembersInjector<PointPlayResourceFragment> create(
      Provider<PointPlayResourcePresenter> mPresenterProvider) {
    return new PointPlayResourceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointPlayResourceFragment instance) {
    // The provider's get() is called on every injection, so its own scoping decides whether
    // fragments share a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

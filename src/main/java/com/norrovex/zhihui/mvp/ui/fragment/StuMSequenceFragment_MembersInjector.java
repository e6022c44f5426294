/*
 * Fills the mic-queue fragment's presenter field for Dagger. The provider given at construction,
 * or through create, is asked for a presenter on each injectMembers call, and the result goes to
 * the base fragment's injection method.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.StuMSequencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StuMSequenceFragment_MembersInjector implements MembersInjector<StuMSequenceFragment> {
  private final Provider<StuMSequencePresenter> mPresenterProvider;

  public StuMSequenceFragment_MembersInjector(Provider<StuMSequencePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StuMSequenceFragment> create(
      Provider<StuMSequencePresenter> mPresenterProvider) {
    return new StuMSequenceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StuMSequenceFragment instance) {
    // Because get() is called on each injection, the provider's scope decides whether the
    // presenter is shared or new.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

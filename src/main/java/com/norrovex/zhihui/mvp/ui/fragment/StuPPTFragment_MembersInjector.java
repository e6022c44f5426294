/*
 * Fills in the fragment's presenter for Dagger. It keeps a Provider of StuPPTPresenter, and each
 * injectMembers call fetches one presenter from it and passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter. Nothing else on the fragment is injected here.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.StuPPTPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StuPPTFragment_MembersInjector implements MembersInjector<StuPPTFragment> {
  private final Provider<StuPPTPresenter> mPresenterProvider;

  public StuPPTFragment_MembersInjector(Provider<StuPPTPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StuPPTFragment> create(
      Provider<StuPPTPresenter> mPresenterProvider) {
    return new StuPPTFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StuPPTFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

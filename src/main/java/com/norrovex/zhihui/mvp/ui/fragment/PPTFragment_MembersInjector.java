/*
 * Gives PPTFragment its presenter: injectMembers takes a PPTPresenter from the provider and stores
 * it through the base fragment's injector. That stored presenter is the mPresenter the fragment
 * calls. The static create method and the constructor only keep the provider for later calls.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.PPTPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPTFragment_MembersInjector implements MembersInjector<PPTFragment> {
  private final Provider<PPTPresenter> mPresenterProvider;

  public PPTFragment_MembersInjector(Provider<PPTPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PPTFragment> create(Provider<PPTPresenter> mPresenterProvider) {
    return new PPTFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PPTFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

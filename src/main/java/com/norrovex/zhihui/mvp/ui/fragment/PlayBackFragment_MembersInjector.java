/*
 * Gives PlayBackFragment its presenter: injectMembers obtains a PlayBackPresenter from the
 * provider and assigns it through the base fragment's injector, which sets the fragment's
 * mPresenter. The static create method and the constructor only wrap the provider for later calls.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.PlayBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayBackFragment_MembersInjector implements MembersInjector<PlayBackFragment> {
  private final Provider<PlayBackPresenter> mPresenterProvider;

  public PlayBackFragment_MembersInjector(Provider<PlayBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayBackFragment> create(Provider<PlayBackPresenter> mPresenterProvider) {
    return new PlayBackFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayBackFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

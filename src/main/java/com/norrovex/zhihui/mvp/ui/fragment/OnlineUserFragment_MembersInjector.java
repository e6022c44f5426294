/*
 * Dagger members injector for OnlineUserFragment that supplies only the presenter, taking it from
 * its provider on each injection and setting it through the BaseFragment injector.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.OnlineUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineUserFragment_MembersInjector implements MembersInjector<OnlineUserFragment> {
  private final Provider<OnlineUserPresenter> mPresenterProvider;

  public OnlineUserFragment_MembersInjector(Provider<OnlineUserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider the same way the constructor does.
   */
  public static MembersInjector<OnlineUserFragment> create(
      Provider<OnlineUserPresenter> mPresenterProvider) {
    return new OnlineUserFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineUserFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects a NetSearchClassFragment: injectMembers gets a presenter from the provider and passes it
 * to the base-fragment injector, which sets the presenter field that BaseFragment declares.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.NetSearchClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetSearchClassFragment_MembersInjector implements MembersInjector<NetSearchClassFragment> {
  private final Provider<NetSearchClassPresenter> mPresenterProvider;

  public NetSearchClassFragment_MembersInjector(
      Provider<NetSearchClassPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the given provider. The provider is only read when injectMembers
   * runs.
   */
  public static MembersInjector<NetSearchClassFragment> create(
      Provider<NetSearchClassPresenter> mPresenterProvider) {
    return new NetSearchClassFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NetSearchClassFragment instance) {
    // The provider is asked on each call, so whatever presenter it supplies at that moment is the
    // one the fragment gets.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

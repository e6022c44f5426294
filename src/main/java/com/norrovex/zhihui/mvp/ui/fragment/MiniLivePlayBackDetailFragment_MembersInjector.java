/*
 * Dagger members injector for MiniLivePlayBackDetailFragment that only sets the presenter through
 * the BaseFragment injector, since the fragment declares no injected fields of its own.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.MiniLivePlayBackDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniLivePlayBackDetailFragment_MembersInjector implements MembersInjector<MiniLivePlayBackDetailFragment> {
  private final Provider<MiniLivePlayBackDetailPresenter> mPresenterProvider;

  public MiniLivePlayBackDetailFragment_MembersInjector(
      Provider<MiniLivePlayBackDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiniLivePlayBackDetailFragment> create(
      Provider<MiniLivePlayBackDetailPresenter> mPresenterProvider) {
    return new MiniLivePlayBackDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiniLivePlayBackDetailFragment instance) {
    // get() is called on each injection, so whether the presenter is new or shared depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

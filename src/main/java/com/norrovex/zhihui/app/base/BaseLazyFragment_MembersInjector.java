package com.norrovex.zhihui.app.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Dagger's injector for BaseLazyFragment.mPresenter (held by BaseFragment), in Dagger's generated style. */
public final class BaseLazyFragment_MembersInjector<P extends IPresenter> implements MembersInjector<BaseLazyFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseLazyFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseLazyFragment<P>> create(Provider<P> mPresenterProvider) {
    return new BaseLazyFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseLazyFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(BaseLazyFragment<P> instance, P mPresenter) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenter);
  }
}

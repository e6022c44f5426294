/*
 * Supplies HomeObjectTabFragment with its presenter: each injectMembers call takes one presenter
 * from the provider and hands it to the base-class injector, which stores it in mPresenter.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.norrovex.zhihui.app.base.BaseLazyFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.HomeObjectTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeObjectTabFragment_MembersInjector implements MembersInjector<HomeObjectTabFragment> {
  private final Provider<HomeObjectTabPresenter> mPresenterProvider;

  public HomeObjectTabFragment_MembersInjector(Provider<HomeObjectTabPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that the Dagger component uses to get this injector for a given presenter provider.
   */
  public static MembersInjector<HomeObjectTabFragment> create(
      Provider<HomeObjectTabPresenter> mPresenterProvider) {
    return new HomeObjectTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeObjectTabFragment instance) {
    // The provider is asked once per injected fragment instance.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

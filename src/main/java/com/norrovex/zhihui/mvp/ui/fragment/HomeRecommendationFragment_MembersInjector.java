/*
 * Supplies HomeRecommendationFragment with its presenter: each injectMembers call takes one
 * presenter from the provider and passes it to the base-class injector, which stores it in
 * mPresenter before the fragment uses it.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.norrovex.zhihui.app.base.BaseLazyFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.HomeRecommendationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRecommendationFragment_MembersInjector implements MembersInjector<HomeRecommendationFragment> {
  private final Provider<HomeRecommendationPresenter> mPresenterProvider;

  public HomeRecommendationFragment_MembersInjector(
      Provider<HomeRecommendationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that the Dagger component uses to get this injector for a given presenter provider.
   */
  public static MembersInjector<HomeRecommendationFragment> create(
      Provider<HomeRecommendationPresenter> mPresenterProvider) {
    return new HomeRecommendationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeRecommendationFragment instance) {
    // The provider is asked once per injected fragment instance.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

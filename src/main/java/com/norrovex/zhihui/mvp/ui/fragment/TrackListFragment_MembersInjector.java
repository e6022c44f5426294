/*
 * Supplies a TrackListFragment's presenter: on each call, injectMembers takes one
 * TrackListPresenter from the provider and stores it in the fragment through the base fragment's
 * injector.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.TrackListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackListFragment_MembersInjector implements MembersInjector<TrackListFragment> {
  private final Provider<TrackListPresenter> mPresenterProvider;

  public TrackListFragment_MembersInjector(Provider<TrackListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<TrackListFragment> create(
      Provider<TrackListPresenter> mPresenterProvider) {
    return new TrackListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrackListFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

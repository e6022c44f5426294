/*
 * Injects a PointPlayerPptFragment: injectMembers gets a presenter from the provider and passes it
 * to the base-fragment injector, which sets the presenter field that BaseFragment declares.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.PointPlayerPptPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointPlayerPptFragment_MembersInjector implements MembersInjector<PointPlayerPptFragment> {
  private final Provider<PointPlayerPptPresenter> mPresenterProvider;

  public PointPlayerPptFragment_MembersInjector(
      Provider<PointPlayerPptPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that stores the provider. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<PointPlayerPptFragment> create(
      Provider<PointPlayerPptPresenter> mPresenterProvider) {
    return new PointPlayerPptFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointPlayerPptFragment instance) {
    // get() is called on each injection; the provider's scope decides whether the same presenter
    // is reused.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies the presenter to a CircleDetailsMessageFragment. create wraps a Provider. Each
 * injectMembers call takes one presenter from that Provider and stores it in the fragment through
 * BaseLazyFragment's injector, so the presenter lands in the field the lazy base class uses.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.norrovex.zhihui.app.base.BaseLazyFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.CircleDetailsMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleDetailsMessageFragment_MembersInjector implements MembersInjector<CircleDetailsMessageFragment> {
  private final Provider<CircleDetailsMessagePresenter> mPresenterProvider;

  public CircleDetailsMessageFragment_MembersInjector(
      Provider<CircleDetailsMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CircleDetailsMessageFragment> create(
      Provider<CircleDetailsMessagePresenter> mPresenterProvider) {
    return new CircleDetailsMessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CircleDetailsMessageFragment instance) {
    // get() is called once per injection, so the fragment receives whatever instance the Provider
    // yields at that moment.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

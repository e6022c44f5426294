package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.MiniLiveCourseWarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies a MiniLiveCourseWareFragment with its presenter. injectMembers takes one presenter from
 * the provider and passes it to the base-fragment injector, which sets the mPresenter field.
 */
public final class MiniLiveCourseWareFragment_MembersInjector implements MembersInjector<MiniLiveCourseWareFragment> {
  private final Provider<MiniLiveCourseWarePresenter> mPresenterProvider;

  public MiniLiveCourseWareFragment_MembersInjector(
      Provider<MiniLiveCourseWarePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiniLiveCourseWareFragment> create(
      Provider<MiniLiveCourseWarePresenter> mPresenterProvider) {
    return new MiniLiveCourseWareFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiniLiveCourseWareFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

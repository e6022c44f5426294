/*
 * Supplies the presenter to a ClassHourFragment. Each injectMembers call takes one presenter from
 * the stored Provider and assigns it through the framework's BaseFragment injector, since
 * ClassHourFragment extends BaseFragment.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.ClassHourPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassHourFragment_MembersInjector implements MembersInjector<ClassHourFragment> {
  private final Provider<ClassHourPresenter> mPresenterProvider;

  public ClassHourFragment_MembersInjector(Provider<ClassHourPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassHourFragment> create(
      Provider<ClassHourPresenter> mPresenterProvider) {
    return new ClassHourFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassHourFragment instance) {
    // The Provider is consulted on every injection rather than once at construction.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

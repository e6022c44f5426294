/*
 * Injects the presenter into a ChildCourseTypeOneFragment: injectMembers gets one presenter from
 * the Provider and passes it to the base fragment's injector, which stores it as mPresenter.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.ChildCourseTypeOnePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildCourseTypeOneFragment_MembersInjector implements MembersInjector<ChildCourseTypeOneFragment> {
  private final Provider<ChildCourseTypeOnePresenter> mPresenterProvider;

  public ChildCourseTypeOneFragment_MembersInjector(
      Provider<ChildCourseTypeOnePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChildCourseTypeOneFragment> create(
      Provider<ChildCourseTypeOnePresenter> mPresenterProvider) {
    return new ChildCourseTypeOneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChildCourseTypeOneFragment instance) {
    // The Provider is asked once on each injection; whether that returns a new presenter or a
    // shared one depends on how it is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

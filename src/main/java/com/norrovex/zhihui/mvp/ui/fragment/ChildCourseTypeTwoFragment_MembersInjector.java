/*
 * Injects the presenter into a ChildCourseTypeTwoFragment: each injectMembers call gets one
 * presenter from the Provider and passes it to the base fragment's injector, which stores it as
 * mPresenter.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.ChildCourseTypeTwoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildCourseTypeTwoFragment_MembersInjector implements MembersInjector<ChildCourseTypeTwoFragment> {
  private final Provider<ChildCourseTypeTwoPresenter> mPresenterProvider;

  public ChildCourseTypeTwoFragment_MembersInjector(
      Provider<ChildCourseTypeTwoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChildCourseTypeTwoFragment> create(
      Provider<ChildCourseTypeTwoPresenter> mPresenterProvider) {
    return new ChildCourseTypeTwoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChildCourseTypeTwoFragment instance) {
    // Whether each call gets a new presenter or a shared one depends on how the Provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

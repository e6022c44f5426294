package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.CourseTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter for CourseTypeFragment into the field declared on BaseFragment.
 */
public final class CourseTypeFragment_MembersInjector implements MembersInjector<CourseTypeFragment> {
  private final Provider<CourseTypePresenter> mPresenterProvider;

  public CourseTypeFragment_MembersInjector(Provider<CourseTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseTypeFragment> create(
      Provider<CourseTypePresenter> mPresenterProvider) {
    return new CourseTypeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseTypeFragment instance) {
    // Calls the provider on each injection, so the instance supplied depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

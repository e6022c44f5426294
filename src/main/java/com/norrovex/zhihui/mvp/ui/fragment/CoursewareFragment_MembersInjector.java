/*
 * Injects a CoursewareFragment by asking the provider for a CoursewarePresenter and storing it in
 * the fragment's mPresenter through the base fragment's injector. create only wraps the provider.
 * injectMembers calls get once per injection, so the provider decides whether fragments share a
 * presenter.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.CoursewarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoursewareFragment_MembersInjector implements MembersInjector<CoursewareFragment> {
  private final Provider<CoursewarePresenter> mPresenterProvider;

  public CoursewareFragment_MembersInjector(Provider<CoursewarePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CoursewareFragment> create(
      Provider<CoursewarePresenter> mPresenterProvider) {
    return new CoursewareFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CoursewareFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

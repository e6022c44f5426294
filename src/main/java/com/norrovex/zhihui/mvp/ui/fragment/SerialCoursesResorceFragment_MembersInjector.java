/*
 * Sets only the presenter on a SerialCoursesResorceFragment, through the base fragment's injector,
 * from the provider given to the constructor or create. The fragment's courseware adapter is not
 * injected.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.SerialCoursesResorcePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SerialCoursesResorceFragment_MembersInjector implements MembersInjector<SerialCoursesResorceFragment> {
  private final Provider<SerialCoursesResorcePresenter> mPresenterProvider;

  public SerialCoursesResorceFragment_MembersInjector(
      Provider<SerialCoursesResorcePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SerialCoursesResorceFragment> create(
      Provider<SerialCoursesResorcePresenter> mPresenterProvider) {
    return new SerialCoursesResorceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SerialCoursesResorceFragment instance) {
    // Calls get on every injection, so a new presenter may be made each time unless the provider
    // is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

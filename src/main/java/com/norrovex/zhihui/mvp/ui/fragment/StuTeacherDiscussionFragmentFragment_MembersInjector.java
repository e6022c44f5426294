/*
 * Fills the discussion fragment's presenter field for Dagger. The provider given at construction,
 * or through create, is asked for a presenter on each injectMembers call, and that presenter is
 * passed to the base fragment's injection method.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.StuTeacherDiscussionFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StuTeacherDiscussionFragmentFragment_MembersInjector implements MembersInjector<StuTeacherDiscussionFragmentFragment> {
  private final Provider<StuTeacherDiscussionFragmentPresenter> mPresenterProvider;

  public StuTeacherDiscussionFragmentFragment_MembersInjector(Provider<StuTeacherDiscussionFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StuTeacherDiscussionFragmentFragment> create(
      Provider<StuTeacherDiscussionFragmentPresenter> mPresenterProvider) {
    return new StuTeacherDiscussionFragmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StuTeacherDiscussionFragmentFragment instance) {
    // Because get() is called on every injection, the provider's scope decides whether fragments
    // share one presenter or each get a new one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

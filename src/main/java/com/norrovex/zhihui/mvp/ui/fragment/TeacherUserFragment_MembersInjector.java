/*
 * Gives a TeacherUserFragment its presenter: each injectMembers call takes one instance from the
 * stored provider and sets it through the base fragment's injector. create and the constructor
 * only keep the provider.
 */
package com.norrovex.zhihui.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.TeacherUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherUserFragment_MembersInjector implements MembersInjector<TeacherUserFragment> {
  private final Provider<TeacherUserPresenter> mPresenterProvider;

  public TeacherUserFragment_MembersInjector(Provider<TeacherUserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherUserFragment> create(
      Provider<TeacherUserPresenter> mPresenterProvider) {
    return new TeacherUserFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherUserFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Gives a student live activity its presenter: injectMembers takes one presenter from the stored
 * provider and passes it to the base activity's static presenter setter, and create is only a
 * shortcut for the constructor.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.StudentLivePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentLiveActivity_MembersInjector
    implements MembersInjector<StudentLiveActivity> {
  private final Provider<StudentLivePresenter> mPresenterProvider;

  public StudentLiveActivity_MembersInjector(Provider<StudentLivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentLiveActivity> create(
      Provider<StudentLivePresenter> mPresenterProvider) {
    return new StudentLiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentLiveActivity instance) {
    // get runs on every injection, so whether two activities share a presenter depends only on how
    // the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies ClassDetailLectureActivity with its presenter. Each injectMembers call takes one
 * instance from the provider and passes it to the base activity's injector, which sets mPresenter.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.ClassDetailLectureActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDetailLectureActivity_MembersInjector implements MembersInjector<ClassDetailLectureActivity> {
  private final Provider<ClassDetailLectureActivityPresenter> mPresenterProvider;

  public ClassDetailLectureActivity_MembersInjector(
      Provider<ClassDetailLectureActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassDetailLectureActivity> create(
      Provider<ClassDetailLectureActivityPresenter> mPresenterProvider) {
    return new ClassDetailLectureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassDetailLectureActivity instance) {
    // A fresh provider lookup happens on every injection, so the provider decides whether
    // instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects the activity's presenter: each injectMembers call takes a value from the provider and
 * passes it to the base activity's presenter injector.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.OneToOneStudentActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider for the lifetime of the injector. create is the factory form of the
 * constructor.
 */
public final class OneToOneStudentActivityActivity_MembersInjector implements MembersInjector<OneToOneStudentActivityActivity> {
  private final Provider<OneToOneStudentActivityPresenter> mPresenterProvider;

  public OneToOneStudentActivityActivity_MembersInjector(
      Provider<OneToOneStudentActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneToOneStudentActivityActivity> create(
      Provider<OneToOneStudentActivityPresenter> mPresenterProvider) {
    return new OneToOneStudentActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneToOneStudentActivityActivity instance) {
    // get() runs on every call, so whether each activity gets a new presenter depends on how the
    // provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies the activity's presenter: injectMembers takes a value from mPresenterProvider and
 * stores it through BaseActivity_MembersInjector.injectMPresenter. create and the constructor only
 * keep the provider, so no presenter is fetched until injectMembers runs.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.OneToOneTeacherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneToOneTeacherActivity_MembersInjector implements MembersInjector<OneToOneTeacherActivity> {
  private final Provider<OneToOneTeacherPresenter> mPresenterProvider;

  public OneToOneTeacherActivity_MembersInjector(Provider<OneToOneTeacherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneToOneTeacherActivity> create(
      Provider<OneToOneTeacherPresenter> mPresenterProvider) {
    return new OneToOneTeacherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneToOneTeacherActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

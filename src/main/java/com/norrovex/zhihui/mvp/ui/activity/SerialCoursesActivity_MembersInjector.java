/*
 * Supplies a SerialCoursesActivity with its presenter. create or the constructor takes a presenter
 * provider, and each injectMembers call takes one instance from it and hands it to BaseActivity's
 * injector.
 */
package com.norrovex.zhihui.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norrovex.zhihui.mvp.presenter.SerialCoursesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SerialCoursesActivity_MembersInjector implements MembersInjector<SerialCoursesActivity> {
  private final Provider<SerialCoursesPresenter> mPresenterProvider;

  public SerialCoursesActivity_MembersInjector(Provider<SerialCoursesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SerialCoursesActivity> create(Provider<SerialCoursesPresenter> mPresenterProvider) {
    return new SerialCoursesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SerialCoursesActivity instance) {
    // Writes into the presenter field declared on BaseActivity; whether that presenter is new or
    // shared is decided by the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
